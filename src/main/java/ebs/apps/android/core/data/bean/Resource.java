/*
 * Wraps one request's state as a status code plus at most one payload. Callers create it through
 * the four factories and read it through the is-checks. A success carries data, a failure carries
 * the server message, and an error carries the throwable. All fields are final, so a new state
 * means a new Resource.
 */
package ebs.apps.android.core.data.bean;

/**
 * State of one request as the observers see it: status (0 loading, 1 success, 2 failure, 3 error),
 * the data of a success, the server message of a failure and the throwable of an error.
 */
public class Resource<T> {
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int ERROR = 3;

    public final int status;
    public final T data;
    public final String message;
    public final Throwable error;

    /**
     * The constructor does not check that the payload matches the status. Only the factories
     * guarantee that exactly one payload is set.
     */
    public Resource(int status, T data, String message, Throwable error) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.error = error;
    }

    /**
     * A loading state carries no data, message or error.
     */
    public static <T> Resource<T> loading() {
        return new Resource<>(LOADING, null, null, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, null, null);
    }

    /**
     * The message is stored as given, even when it is null.
     */
    public static <T> Resource<T> failure(String message) {
        return new Resource<>(FAILURE, null, message, null);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(ERROR, null, null, error);
    }

    /**
     * These checks compare only the status, not which fields are filled.
     */
    public boolean isLoading() {
        return status == LOADING;
    }

    public boolean isSuccess() {
        return status == SUCCESS;
    }

    public boolean isFailure() {
        return status == FAILURE;
    }

    public boolean isError() {
        return status == ERROR;
    }
}
