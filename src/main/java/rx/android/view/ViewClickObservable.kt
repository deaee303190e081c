/*
 * Adapts clicks on one View into an Observable of Unit. A main-thread subscription installs a
 * ClickDisposable as the click listener, which emits Unit per click until disposed, when it clears
 * the listener.
 */
package rx.android.view

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import rx.android.thread.checkMainThread

internal class ViewClickObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!checkMainThread(observer)) {
            return
        }
        val listener = ClickDisposable(view, observer).apply { observer.onSubscribe(this) }
        // A view holds one click listener, so a later subscription or setOnClickListener call
        // replaces this one.
        view.setOnClickListener(listener)
    }

    internal class ClickDisposable(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnClickListener {
        override fun onDispose() {
            view.setOnClickListener(null)
        }

        override fun onClick(v: View) {
            // Clicks are forwarded only while isDisposed() returns false.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }
    }
}
