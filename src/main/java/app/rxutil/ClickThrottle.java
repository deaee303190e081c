/*
 * Turns clicks on the View into an Rx stream and subscribes the consumer to it, keeping only the
 * first click in each window of the given seconds when that count is positive.
 */
package app.rxutil;

import android.view.View;

import rx.android.view.ViewClicksKt;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ClickThrottle {

    //订阅者响应——防抖动
    public static void subscribeClick(View view, int second, Consumer<Object> consumer) {
        if (second > 0) {
            ViewClicksKt.clicks(view)
                    .throttleFirst(second, TimeUnit.SECONDS)
                    .subscribe(consumer);
        } else {
            ViewClicksKt.clicks(view).subscribe(consumer);
        }
    }

    public static void throttleClick(View view, int second, Consumer<Object> consumer) {
        subscribeClick(view, second, consumer);
    }

}
