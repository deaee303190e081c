/*
 * Read-only detail view of one quote or grab-order application record passed in the "applyInfo"
 * extra. parseIntent injects the record. initView then writes the record's title, order id and
 * amount, plus a status text, time label and time chosen by its status.
 */
package com.telberex.workerfun.page.activity.other;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.util.DateUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.workerfun.databinding.ActWOfferOrderApplyDetailBinding;

/**
 * 页面：报价 抢单 申请记录 详情页
 */

@Route(path = "/worker/offerOrderApplyDetail")
public class OfferOrderApplyDetailAct extends BaseActivity {
    public ActWOfferOrderApplyDetailBinding binding;

    @Autowired(name = "applyInfo")
    public TypeApplyInfo applyInfo;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWOfferOrderApplyDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        // initView depends on parseIntent having injected applyInfo; with no record, the layout
        // keeps its defaults.
        if (applyInfo == null) {
            return;
        }
        binding.nameValue.setText(applyInfo.getOrderTitle());
        binding.idValue.setText(applyInfo.getOrderId());
        // Example: an amount of 120 renders as "120元".
        binding.amountValue.setText(applyInfo.getAmount() + "元");

        // Each known status shows createTime under its own label, and only 40 reveals the reason
        // row with getOperateRemark. Any other status leaves the status and time fields as laid
        // out.
        switch (applyInfo.getStatus()) {
            case 10:
                binding.statusValue.setText("待处理");
                binding.timeKey.setText("提交时间：");
                binding.timeValue.setText(DateUtils.formatTime(applyInfo.getCreateTime(), "yyyy-MM-dd HH:mm"));
                break;
            case 20:
                binding.statusValue.setText("已接受");
                binding.timeKey.setText("接受时间：");
                binding.timeValue.setText(DateUtils.formatTime(applyInfo.getCreateTime(), "yyyy-MM-dd HH:mm"));
                break;
            case 40:
                binding.statusValue.setText("已失效");
                binding.reason.setVisibility(View.VISIBLE);
                binding.reason.setText("失效原因："+applyInfo.getOperateRemark());
                binding.timeKey.setText("失效时间：");
                binding.timeValue.setText(DateUtils.formatTime(applyInfo.getCreateTime(), "yyyy-MM-dd HH:mm"));
                break;
        }

    }

    /**
     * Nothing to load here; all data arrives in the extra.
     */
    @Override
    public void initData() {

    }
}
