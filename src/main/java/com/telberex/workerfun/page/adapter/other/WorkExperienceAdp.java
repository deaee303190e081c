/*
 * Shows a worker's work experience entries through BaseQuickAdapter, which inflates
 * item_w_each_work_experience and calls convert for each row. Each row shows a start and end month
 * range and a summary. Tapping a row opens the work editor route in modify mode with that entry
 * attached, and its result returns to the hosting activity under its own request code.
 */
package com.telberex.workerfun.page.adapter.other;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.WorkStudyInfo;
import com.telberex.workerfun.R;

import java.util.List;

public class WorkExperienceAdp extends BaseQuickAdapter<WorkStudyInfo, BaseViewHolder> {
    public final BaseActivity activity;

    public WorkExperienceAdp(BaseActivity activity, @Nullable List<WorkStudyInfo> data) {
        super(R.layout.item_w_each_work_experience, data);
        this.activity = activity;
    }

    // Opens the work experience editor for the entry; 1004 is the request code of its result
    private void openEditor(WorkStudyInfo info, View v) {
        ARouter.getInstance().build("/worker/workExperience")
                .withBoolean("isModify", true)
                .withParcelable("lastInfo", info)
                .navigation(activity, 1004);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WorkStudyInfo info) {
        ConstraintLayout cslRoot = holder.getView(R.id.csl_work_root);
        // Binding the listener again on each bind keeps a recycled row tied to the entry it
        // currently displays.
        cslRoot.setOnClickListener(v -> openEditor(info, v));
        // Start and end are each formatted as year.month and joined with a dash, for example
        // 2018.03-2021.12.
        holder.setText(R.id.tv_during, DateUtils.formatTime(info.getStartTime(), "yyyy.MM") + "-" + DateUtils.formatTime(info.getEndTime(), "yyyy.MM"));
        holder.setText(R.id.tv_summary, info.getContent());
    }
}
