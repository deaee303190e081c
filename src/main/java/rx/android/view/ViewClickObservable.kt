package rx.android.view

import android.view.View
import c.a.n
import c.a.u
import c.a.c0.a_2
import rx.android.thread.checkMainThread

internal class ViewClickObservable(private val view: View) : n<Unit>() {

    override fun subscribeActual(observer: u<in Unit>) {
        // An error has already been delivered in this case, so no listener is set.
        if (!checkMainThread(observer)) {
            return
        }
        // onSubscribe runs before the listener is installed, so the observer can dispose before
        // any click arrives.
        val listener = ClickDisposable(view, observer).apply { observer.onSubscribe(this) }
        // This replaces any click listener already on the view, so only the latest subscriber
        // receives clicks.
        view.setOnClickListener(listener)
    }

    internal class ClickDisposable(
        private val view: View,
        private val observer: u<in Unit>
    ) : a_2(), View.OnClickListener {
        /**
         * Clears whatever click listener is set on the view at that moment.
         */
        override fun b() {
            view.setOnClickListener(null)
        }

        override fun onClick(v: View) {
            // Clicks are forwarded only while a() returns false.
            if (!a()) {
                observer.onNext(Unit)
            }
        }
    }
}
