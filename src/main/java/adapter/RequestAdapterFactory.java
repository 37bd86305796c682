/*
 * Adds a call-adapter factory to Retrofit that declines every service method.
 */
package adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The service methods all return Call, so this factory adapts nothing and leaves them to
 * Retrofit's built-in Call adapter.
 */
public final class RequestAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A null return means this factory does not handle returnType, so Retrofit asks the next
        // factory in its list.
        return null;
    }
}
