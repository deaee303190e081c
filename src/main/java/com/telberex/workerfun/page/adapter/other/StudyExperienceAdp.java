/*
 * Shows a worker's study experience entries through BaseQuickAdapter, which inflates
 * item_w_each_study_experience and calls convert for each row. Each row shows a start and end
 * month range and a summary. Tapping a row opens the study editor route in modify mode with the
 * entry attached, so the result comes back to the hosting activity.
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

public class StudyExperienceAdp extends BaseQuickAdapter<WorkStudyInfo, BaseViewHolder> {
    public final BaseActivity activity;

    public StudyExperienceAdp(BaseActivity activity, @Nullable List<WorkStudyInfo> data) {
        super(R.layout.item_w_each_study_experience, data);
        this.activity = activity;
    }

    // Opens the study experience editor for the entry; 1005 is the request code of its result
    private void openEditor(WorkStudyInfo info, View v) {
        ARouter.getInstance().build("/worker/studyExperience")
                .withBoolean("isModify", true)
                .withParcelable("lastInfo", info)
                .navigation(activity, 1005);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WorkStudyInfo info) {
        ConstraintLayout cslRoot = holder.getView(R.id.csl_study_root);
        // The listener is replaced on every bind, so a recycled row always opens the entry it
        // currently shows.
        cslRoot.setOnClickListener(v -> openEditor(info, v));
        // Both ends use year.month format joined by a dash, so a range reads like 2019.09-2023.06.
        holder.setText(R.id.tv_during, DateUtils.formatTime(info.getStartTime(), "yyyy.MM") + "-" + DateUtils.formatTime(info.getEndTime(), "yyyy.MM"));
        holder.setText(R.id.tv_summary, info.getContent());
    }
}
