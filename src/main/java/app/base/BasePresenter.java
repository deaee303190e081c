/*
 * Base presenter that keeps its view only through a WeakReference and gathers RxJava subscriptions
 * in one CompositeDisposable, which the first addDisposable creates. Call attachView before
 * anything that uses the view. detachView disposes every gathered subscription and clears the
 * view, after which getView returns null. refreshToken fetches a Qiniu token through ApiManager
 * and hands it to the view's onTokenRefreshed.
 */
package app.base;

import app.net.observer.DialogObserver;
import app.order.api.ApiManager;

import com.telberex.commonutil.entity.resp.common.RespQiniuToken;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import timber.log.Timber;

public class BasePresenter<V extends PresenterView> {
    public WeakReference<V> viewRef;
    public CompositeDisposable disposables;

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (disposables != null) {
            disposables.dispose();
            // Nulling the disposed container lets a later addDisposable create a fresh one, since
            // a disposed CompositeDisposable would dispose anything added to it.
            disposables = null;
        }
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }


    public void refreshToken(boolean isDialog) {
        Timber.d("BasePresenterImpl refreshQiNiuToken");
        addDisposable(ApiManager.getInstance().getQiniuToken().
                subscribeWith(new DialogObserver<RespQiniuToken>(getView().getContext(), isDialog) {
                    @Override
                    public void onNext(RespQiniuToken t) {
                        BasePresenter.this.getView().onTokenRefreshed(t.getToken());
                    }

                }));
    }

}
