/*
 * Shows the second-level skills of one top category, each row holding a two-column grid of its
 * third-level skills through a nested SkillThreeAdp. Selection lives in two places that the code
 * keeps together: the selectedSkills list and each third skill's selected flag, which
 * SkillThreeAdp reads for its colors. A tap toggles a skill. When earlier picks belong to another
 * top category, a confirm dialog appears, and confirming clears all picks before adding the tapped
 * one. setSecondSkillList must come before restoreSelectedSkills and before any tap, since both
 * walk that list without a null check.
 */
package com.telberex.workerfun.page.adapter.skill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceHelper;
import app.log.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.TopSkill;
import com.telberex.commonutil.data.Tips;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWSkillTypeTwoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 Function : 技能选择-类别2
 */

public class SkillTwoAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be a BaseActivity, because the category-change dialog is shown by casting it.
     */
    public final Context context;

    //定义ArrayList 存选项
    public final ArrayList<TopSkill.SecondSkill.ThirdSkill> selectedSkills;

    /**
     * Second-level skills of the current top category; null gives no rows.
     */
    public List<TopSkill.SecondSkill> secondSkillList;

    /**
     * The whole skill tree, scanned to find which top category holds the picks and to reset every
     * selected flag.
     */
    public final List<TopSkill> topSkillList;

    /**
     * Kept for the caller and returned by getTopSkillId and getTag; the selection logic does not
     * read them.
     */
    public int topSkillId;
    public String tag;

    public SkillTwoAdp(Context context, List<TopSkill> topSkillList) {
        this.context = context;
        this.topSkillList = topSkillList;
        //定义ArrayList 存选项
        selectedSkills = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return secondSkillList == null ? 0 : secondSkillList.size();
    }


    /**
     * @param baseQuickAdapter 第三级的适配器
     * @param view  item view
     * @param index  点击下标
     * @param secondSkill 第二级的信息
     */
    private void onThirdSkillClicked(TopSkill.SecondSkill secondSkill, BaseQuickAdapter baseQuickAdapter, View view, int index) {

            // The tapped item from the nested adapter. Its parent name is filled from this row's
            // second-level skill, so each pick carries its group name.
            final TopSkill.SecondSkill.ThirdSkill item = (TopSkill.SecondSkill.ThirdSkill) baseQuickAdapter.getItem(index);
            item.setSkillParentName(secondSkill.getSkillName());

            //首先确定点击的是哪一个大类别
            //通过子类ID 找到父类ID

            int clickedOneId = findParentId(item.getSkillParentId());

            // The top category of earlier picks, or -1 when nothing is picked; with no picks the
            // dialog never opens.
            int lastSelectedId = findSelectedTopSkillId();


            Logger.log("clickedOneId = " + clickedOneId + " lastSelectedId = " + lastSelectedId);

            // Example: with picks under top 3, a tap on a skill whose group belongs to top 5 opens
            // the dialog and returns at once. Cancel leaves the picks unchanged, while confirm
            // clears everything and keeps only the tapped skill.
            if (lastSelectedId != -1 && clickedOneId != lastSelectedId) {



                ((BaseActivity) context)
                        .showDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_change_skillType), Tips.CONFIRM, Tips.CANCEL)
                        .setOnConfirmListener(dialog -> {
                            //点击确认-切换选择问题

                            //清除选中的状态
                            clearSelection();

                            //将新点击的数据加进去
                            selectedSkills.add(item);
                            //更新选中状态
                            item.setSelected(true);

                            // Refreshes only the tapped grid. clearSelection already redraws this
                            // adapter, whose rows rebuild their grids from the reset flags.
                            baseQuickAdapter.notifyDataSetChanged();

                        });

                return;
            }


            // Matched by skill id rather than object identity, so a restored pick that is a
            // different object with the same id is still found.
            int containIndex = -1;

            for (int index1 = 0; index1 < selectedSkills.size(); index1++) {

                if (selectedSkills.get(index1).getSkillId() == item.getSkillId()) {
                    containIndex = index1;
                    break;
                }
            }

            Logger.log("containIndex = " + containIndex+" name = "+item.getSkillName());
            // Adds the item when absent and removes it when present. The flag below follows list
            // membership.
            if (containIndex == -1) {
                //数据中不存在
                selectedSkills.add(item);
            } else {
                // Passes an int index, so the remove(int) overload runs rather than
                // remove(Object).
                selectedSkills.remove(containIndex);
            }

            //更新选中状态
            item.setSelected(containIndex == -1);

            // Example: a first tap finds no match, adds the skill and sets its flag. A second tap
            // finds it at its index, removes it and clears the flag. The grid is then redrawn.
            baseQuickAdapter.notifyDataSetChanged();

    }


    /**
     * 查找父类ID
     *
     * @param thirdParentId 三级的父类ID
     */
    public int findParentId(int thirdParentId) {

        // Searches only the current secondSkillList. Returns the parent id of the second skill
        // whose id matches, or -1 when none does.
        int skillParentId = -1;
        
        for (TopSkill.SecondSkill skill : secondSkillList) {
            if (skill.getSkillId() == thirdParentId) {
                skillParentId = skill.getSkillParentId();
                break;
            }
        }
        return skillParentId;

    }


    /**
     * 寻找当前选中的是哪个大类
     *
     * @return int ID
     */
    public int findSelectedTopSkillId() {

        // Only the first pick is examined, which assumes all picks share one top category, as the
        // dialog enforces for taps.
        final int size = selectedSkills.size();

        if (size <= 0) {
            return -1;
        }


        //选中了的第一个对象
        int firstSelectedParentId = selectedSkills.get(0).getSkillParentId();

        // Walks the whole tree for the second skill whose id equals that pick's parent id and
        // returns its top category's id, or -1 when no second skill matches.
        int topSkillId = -1;
        boolean isFind = false;

        //通过 比对当前选项的第一个的 父类ID，确定主要选中哪个大类
        for (TopSkill topSkill : topSkillList) {

            List<TopSkill.SecondSkill> secondSkillList = topSkill.getSecondSkillList();
            if (secondSkillList == null) {
                continue;
            }

            for (TopSkill.SecondSkill secondSkill : secondSkillList) {

                final int skillId = secondSkill.getSkillId();

                if (skillId == firstSelectedParentId) {


                    topSkillId = topSkill.getSkillId();
                    isFind = true;
                    break;
                }
            }

            if (isFind) {

                return topSkillId;
            }

        }


        return topSkillId;
    }


    /**
     * Returns the live list, so changes the caller makes to it change the adapter's selection too.
     */
    public ArrayList<TopSkill.SecondSkill.ThirdSkill> getSelectedSkills() {
        return selectedSkills;
    }


    public int getTopSkillId() {
        return topSkillId;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Clears the flag of every third skill in the whole tree, not just the shown category, then
     * empties the pick list and redraws all rows.
     */
    public void clearSelection() {

        //重置topSkillList的选中状态
        for (TopSkill topSkill : topSkillList) {

            final List<TopSkill.SecondSkill> secondSkillList = topSkill.getSecondSkillList();
            if (secondSkillList == null) {
                continue;
            }

            for (TopSkill.SecondSkill secondSkill : secondSkillList) {

                final List<TopSkill.SecondSkill.ThirdSkill> thirdSkillList = secondSkill.getThirdSkillList();


                if (thirdSkillList != null) {
                    for (TopSkill.SecondSkill.ThirdSkill thirdSkill : thirdSkillList) {
                        thirdSkill.setSelected(false);
                    }
                } else {

                    // Second-level skills without a third-level list are only logged, since there
                    // is nothing under them to reset.
                    Logger.log("resetData third null topId = " + topSkill.getSkillId() + " topName = " + topSkill.getSkillName());
                    Logger.log("resetData third null id = " + secondSkill.getSkillId() + " name = " + secondSkill.getSkillName());
                }
            }
        }

        //清空选中的集合
        selectedSkills.clear();
        notifyDataSetChanged();
    }


    /**
     * Does not refresh the view; the caller must notify the adapter or set it on the list
     * afterwards.
     */
    public SkillTwoAdp setSecondSkillList(List<TopSkill.SecondSkill> secondSkillList) {
        this.secondSkillList = secondSkillList;
        return this;
    }


    /**
     * 设置并恢复选中状态
     *
     * @param lastSkills
     */
    public SkillTwoAdp restoreSelectedSkills(List<TopSkill.SecondSkill.ThirdSkill> lastSkills) {

        //1、根据三级的ID查找一级ID

        long t = System.currentTimeMillis();

        // For each saved skill, searches the whole tree for a third skill with the same id; when
        // one is found, the saved object is added to selectedSkills on top of what the list
        // already holds. The break below leaves only the second-level loop, so the scan continues
        // through later top categories.
        for (TopSkill.SecondSkill.ThirdSkill thirdSkill : lastSkills) {

            final int thirdId = thirdSkill.getSkillId();

            Logger.log("setLastSkillData 三级的Id = " + thirdId);

            for (TopSkill topSkill : topSkillList) {


                //当前二级列表为空
                if (topSkill.getSecondSkillList() == null || topSkill.getSecondSkillList().size() <= 0) {
                    continue;
                }

                boolean isGetTopSkillId = false;

                for (TopSkill.SecondSkill secondSkill : topSkill.getSecondSkillList()) {

                    //判空
                    if (secondSkill.getThirdSkillList() == null || secondSkill.getThirdSkillList().size() <= 0) {
                        continue;
                    }


                    for (TopSkill.SecondSkill.ThirdSkill skill : secondSkill.getThirdSkillList()) {

                        //如果ID相同
                        if (skill.getSkillId() == thirdId) {

                            //匹配上了，完成一次查找.
                            Logger.log("setLastSkillData 二级的Id = " + skill.getSkillParentId());
                            isGetTopSkillId = true;
                            break;
                        }
                    }

                    //2、根据二级查找一级ID
                    if (isGetTopSkillId) {

                        Logger.log("setLastSkillData 一级的Id = " + topSkill.getSkillId());

                        // The saved object is added, not the tree's own object; saved skills whose
                        // id is not found in the tree are never added.
                        selectedSkills.add(thirdSkill);
                        break;
                    }

                }

            }

        }


        //匹配界面
        List<String> ids = new ArrayList<>();
        // Ids are compared as strings; for int ids this gives the same result as numeric equality.
        for (TopSkill.SecondSkill.ThirdSkill thirdSkill : lastSkills) {
            ids.add(String.valueOf(thirdSkill.getSkillId()));
        }

        // Flags are set only within the current secondSkillList. Example: saved ids 11 and 42,
        // with only 11 under the shown category, both enter selectedSkills if found in the tree,
        // but only 11 gets its flag set here.
        for (TopSkill.SecondSkill secondSkill : secondSkillList) {
            List<TopSkill.SecondSkill.ThirdSkill> thirdSkillList = secondSkill.getThirdSkillList();
            if (thirdSkillList == null) {
                continue;
            }

            for (TopSkill.SecondSkill.ThirdSkill thirdSkill : thirdSkillList) {
                if (ids.contains(String.valueOf(thirdSkill.getSkillId()))) {
                    //匹配上了
                    thirdSkill.setSelected(true);

                }
            }
        }


        // Elapsed milliseconds of the restore, used only for the log.
        long end = System.currentTimeMillis() - t;
        Logger.log("match skill during = " + end + "ms");

        return this;
    }


    /**
     * Chained setters return this so a caller can configure the adapter in one expression.
     */
    public SkillTwoAdp setTopSkillId(int topSkillId) {
        this.topSkillId = topSkillId;
        return this;
    }


    public SkillTwoAdp setTag(String mTag) {
        this.tag = mTag;
        return this;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        SkillViewHolder skillViewHolder = (SkillViewHolder) holder;

        // Each bind builds a new two-column grid and SkillThreeAdp over this group's third skills.
        // Recycled rows therefore show the current group's items, and taps pass this row's
        // secondSkill to the click handler.
        TopSkill.SecondSkill secondSkill = secondSkillList.get(position);


        skillViewHolder.binding.skillNameText.setText(secondSkill.getSkillName());

        List<TopSkill.SecondSkill.ThirdSkill> thirdSkillList = secondSkill.getThirdSkillList();


        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);

        skillViewHolder.binding.recyclerView.setLayoutManager(layoutManager);
        SkillThreeAdp skillThreeAdapter = new SkillThreeAdp(thirdSkillList);
        skillThreeAdapter.setOnItemClickListener((baseQuickAdapter, view, i) ->
                        //点击了具体的项目
                        onThirdSkillClicked(secondSkill, baseQuickAdapter, view, i)

        );

        skillViewHolder.binding.recyclerView.setAdapter(skillThreeAdapter);


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemWSkillTypeTwoBinding skillTypeTwoBinding =
                ItemWSkillTypeTwoBinding.inflate(LayoutInflater.from(context), parent, false);


        return new SkillViewHolder(skillTypeTwoBinding);
    }






    public static class SkillViewHolder extends RecyclerView.ViewHolder {

        public ItemWSkillTypeTwoBinding binding;

        public SkillViewHolder(ItemWSkillTypeTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
