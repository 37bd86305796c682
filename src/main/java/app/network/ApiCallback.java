/*
 * Sends each Retrofit outcome to exactly one of two hooks: a 2xx reply's body goes to onSuccess,
 * and a non-2xx status, wrapped in an HttpException, or a transport or conversion failure goes to
 * onError.
 */
package app.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit callback that hands a successful body to onSuccess, and an unsuccessful HTTP status or
 * a transport failure to onError.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(Object response);

    public abstract void onError(Throwable e);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // A successful reply with no content can have a null body, so onSuccess must accept
            // null.
            onSuccess(response.body());
        } else {
            onError(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t);
    }
}
