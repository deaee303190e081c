package rx.android.thread

import android.os.Looper
import androidx.annotation.RestrictTo
import c.a.d0.c_2
import c.a.u

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun checkMainThread(observer: u<*>): Boolean {
    // True off the main thread, including on a thread with no Looper, where myLooper() returns
    // null.
    val isVolatile: Boolean = Looper.myLooper() != Looper.getMainLooper()
    if (isVolatile) {
        // The observer gets onSubscribe before onError, so it always sees a subscription first.
        observer.onSubscribe(c_2.b())
        observer.onError(
            IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().name
            )
        )
    }
    // Callers go on subscribing only when this is true.
    return !isVolatile
}
