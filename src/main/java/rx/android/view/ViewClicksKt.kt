/*
 * Gives any View a clicks() call returning a new ViewClickObservable; Java sees it in
 * ViewClicksKt.
 */
@file:JvmName("ViewClicksKt")

package rx.android.view

import android.view.View
import androidx.annotation.CheckResult
import io.reactivex.Observable

@CheckResult
fun View.clicks(): Observable<Unit> = ViewClickObservable(this)
