package app.rxutil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.a.a0;
import c.a.b0;
import c.a.k0.a_2;
import c.a.v;
import c.a.w;

/*
 * rx调度器
 */

public class RxSchedulers {

    @Nullable
    public static RxSchedulers instance;

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public synchronized static RxSchedulers getInstance() {
        if (instance == null) {
            instance = new RxSchedulers();
        }
        return instance;
    }

    /**
     * Each call returns a method reference that wraps whatever upstream it receives with
     * applySchedulers.
     */
    @NonNull
    public <T> b0<T, T> transformer() {
        return this::applySchedulers;
    }

    @NonNull
    public v ioScheduler() {
        return a_2.a();
    }

    @NonNull
    public v mainScheduler() {
        return c.a.c0.c.a_2.a();
    }

    private a0 applySchedulers(w upstream) {
        return upstream
                .q(ioScheduler()) //设置被观察者在io线程中进行
                .m(mainScheduler()); //设置观察者在主线程中进行
    }
}
