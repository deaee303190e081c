/*
 * Final screen of a card-binding flow, opened by its router path. getViewBinding inflates the
 * layout and keeps the binding. setListeners then gives the bind button its only action.
 */
package com.telberex.workerfun.page.activity.user;

import androidx.viewbinding.ViewBinding;

import app.toast.ToastUtil;
import app.util.ActivityStack;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.workerfun.databinding.ActWBindBankCardStepTwoBinding;
import com.telberex.workerfun.page.activity.EntranceAct;

@Route(path = "/worker/bindNewCardStepTwo")
public class BindNewCardStepTwoAct extends BaseActivity {

    public ActWBindBankCardStepTwoBinding binding;


    @Override
    public void setListeners() {
        binding.tvBind.setOnClickListener(v -> {
            // Shows a success toast, then asks ActivityStack to finish activities up to
            // EntranceAct; no card data is sent from this handler.
            ToastUtil.show("绑卡成功");
            ActivityStack.getInstance().finishUntil(EntranceAct.class);
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public ViewBinding getViewBinding() {
        // Stored in the field because setListeners reads binding.tvBind.
        binding = ActWBindBankCardStepTwoBinding.inflate(getLayoutInflater());
        return binding;
    }
}
