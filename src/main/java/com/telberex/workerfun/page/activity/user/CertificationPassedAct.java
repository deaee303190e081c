/*
 * Shows a passed real-name certification. parseIntent fills the four @Autowired fields from the
 * launching Intent, and initData writes the formatted time, the name, and the masked ID and bank
 * card numbers into the bound views. Any blank text field is shown as a dash and is never passed
 * to the masking helpers.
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
import com.telberex.workerfun.databinding.ActWCertificationPassedBinding;

@Route(path = "/worker/certificationPassed")
public class CertificationPassedAct extends BaseActivity {
    
    public ActWCertificationPassedBinding binding;
    
    @Autowired(name = "certificationTime")
    public long certificationTime;
    
    @Autowired(name = "name")
    public String name;
    
    @Autowired(name = "idCard")
    public String idCard;
    
    @Autowired(name = "bankCard")
    public String bankCard;
    
    @Override
    public ViewBinding getViewBinding() {
        binding = ActWCertificationPassedBinding.inflate(getLayoutInflater());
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
        // certificationTime stays 0 when the extra is missing; DateUtils.formatDateOrDash decides
        // what is shown for that.
        binding.timeText.setText("认证时间：" + DateUtils.formatDateOrDash(certificationTime));
        
        // 显示传递的信息，身份证号和银行卡号脱敏
        binding.nameValueText.setText(StringUtils.isBlankText(name) ? "-" : name);
        // The blank check runs first, so maskCentral and maskMiddle only receive non-blank text.
        // ID numbers use maskCentral and bank cards use maskMiddle.
        String maskedIdCard = StringUtils.isBlankText(idCard) ? "-" : StringUtils.maskCentral(idCard);
        binding.idcardValueText.setText(maskedIdCard);
        String maskedBankCard = StringUtils.isBlankText(bankCard) ? "-" : StringUtils.maskMiddle(bankCard);
        binding.bankcardValueText.setText(maskedBankCard);
    }
}
