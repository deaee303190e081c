/*
 * Supplies a shared SingleTransformer that makes a Single do its upstream work on the io scheduler
 * and deliver results on the Android main thread; callers hand transformer() to Single.compose.
 */
package app.rxutil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 * rx调度器
 */

public class RxSchedulers {

    @Nullable
    public static RxSchedulers instance;

    /**
     * Creates the one instance lazily; synchronized so that concurrent first calls build only one.
     */
    public synchronized static RxSchedulers getInstance() {
        if (instance == null) {
            instance = new RxSchedulers();
        }
        return instance;
    }

    @NonNull
    public <T> SingleTransformer<T, T> transformer() {
        // A method reference, so each call returns a new transformer bound to this instance.
        return this::applySchedulers;
    }

    @NonNull
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    @NonNull
    public Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    private <T> SingleSource<T> applySchedulers(Single<T> upstream) {
        return upstream
                .subscribeOn(ioScheduler()) //设置被观察者在io线程中进行
                .observeOn(mainScheduler()); //设置观察者在主线程中进行
    }
}
