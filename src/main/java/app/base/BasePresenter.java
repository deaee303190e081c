package app.base;

import app.net.observer.DialogObserver;
import app.order.api.ApiManager;

import com.telberex.commonutil.entity.resp.common.RespQiniuToken;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly so the presenter does not keep it alive, and collects subscriptions so
 * detachView can release both together.
 */
public class BasePresenter {
    public WeakReference viewRef;
    public c.a.d0.a_2 disposables;

    public void addDisposable(c.a.d0.b_2 disposable) {
        // Created on first use, and again after detachView has cleared it.
        if (disposables == null) {
            disposables = new c.a.d0.a_2();
        }
        disposables.b(disposable);
    }

    public void attachView(PresenterView view) {
        viewRef = new WeakReference(view);
    }

    public void detachView() {
        if (disposables != null) {
            disposables.d();
            // Dropping the container means the next addDisposable starts a new one.
            disposables = null;
        }
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public PresenterView getView() {
        // Null before attachView, after detachView, or once the view has been collected.
        return viewRef == null ? null : (PresenterView) viewRef.get();
    }


    /**
     * Requests a new token and passes it to the view's onTokenRefreshed. The subscription is
     * tracked, so detachView ends it.
     */
    public void refreshToken(boolean isDialog) {
        h.a.a_2.a("BasePresenterImpl refreshQiNiuToken");
        addDisposable(ApiManager.getInstance().getQiniuToken().
                subscribeWith(new DialogObserver<RespQiniuToken>(getView().getContext(), isDialog) {
                    @Override
                    public void onNext(RespQiniuToken t) {
                        BasePresenter.this.getView().onTokenRefreshed(t.getToken());
                    }

                }));
    }

}
