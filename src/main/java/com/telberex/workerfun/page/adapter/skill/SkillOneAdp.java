/*
 * Binds each top-level skill to a category row whose title color, selection marker and background
 * all follow the skill's selected flag.
 */
package com.telberex.workerfun.page.adapter.skill;

import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.ResourceHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.bean.TopSkill;
import com.telberex.workerfun.R;

import java.util.List;

/**
 Function : 技能选择-类别1
 */

public class SkillOneAdp extends BaseQuickAdapter<TopSkill, BaseViewHolder> {

    public SkillOneAdp(@Nullable List<TopSkill> data) {
        super(R.layout.item_w_skill_type_one, data);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, TopSkill topSkill) {

        //一级菜单

        TextView skillTitle = baseViewHolder.getView(R.id.tv_skill_one_name);
        skillTitle.setText(topSkill.getSkillName());
        // A selected category gets main-color text on white; the others get black text on the
        // divider color.
        skillTitle.setTextColor(ResourceHelper.getColor(getContext(),
                topSkill.isSelected() ? R.color.rlb_main_color : R.color.black_19));

        // The marker is visible only for the selected category, so the flag alone decides all
        // three visual states.
        baseViewHolder.setVisible(R.id.selected_tag, topSkill.isSelected());

        baseViewHolder.setBackgroundColor(R.id.csl_skill_one_root, ResourceHelper.getColor(getContext(),
                topSkill.isSelected() ? R.color.white : R.color.rlb_main_divider));

    }

}
