/*
 * Base fragment that builds its root view once and keeps it when the view is recreated. It loads
 * data lazily the first time it is both visible and attached to a created activity. It owns a
 * notice dialog, a loading dialog and an auto-dismiss hint. The hidden state is saved in
 * onSaveInstanceState and reapplied in onCreate after recreation. onDestroyView closes the
 * dialogs, while rootView and dataLoaded survive, so a returning view reuses the same root and
 * does not load again.
 */
package com.telberex.commonutil.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.util.StringUtils;
import app.dialog.LoadingDialog;
import app.dialog.NoticeDialog;

import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.view.dialogfragment.AutoDismissDialog;

import java.util.Objects;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * dataLoaded becomes true after the first loadData call and is never reset here;
     * activityCreated is set in onActivityCreated.
     */
    public boolean dataLoaded, activityCreated;
    public LoadingDialog loadingHelper;
    public NoticeDialog dialog;

    /**
     * Built on the first onCreateView and returned again on later calls.
     */
    public View rootView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Either this callback or setUserVisibleHint(true) may come last, so both try the lazy
        // load.
        activityCreated = true;
        lazyLoadIfReady();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
        // Reapplies the hidden flag written by onSaveInstanceState, so a fragment that was hidden
        // stays hidden after recreation; the key must match the one used there.
        if (savedInstanceState != null) {
            boolean isHidden = savedInstanceState.getBoolean("STATE_SAVE_IS_HIDDEN");
            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            if (isHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // prepareView runs on every call, even when a cached root is reused.
        prepareView();
        // Same source order as the activity: a binding first, then a non-zero layout id, then
        // createView.
        if (rootView == null) {
            if (getViewBinding() != null) {
                rootView = getViewBinding().getRoot();
            } else if (getLayoutId() != 0) {
                rootView = inflater.inflate(getLayoutId(), container, false);
            } else {
                rootView = createView();
            }
        }
        // initViews runs on every onCreateView, so after the view is recreated the setup runs
        // again on the same cached root.
        initViews(rootView);
        return rootView;
    }

    public void prepareView() {
    }

    public abstract void initViews(View contentView);

    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    public View createView() {
        return null;
    }

    public ViewBinding getViewBinding() {
        return null;
    }

    public void onViewReady() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dismissDialog and dismissSmartHint also drop their references. The loading dialog object
        // is kept for reuse.
        dismissSmartHint();
        dismissDialog();
        dismissLoadingDialog();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate of the recreated fragment.
        outState.putBoolean("STATE_SAVE_IS_HIDDEN", isHidden());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoadIfReady();
        }
    }

    /**
     * Loads at most once, and only when the user-visible hint is set, the activity is created and
     * nothing has loaded yet. A fragment outside a pager keeps the default hint of true, so it
     * loads from onActivityCreated.
     */
    public final void lazyLoadIfReady() {
        if (getUserVisibleHint() && activityCreated && !dataLoaded) {
            loadData();
            // The flag is set only after loadData returns, so if loadData throws, the flag stays
            // false and a later call tries again.
            dataLoaded = true;
        }
    }

    public abstract void loadData();

    //region Dialog Relevant

    public final NoticeDialog showDialog(String title, CharSequence content,
                                         String okBtnStrResId, String cancelBtnStrResId) {
        // Defaults: autoClose is false and mode is 7.
        return showDialogWithOptions(title, content, okBtnStrResId, cancelBtnStrResId, false, 7);

    }

    public final NoticeDialog showNoticeDialog(String title, CharSequence content,
                                               String okBtnStrResId, String cancelBtnStrResId) {
        return showDialog(title, content, okBtnStrResId, cancelBtnStrResId);
    }

    public final NoticeDialog showTipDialog(String title, CharSequence content, String okBtnStrResId, String cancelBtnStrResId) {
        return showDialog(title, content, okBtnStrResId, cancelBtnStrResId);
    }

    public final NoticeDialog showDialogWithOptions(String title, CharSequence content, String okBtnStrResId,
                                                    String cancelBtnStrResId, boolean autoClose, int mode) {
        // Content longer than 130 characters gets a new scrolling dialog with mode 9 and a
        // Tips.CONFIRM button; the title, both button texts, autoClose and mode are not used.
        if (!StringUtils.isEmpty(content) && content.length() > 130) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            NoticeDialog dlg = new NoticeDialog(getContext(), 9);
            dlg.setScrollVisible(true);
            dlg.setScrollText(content);
            dlg.setOkText(Tips.CONFIRM);
            dialog = dlg;
            dlg.show();
        } else {
            // A dialog already showing is reused with new texts and mode, and both of its
            // listeners are cleared.
            if (dialog != null && dialog.isShowing()) {
                dialog.setTitleText(title);
                dialog.setContentText(content);
                dialog.setOkText(okBtnStrResId);
                dialog.setCancelText(cancelBtnStrResId);
                dialog.setCancelListener(null);
                dialog.setOkListener(null);
                dialog.setOkEnabled(true);
                dialog.setMode(mode);
                dialog.setCancelable(autoClose);
                dialog.setCanceledOnTouchOutside(autoClose);
            } else {
                NoticeDialog dlg = new NoticeDialog(getContext(), mode);
                dlg.setTitleText(title);
                dlg.setContentText(content);
                dlg.setOkText(okBtnStrResId);
                dlg.setCancelText(cancelBtnStrResId);
                dlg.setTitleVisible(!StringUtils.isEmpty(title));
                dlg.setContentVisible(!StringUtils.isEmpty(content));
                dlg.setOkEnabled(true);
                dialog = dlg;
                dialog.setCancelable(autoClose);
                dialog.setCanceledOnTouchOutside(autoClose);
                // Shown only while the fragment has a context; the dialog is returned either way.
                if (getContext() != null) {
                    dialog.show();
                }
            }
        }
        return Objects.requireNonNull(dialog, "dialog is null");
    }

    public void showLoading(String message){
        showLoadingDialog(message, false);
    }

    /**
     * On first use this needs requireContext, which throws when the fragment is not attached. The
     * cancelable flag is fixed when the dialog is created. An empty message keeps the previous
     * text, and a showing dialog is dismissed and shown again.
     */
    public void showLoadingDialog(String message, boolean cancelable) {
        if (loadingHelper == null) {
            loadingHelper = new LoadingDialog(requireContext());
            loadingHelper.setCanceledOnTouchOutside(false);
            loadingHelper.setCancelable(cancelable);
        }
        if (!TextUtils.isEmpty(message)) {
            loadingHelper.setMessage(message);
        }
        if (loadingHelper.isShowing()) {
            loadingHelper.dismiss();
        }
        loadingHelper.show();
    }

    public void dismissLoadingDialog() {
        if (loadingHelper != null && loadingHelper.isShowing()) {
            loadingHelper.dismiss();
        }
    }

    /**
     * Holds the latest hint shown through showSmartHintDialog.
     */
    public AutoDismissDialog autoDismissDialog;

    public final void showSmartHint(String message) {
        showSmartHintDialog(message, false);
    }

    /**
     * Each call creates a new hint and overwrites the reference, so dismissSmartHint reaches only
     * the latest one. It is shown through the activity's fragment manager under the tag smartHint,
     * and forceExit sets whether it can be cancelled.
     */
    public final void showSmartHintDialog(String message, boolean forceExit) {
        autoDismissDialog = new AutoDismissDialog();
        autoDismissDialog.setMessage(message);
        autoDismissDialog.setCancelable(forceExit);
        autoDismissDialog.show(requireActivity().getSupportFragmentManager(), "smartHint");
    }

    public final void dismissSmartHint() {
        if (autoDismissDialog != null) {
            autoDismissDialog.dismissAllowingStateLoss();
        }
        autoDismissDialog = null;
    }

    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
    //endregion
}
