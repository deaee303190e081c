package app.rxutil;

import android.view.View;

import rx.android.view.a_2;

import c.a.f0.f_2;

import java.util.concurrent.TimeUnit;

public class ClickThrottle {

    //订阅者响应——防抖动
    public static void subscribeClick(View view, int second, f_2<Object> consumer) {
        // With second at 0 or below, every click reaches consumer. Otherwise only the first click
        // in each window of that many seconds does.
        if (second > 0) {
            a_2.a(view)
                    .throttleFirst(second, TimeUnit.SECONDS)
                    .subscribe(consumer);
        } else {
            a_2.a(view).subscribe(consumer);
        }
    }

}
