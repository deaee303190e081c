/*
 * Shows a successful certification. parseIntent fills the time, name, ID and bank card fields from
 * the launching Intent, and initData then writes them into the bound views. The ID is masked with
 * maskCentral and the bank card with maskMiddle.
 */
package com.telberex.workerfun.page.activity.user;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.DateUtils;
import app.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.workerfun.databinding.ActWCertificationSuccessBinding;

/**
 * 认证成功页面
 * <p>
 * 展示认证成功的信息，包括认证时间、姓名、身份证号和银行卡号（身份证号和银行卡号脱敏显示）
 */
@Route(path = "/worker/certificationSuccess")
public class CertificationSuccessAct extends BaseActivity {

    public ActWCertificationSuccessBinding binding;

    /**
     * 认证时间戳
     */
    @Autowired(name = "certificationTime")
    public long certificationTime;

    /**
     * 真实姓名
     */
    @Autowired(name = "name")
    public String name;

    /**
     * 身份证号
     */
    @Autowired(name = "idCard")
    public String idCard;

    /**
     * 银行卡号
     */
    @Autowired(name = "bankCard")
    public String bankCard;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWCertificationSuccessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // inject reads from this Activity's getIntent(), not from the intent parameter.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // certificationTime stays 0 when the extra is missing; formatDateOrDash decides what is
        // shown then.
        binding.timeText.setText("认证时间：" + DateUtils.formatDateOrDash(certificationTime));

        // 显示传递的信息，身份证号和银行卡号脱敏
        binding.nameValueText.setText(name);
        // These values are not checked for blank here. A missing extra reaches setText and the
        // masking helpers as null.
        binding.idcardValueText.setText(StringUtils.maskCentral(idCard));
        binding.bankcardValueText.setText(StringUtils.maskMiddle(bankCard));
    }
}
