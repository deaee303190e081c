/*
 * Two-level skill picker. It loads the skill tree, lists top-level skills on the left and the
 * selected skill's sub-skills on the right. Selections passed in as JSON are restored. Confirming
 * returns the chosen top skill name, its id and the selected third-level skills as JSON to the
 * caller. The left click handler and the confirm button both work through the shared topSkills
 * list and twoAdapter.
 */
package com.telberex.workerfun.page.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import app.toast.ToastUtil;
import app.order.api.ApiManager;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.rxutil.ClickThrottle;
import app.util.JsonUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.TopSkill;
import com.telberex.commonutil.entity.req.common.ReqSkillList;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWSkillSettingBinding;
import com.telberex.workerfun.page.adapter.skill.SkillOneAdp;
import com.telberex.workerfun.page.adapter.skill.SkillTwoAdp;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：技能分类
 */
@Route(path = "/worker/skillSetting")
public class SkillSettingAct extends BaseActivity {
    private ActWSkillSettingBinding binding;
    private List<TopSkill> topSkills;
    private SkillOneAdp oneAdapter;
    private SkillTwoAdp twoAdapter;
    /**
     * Set when the left list is built and used only to log how long the right list took to finish.
     */
    private long startTime;

    /**
     * The default -1 is used for matching against top-level skill ids when the caller passes none.
     */
    @Autowired(name = "skillOneId")
    int skillOneId = -1;
    /**
     * JSON list of previously chosen third-level skills, restored into the right adapter.
     */
    @Autowired(name = "skill")
    public String skill;

    private int selectedIndex = 0;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWSkillSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // ARouter's inject copies the "skillOneId" and "skill" extras into the fields above.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // An API error or an empty list closes the screen, so both recyclers are only built with
        // at least one top skill.
        addDisposable(ApiManager.getApi().getSkillList(new ReqSkillList())
                .subscribeWith(new DialogObserver<List<TopSkill>>(this, true) {
                    @Override
                    public void onApiError(ApiException exception) {
                        super.onApiError(exception);
                        finish();
                    }

                    @Override
                    public void onNext(@NonNull List<TopSkill> data) {
                        if (data == null || data.isEmpty()) {
                            finish();
                            return;
                        }
                        initLeftRecycler(data);

                        initRightRecycler();
                    }
                }));
    }

    @Override
    public void initView() {
        ClickThrottle.subscribeClick(binding.tvSubmit, 1, this::onConfirmClick);
    }

    private void initLeftRecycler(List<TopSkill> skills) {
        startTime = System.currentTimeMillis();

        // topSkills is replaced only by a non-empty list.
        if (skills != null && skills.size() > 0) {
            topSkills = skills;
        }

        binding.recyTypeOne.setLayoutManager(new LinearLayoutManager(this));
        oneAdapter = new SkillOneAdp(topSkills);
        oneAdapter.setOnItemClickListener(this::onLeftItemClick);

        binding.recyTypeOne.setAdapter(oneAdapter);

        //默认选中传入的一级技能，没有则选中第一项
        selectedIndex = 0;
        // The first top skill whose id equals skillOneId is selected. With the default -1 and no
        // match, index 0 stays selected.
        for (int i = 0; i < topSkills.size(); i++) {
            if (topSkills.get(i).getSkillId() == skillOneId) {
                selectedIndex = i;
                break;
            }
        }
        topSkills.get(selectedIndex).setSelected(true);
        oneAdapter.notifyDataSetChanged();

        ((LinearLayoutManager) binding.recyTypeOne.getLayoutManager()).scrollToPositionWithOffset(selectedIndex, 0);
    }

    private void initRightRecycler() {
        binding.recyTypeTwo.setLayoutManager(new LinearLayoutManager(this));
        TopSkill topSkill = topSkills.get(selectedIndex);

        try {
            // A blank skill string means nothing to restore. If the JSON fails to parse, the
            // exception is caught and twoAdapter stays null, so the confirm button then does
            // nothing.
            List<TopSkill.SecondSkill.ThirdSkill> checkedSkillList = StringUtils.isBlankText(skill) ?
                    new ArrayList<>() : JsonUtils.fromJsonWithType(skill, new TypeToken<List<TopSkill.SecondSkill.ThirdSkill>>() {
            }.getType());
            twoAdapter = new SkillTwoAdp(this, topSkills);
            twoAdapter.setSecondSkillList(topSkill.getSecondSkillList());
            twoAdapter.setTag(topSkill.getSkillName());
            twoAdapter.setTopSkillId(topSkill.getSkillId());

            //恢复修改参数
            twoAdapter.restoreSelectedSkills(checkedSkillList);
            binding.recyTypeTwo.setAdapter(twoAdapter);
            twoAdapter.notifyDataSetChanged();

            Logger.log("initAllData during = " + (System.currentTimeMillis() - startTime) + "ms");
            startTime = 0;
        } catch (JsonParseException e) {
            Logger.log("initRightRecycler parse error = " + e.getMessage());
        }
    }

    private void onLeftItemClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        // 选择当前位置
        for (int i = 0; i < topSkills.size(); i++) {
            topSkills.get(i).setSelected(i == position);
        }
        oneAdapter.notifyDataSetChanged();

        // The right adapter is retargeted in place rather than rebuilt, so it keeps its selected
        // third-level skills across left-side taps.
        if (twoAdapter == null) {
            return;
        }
        TopSkill topSkill = topSkills.get(position);
        twoAdapter.setSecondSkillList(topSkill.getSecondSkillList());
        twoAdapter.setTag(topSkill.getSkillName());
        twoAdapter.setTopSkillId(topSkill.getSkillId());
        twoAdapter.notifyDataSetChanged();
    }

    private void onConfirmClick(Object o) throws Exception {
        if (twoAdapter != null) {
            Logger.log("final choice oneId = " + twoAdapter.getTopSkillId());
            ArrayList<TopSkill.SecondSkill.ThirdSkill> list = twoAdapter.getSelectedSkills();
            // An empty selection shows a hint and keeps the screen open. Otherwise the launching
            // intent is returned with the "skillOneName", "skillOneId" and "skillList" extras and
            // RESULT_OK.
            if (list != null && list.size() > 0) {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("skillOneName", twoAdapter.getTag());
                bundle.putInt("skillOneId", twoAdapter.getTopSkillId());
                bundle.putString("skillList", JsonUtils.toJson(list));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.show(ResourceHelper.getString(R.string.hint_set_skill));
            }
        }
    }
}
