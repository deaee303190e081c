/*
 * Maps any Throwable to an Observable that only fails, with whatever
 * ExceptionHandler.handleException returns for that throwable.
 */
package app.order.api;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.net.error.ExceptionHandler;

public class ApiErrorMapper<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable throwable) {
        return Observable.error(ExceptionHandler.handleException(throwable));
    }
}
