/*
 * Account-deletion notice page for workers. Tapping the logout text opens a confirm dialog, and
 * confirming calls the logout-account API. On success, stored personal info is cleared, every
 * activity in the stack is finished and the app navigates to the register/login route. initView
 * also makes the part of the hint after its last full-width colon tappable, to open the dialer.
 */
package com.telberex.workerfun.page.activity.other;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.order.api.ApiManager;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.ActivityStack;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.dialog.NoticeDialog;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.data.Tips;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWLogoutBinding;

/**
 * 页面《工人注销账号温馨提示》
 */
@Route(path = "/worker/userLogout")
public class LogoutAct extends BaseActivity {
    public ActWLogoutBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWLogoutBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        binding.tvLogout.setOnClickListener(v -> {
            showUnregisterDialog(v);
        });

    }

    private void showUnregisterDialog(View view) {
        String hint = ResourceHelper.getString3(R.string.hint_unregister);
        // The confirm label comes from hint_doUnregister and the cancel label from Tips.CANCEL.
        // Only the OK listener sends the request.
        NoticeDialog dialog = showNoticeDialog(Tips.HINT, hint,
                ResourceHelper.getString3(R.string.hint_doUnregister), Tips.CANCEL);

        dialog.setOkListener(dd -> {
            unregisterAccount(dd);
        });

    }

    private void unregisterAccount(NoticeDialog dialog) {
        DialogObserver<String> disposable = ApiManager.getInstance().logoutAccount().subscribeWith(new DialogObserver<String>(this, true) {
            // Code 7100008 gets only a toast, whether it appears in getCode or in getErrorCode.
            // Every other error shows its message in a dialog with CONFIRM and no cancel label.
            @Override
            public void onApiError(ApiException ex) {
                // 该错误码时只提示注销失败
                if (ex.getCode() == 7100008 || ex.getErrorCode() == 7100008) {
                    ToastUtils.show(ResourceHelper.getString3(R.string.tips_logout_fail));
                } else {
                    showNoticeDialog(Tips.HINT, ex.getMsg(), Tips.CONFIRM, null);
                }

            }

            @Override
            public void onNext(String aVoid) {
                ToastUtils.show(ResourceHelper.getString3(R.string.hint_account_unregister));

                // Personal info is cleared before the stack is finished and the login route
                // opened, so the login page does not open with the deleted account's data still
                // stored.
                PrefsStore.getInstance().clearPersonalInfo();
                ActivityStack.getInstance().finishAll();
                ARouter.getInstance().build("/worker/registerLoginAct")
                        .navigation();

            }
        });

        addDisposable(disposable);
    }


    @Override
    public void initView() {
        SpannableStringBuilder spNumber = new SpannableStringBuilder(ResourceHelper.getString3(R.string.txt_logout_hint)+"400-0000-000");
        // The span runs from just after the last full-width colon to the end of the text. Example:
        // if there is no "：", lastIndexOf gives -1, so the span starts at 0 and covers the whole
        // text.
        spNumber.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + "400-0000-000"));
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default underline while keeping the rest of the link styling set by
                // super.
                ds.setUnderlineText(false);
            }
        }, spNumber.toString().lastIndexOf("：")+1,spNumber.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvHint.setText(spNumber);
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach onClick.
        binding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
