/*
 * Lets the worker enter a new bank card number and submits it to the bank card binding API. The
 * input shows spaces between digit groups, and these are removed before sending. On success, a
 * toast is shown and ActivityStack.finishOthers is called with EntranceAct.
 */
package com.telberex.workerfun.page.activity.user;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.order.api.ApiManager;
import app.net.observer.DialogObserver;
import app.util.ActivityStack;
import app.util.InputFormatUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqBindBankCard;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWBindBankCardStepOneBinding;
import com.telberex.workerfun.page.activity.EntranceAct;

/**
 * 设置银行卡
 * @ClassName BindNewCardStepOneAct
 */
@Route(path = "/worker/bindNewCardStepOne")
public class BindNewCardStepOneAct extends BaseActivity {

    public ActWBindBankCardStepOneBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActWBindBankCardStepOneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListeners() {
        //给输入框添加空格间距
        InputFormatUtils.addBankCardSpaces(binding.etCardNum);
        // addBankCardSpaces is attached in setListeners, before any input, so the spacing applies
        // from the first digit.
        binding.tvSubmit.setOnClickListener(v -> submitBankCard(v));
    }

    @Override
    public void initData() {

    }

    private void submitBankCard(View v){
        // Strips the spaces that addBankCardSpaces inserted, so "6222 0000" becomes "62220000".
        // Only blank input is rejected; no length or digit check is made here.
        String cardnum = binding.etCardNum.getText().toString().replaceAll(" ","");
        //判断银行卡号是否为空
        if (StringUtils.isBlankText(cardnum)){
            //提示输入银行卡卡号
            ToastUtils.show(ResourceHelper.getString(R.string.hint_bind_bankcard));
            return;
        }

        ReqBindBankCard req = new ReqBindBankCard();
        req.setBankNo(cardnum);
        final DialogObserver<String> disposable = ApiManager.getInstance().bindBankCard(req).
                subscribeWith(new DialogObserver<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show(Tips.MODIFY_SUCCESSFUL);
                        // Instead of finishing only this screen, this hands EntranceAct to
                        // ActivityStack.finishOthers.
                        ActivityStack.getInstance().finishOthers(EntranceAct.class);
                     }
                });
        addDisposable(disposable);
    }
}
