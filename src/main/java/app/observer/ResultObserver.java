package app.observer;

import app.network.ApiCallback;

/**
 * The Retrofit callback base under the name the report and emitter callbacks use.
 */
public abstract class ResultObserver<T> extends ApiCallback<T> {
}
