package app.order.api;

import c.a.f0.n;

import app.net.error.ExceptionHandler;

/**
 * Swaps any error for the one ExceptionHandler maps it to. The stream still ends in error and
 * never emits a value.
 */
public class ApiErrorMapper<T> implements n<Throwable, c.a.n<T>> {

    @Override
    public c.a.n<T> apply(Throwable throwable) {
        return c.a.n.error(ExceptionHandler.handleException(throwable));
    }
}
