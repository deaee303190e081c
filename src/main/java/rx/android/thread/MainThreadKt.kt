/*
 * Returns whether the caller runs on the main looper's thread. Otherwise it gives the observer an
 * empty disposable, then an IllegalStateException naming the current thread, and returns false.
 */
package rx.android.thread

import android.os.Looper
import androidx.annotation.RestrictTo
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun checkMainThread(observer: Observer<*>): Boolean {
    val isOffMainThread: Boolean = Looper.myLooper() != Looper.getMainLooper()
    if (isOffMainThread) {
        observer.onSubscribe(Disposables.empty())
        observer.onError(
            IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().name
            )
        )
    }
    return !isOffMainThread
}
