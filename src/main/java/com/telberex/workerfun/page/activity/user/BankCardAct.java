/*
 * Shows a worker's bank, card holder and card number, which parseIntent has ARouter fill from the
 * route extras. The holder and number are masked at first and revealed or masked again by the eye
 * icon. The modify button opens the new card binding route.
 */
package com.telberex.workerfun.page.activity.user;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import app.rxutil.ClickThrottle;
import app.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWBankCardBinding;

/**
 * 银行卡信息
 * @ClassName BankCardAct
 */
@Route(path = "/worker/bankCard")
public class BankCardAct extends BaseActivity {

    public ActWBankCardBinding binding;
    /**
     * Starts false, which matches the masked text that initData writes, so the first eye tap shows
     * the full values and each later tap flips back.
     */
    public boolean isShow;

    @Autowired(name = "name")
    public String bankCardName;
    @Autowired(name = "bank")
    public String bankName;
    @Autowired(name = "cardNum")
    public String bankCardNum;


    @Override
    public void parseIntent(Intent savedInstanceState) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActWBankCardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListeners() {
        // Throttled so that quick repeated taps do not open the binding page several times.
        ClickThrottle.subscribeClick(binding.tvModify, 1, o->{
            ARouter.getInstance().build("/worker/bindNewCardStepOne").navigation();
        });

        binding.imgSee.setOnClickListener(v->{
            //点击小眼睛显示或隐藏银行卡号
            if (isShow){
                //当前为显示状态，隐藏银行卡信息
            isShow = false;
            // A blank holder name is shown unchanged. Otherwise only its first character is kept,
            // followed by two asterisks, so "张三" becomes "张**".
            binding.tvCardPeople.setText(StringUtils.isBlankText(bankCardName) ? bankCardName : bankCardName.charAt(0)+"**");
            binding.tvCardNumber.setText(StringUtils.maskMiddle(bankCardNum));
            binding.imgSee.setImageResource(R.mipmap.wk_ic_blue_eye_close);
           }else {
               //当前为隐藏状态，显示完整的银行卡信息
            isShow = true;
            binding.tvCardPeople.setText(bankCardName);
            binding.tvCardNumber.setText(bankCardNum);
            binding.imgSee.setImageResource(R.mipmap.wk_ic_blue_eye);
           }
        });
    }


    @Override
    public void initData() {
        // The views are filled when at least one of the three values is non-blank. If all three
        // are blank, the layout keeps its own text.
        if(!StringUtils.isBlankText(bankName)||!StringUtils.isBlankText(bankCardName)||!StringUtils.isBlankText(bankCardNum)){
        //拿到银行卡信息
        binding.tvCardBank.setText(bankName);
        binding.tvCardPeople.setText(StringUtils.isBlankText(bankCardName) ? bankCardName : bankCardName.charAt(0)+"**");
        binding.tvCardNumber.setText(StringUtils.maskMiddle(bankCardNum));
      }
    }
}
