/*
 * Base activity that creates its presenter by reflection from the subclass's second type argument,
 * attaches it before super.onCreate, and detaches and clears it on destroy. List screens bind a
 * refresh layout, a list and a hint view once; the no-more-data and error handlers act only after
 * all three are bound. Subclasses must implement V, because this is cast to it.
 */
package com.telberex.commonutil.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import app.base.BaseViewUtil;
import app.base.PresenterView;

import com.telberex.commonutil.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.log.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Description MVP模式基类
 */
public abstract class MVPBaseActivity<V extends PresenterView, T extends BasePresenter<V>> extends BaseActivity {

    public T presenter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView errorHintView;

    public void showNoMoreData(){
        Logger.info("base nonMoreData");
        if(refreshLayout != null && recyclerView != null && errorHintView != null){
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
            errorHintView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定空白/错误提示视图
     */
    public void bindErrorHintView(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView errorHintView){
        Logger.info("base bindErrorHintView");
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.errorHintView = errorHintView;
    }

    public Context getContext(){
        return this;
    }

    public Fragment getFragment(){
        return BaseViewUtil.attachFragment((PresenterView) this);
    }

    public void onTokenRefreshed(String token){
        BaseViewUtil.doAfterRefreshToken((PresenterView) this, token);
    }

    /**
     * 通过反射创建父类泛型参数中第 index 个类型的实例，失败时返回 null
     */
    public <E> E createGenericInstance(Object object, int index){
        try {
            // Reads the type arguments of the runtime class's direct superclass, so it works only
            // when that class extends this base with concrete arguments; otherwise the cast or the
            // index fails and null is returned. It also needs an accessible no-argument
            // constructor.
            Type genType = object.getClass().getGenericSuperclass();
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            return ((Class<E>) params[index]).newInstance();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Index 1 is T; attaching first means the presenter is already attached while
        // super.onCreate runs.
        presenter = createGenericInstance(this,1);
        if(presenter != null){
            presenter.attachView((V)this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if(presenter != null){
            presenter.detachView();
        }
        // After destruction, presenter reads null, so the null checks in this class skip it.
        presenter = null;
        super.onDestroy();
    }

    /**
     * 刷新错误后的处理
     */
    public void refreshCompletedWithError(String msg){
        Logger.info("base refreshCompletedWithError");
        if(refreshLayout != null && recyclerView != null && errorHintView != null) {
            // finishRefresh takes a success flag. A null message, or one containing "网络", ends the
            // refresh as failed and leaves the views alone. Any other message ends it as
            // successful, disables load-more and shows the hint in place of the list.
            refreshLayout.finishRefresh(msg != null && !msg.contains("网络"));
            refreshLayout.finishLoadMore();
            if (msg != null && !msg.contains("网络")) {
                refreshLayout.setEnableLoadMore(false);
                errorHintView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
