/*
 * Collects a real name, an emergency contact name and a contact phone, and shows the mobile number
 * passed in as the "mobile" extra. parseIntent fills mobile through ARouter injection, and
 * initData then displays it. Submitting requires only a non-blank real name. It sends the three
 * values through ApiManager.updateWorkerInfo and, on success, opens "/worker/infoWorkSetting" and
 * closes. Leaving by the system back key or by the title bar's back button clears the stored
 * personal token before closing.
 */
package com.telberex.workerfun.page.activity.user;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.order.api.ApiManager;
import app.net.observer.DialogObserver;
import app.util.EmojiLengthFilter;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UiUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqUpdateInfo;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWInfoFillBinding;

/** 填写基本信息 */
@Route(path = "/worker/infoFill")
public class InfoFillAct extends BaseActivity {

    public ActWInfoFillBinding binding;

    /**
     * Set from the intent extra of the same name by ARouter injection in parseIntent; stays null
     * if the extra is absent.
     */
    @Autowired(name = "mobile")
    public String mobile;
    public String realName;
    public String contacts;
    public String contactPhone;

    @Override
    public void initData() {
        // Shows whatever injection put in mobile, which may be null.
        binding.mobileValue.setText(mobile);
    }

    @Override
    public ViewBinding getViewBinding() {
        this.binding = ActWInfoFillBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Fills every @Autowired field of this page, here only mobile.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {

        // 姓名输入限制
        binding.nameValue.setFilters(new InputFilter[]{UiUtils.createNoWhitespaceFilter(), UiUtils.createCjkInputFilter(), new EmojiLengthFilter(20)});
        // 紧急联系人名字输入限制
        binding.urgentNameValue.setFilters(new InputFilter[]{UiUtils.createNoWhitespaceFilter(), UiUtils.createCjkInputFilter(), new EmojiLengthFilter(20)});
        // 返回按钮点击
        binding.titleView.setOnBackClickListener(this::onBackClick);
        // 下一步按钮点击
        binding.nextButton.setOnClickListener(this::submitInfo);
    }

    /**
     * Mirrors onBackClick: both ways out clear the personal token and then finish.
     */
    @Override
    public void onBackPressed() {
        // 重置登录token
        PrefsStore.getInstance().setPersonalToken("");
        finish();
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick(View v) {
        // 重置登录token
        PrefsStore.getInstance().setPersonalToken("");
        finish();
    }

    /**
     * 提交个人信息
     */
    private void submitInfo(View v) {
        // The values are trimmed before use; only realName is checked, so contacts and
        // contactPhone may be sent empty.
        realName = binding.nameValue.getText().toString().trim();
        contacts = binding.urgentNameValue.getText().toString().trim();
        contactPhone = binding.urgentMobileValue.getText().toString().trim();
        // A blank name stops the submission with a hint, and no request is made.
        if (StringUtils.isBlankText(realName)) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_input_realName));
            return;
        }
        ReqUpdateInfo request = new ReqUpdateInfo();
        request.setName(realName);
        request.setContacts(contacts);
        request.setContactPhone(contactPhone);
        // The request's subscription is registered through addDisposable; only onNext is
        // overridden, so failures follow DialogObserver's own handling.
        addDisposable(ApiManager.getInstance().updateWorkerInfo(request).subscribeWith(new DialogObserver<String>(this, true) {
            @Override
            public void onNext(String response) {
                ToastUtils.show(Tips.DO_SUCCESSFUL);
                // The next page opens only after a successful update, and this page then closes so
                // that back does not return to it.
                ARouter.getInstance().build("/worker/infoWorkSetting").navigation();
                finish();
            }
        }));
    }

}
