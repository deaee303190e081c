/*
 * Binds each third-level skill to a tag whose text size depends on name length and whose color and
 * background follow its selected flag. SkillTwoAdp toggles that flag before refreshing this
 * adapter.
 */
package com.telberex.workerfun.page.adapter.skill;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.ResourceHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.bean.TopSkill;
import com.telberex.workerfun.R;

import java.util.List;

/**
 Function : 技能选择-类别3
 */

public class SkillThreeAdp extends BaseQuickAdapter<TopSkill.SecondSkill.ThirdSkill, BaseViewHolder> {


    public SkillThreeAdp(@Nullable List<TopSkill.SecondSkill.ThirdSkill> data) {
        super(R.layout.item_w_skill_type_three, data);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, TopSkill.SecondSkill.ThirdSkill thirdSkill) {


        //更新下UI

        TextView skillNameTv = baseViewHolder.getView(R.id.tv_skill_three_name);
        // Names longer than eight characters drop to 10dp: a nine-character name gets 10dp, while
        // an eight-character one keeps 12dp.
        if (thirdSkill.getSkillName().length() > 8) {
            skillNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        } else {
            skillNameTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        }

        skillNameTv.setText(thirdSkill.getSkillName());
        skillNameTv.setTextColor(ResourceHelper.getColor(getContext(),
                thirdSkill.isSelected() ? R.color.rlb_main_color : R.color.rlb_main_gray));

        // Selected tags use the blue background with main-color text; the others get a gray
        // rounded background with gray text.
        skillNameTv.setBackgroundResource(thirdSkill.isSelected() ? R.drawable.w_skill_bg_blue : R.drawable.cm_gray_f9_round4);

    }

}
