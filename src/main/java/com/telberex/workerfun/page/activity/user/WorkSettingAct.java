/*
 * Screen where a worker sets skills, work areas, a live location, an introduction and work and
 * study experience, then submits them through the presenter. Launch extras are injected into from
 * and workerInfo. initData copies workerInfo into plain fields, rebuilds the area and skill
 * selections from JSON and loads the experience lists. Each editable section opens another route
 * for a result, and onActivityResult, keyed by request codes 1001 to 1005, writes the returned
 * choice into shared fields and redraws that section. The from value decides whether the extra
 * group shows, the button label, what back does and where a successful save leads.
 */
package com.telberex.workerfun.page.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.rxutil.ClickThrottle;
import app.ui.callback.BaseTextWatcher;
import app.util.EmojiLengthFilter;
import app.util.JsonUtils;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.dialog.NoticeDialog;
import app.view.worker.WorkStudyView;
import app.work.setting.WorkSettingPresenter;

import app.toast.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.telberex.commonutil.bean.PcASubmitData;
import com.telberex.commonutil.bean.PoiBean;
import com.telberex.commonutil.bean.Province;
import com.telberex.commonutil.bean.SkillSubmitData;
import com.telberex.commonutil.bean.TopSkill;
import com.telberex.commonutil.bean.WorkStudyInfo;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqWorkSetting;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWWorkSettingBinding;
import com.telberex.workerfun.page.adapter.other.StudyExperienceAdp;
import com.telberex.workerfun.page.adapter.other.WorkExperienceAdp;
import com.telberex.workerfun.page.fragment.mainFunction.FragmentMine;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/worker/infoWorkSetting")
public class WorkSettingAct extends MVPBaseActivity<WorkStudyView, WorkSettingPresenter> implements WorkStudyView {
    /**
     * Name of the opening screen, compared with FragmentMine's simple name to pick between two
     * flows; when blank, both back actions clear the stored personal token.
     */
    @Autowired(name = "from")
    public String from;

    /**
     * Existing worker data passed in at launch; when null, loadWorkerInfo copies nothing and the
     * form starts from field defaults.
     */
    @Autowired(name = "workerSkill")
    public RespWorkerInfo workerInfo;
    public ActWWorkSettingBinding binding;
    public WorkExperienceAdp workExperienceAdp;
    public StudyExperienceAdp studyExperienceAdp;
    /**
     * JSON of the flat third-level skill list, sent as the skill extra when the skill screen
     * opens; set by restoreSkills or by the 1002 result.
     */
    public String skillString = "";
    /**
     * Chosen skills, one entry per third-level skill with its top and second-level ids and names;
     * null or empty blocks submission and the detail toggle.
     */
    public ArrayList<SkillSubmitData> skillSubmitList;
    /**
     * Backing lists handed to the adapters in initAdapters; they are cleared and handed back
     * before a reload, because showWorkStudyList appends.
     */
    public final List<WorkStudyInfo> workExperienceList = new ArrayList<>();
    public final List<WorkStudyInfo> studyExperienceList = new ArrayList<>();

    /**
     * JSON of workerInfo's skill and area lists, set by loadWorkerInfo and parsed back by
     * restoreSkills and restoreArea.
     */
    public String lastSkillJson, lastAreaJson;

    /**
     * Province, city and comma-joined area names of the current selection, kept in step with
     * cityAreaList by refreshAreaText and passed to the city area choice screen.
     */
    public String lastProvince = "", lastCity = "", lastArea = "";

    /**
     * Live location and address, filled from workerInfo and replaced as a group by the poi
     * returned under 1003; pointDetailAddress must be set before submission.
     */
    public String latitude, longitude, province, city, area, pointAddress, pointDetailAddress;
    public String intro;

    /**
     * Chosen work areas; restoreArea builds them all under one province and city. Null or empty
     * blocks submission and the live area picker.
     */
    public ArrayList<PcASubmitData> cityAreaList;

    @Override
    public void parseIntent(Intent intent) {
        // Fills from and workerInfo from the launch intent through the generated injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        // Stores the inflated binding in a field, and every later view access goes through it, so
        // initData depends on this having run first.
        binding = ActWWorkSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // Must run first, because the following lines read intro, pointAddress and the JSON fields
        // it sets. restoreArea must come before restoreSkills, because restoreSkills only builds
        // the presenter request once cityAreaList is non-null.
        loadWorkerInfo();
        binding.introduceInput.setText(intro);
        // Keeps the layout's own text when there is no saved address.
        if (!StringUtils.isBlankText(pointAddress)) {
            binding.liveareaValueText.setText(pointAddress);
        }
        initAdapters();
        restoreArea();
        restoreSkills();
    }

    public final void initAdapters() {
        workExperienceAdp = new WorkExperienceAdp(this, workExperienceList);
        binding.workExperienceRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.workExperienceRecycler.setAdapter(workExperienceAdp);
        studyExperienceAdp = new StudyExperienceAdp(this, studyExperienceList);
        binding.studyExperienceRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.studyExperienceRecycler.setAdapter(studyExperienceAdp);
        // The initial load passes false; the reloads after requests 1004 and 1005 pass true.
        presenter.loadExperienceData(false);
    }

    @Override
    public void setListeners() {

        // The extra group is shown only when opened from FragmentMine; otherwise it keeps its
        // layout visibility.
        if (FragmentMine.class.getSimpleName().equals(from)) {
            binding.extraGroup.setVisibility(View.VISIBLE);
        }
        binding.titleView.setOnBackClickListener(this::onBackClick);
        // The label reads complete when coming from FragmentMine and next otherwise; this matches
        // showSaveSuccess, which chains to smart certification only in the second case.
        binding.nextText.setText(ResourceHelper.getString3(FragmentMine.class.getSimpleName().equals(from) ? R.string.btn_txt_complete : R.string.btn_txt_next));
        // The 500 limit matches the counter text shown below.
        binding.introduceInput.setFilters(new InputFilter[]{new EmojiLengthFilter(500)});
        binding.introduceInput.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter after each edit; for example, 37 characters show as 37/500.
                if (s != null) {
                    binding.editLimitText.setText(s.length() + "/500");
                }
            }
        });
        binding.nextText.setOnClickListener(this::onSubmitClick);
        binding.skillItemBar.setOnBarClickListener(this::onSkillClick);
        binding.areaItemBar.setOnBarClickListener(this::onAreaClick);
        // Clicks on the area text are throttled; onAreaClick reaches the same handler by
        // simulating a click on this view.
        ClickThrottle.subscribeClick(binding.areaValueText, 1, this::openCityAreaChoice);
        binding.skillDataLayout.setOnClickListener(this::toggleSkillDetail);
        binding.liveareaValueText.setOnClickListener(this::onLiveAreaClick);
        binding.workExperienceLayout.setOnClickListener(this::openWorkExperience);
        binding.studyExperienceLayout.setOnClickListener(this::openStudyExperience);
    }

    private void onBackClick(View view) {
        // A blank from clears the stored personal token before closing; onBackPressed does the
        // same, so both exits agree.
        if (StringUtils.isBlankText(from)) {
            PrefsStore.getInstance().setPersonalToken("");
        }
        finish();
    }


    private void onSubmitClick(View view) {
        // Checks run in this order: skills, work areas, live address. The first failure shows its
        // hint and stops. The address also fails while it equals the literal 请选择 text.
        if (skillSubmitList == null || skillSubmitList.size() <= 0) {
            ToastUtil.show(ResourceHelper.getString3(R.string.hint_set_workSkill));
            return;
        }
        if (cityAreaList == null || cityAreaList.size() <= 0) {
            ToastUtil.show(ResourceHelper.getString3(R.string.hint_set_workArea));
            return;
        }
        if (StringUtils.isBlankText(pointDetailAddress) || "请选择".equals(pointDetailAddress)) {
            ToastUtil.show(ResourceHelper.getString3(R.string.hint_set_address));
            return;
        }
        // The intro is read and trimmed from the input at submit time, not taken from the intro
        // field loaded at start.
        String intro = binding.introduceInput.getText().toString().trim();
        presenter.submitWorkSetting(latitude, longitude, province, city, area, pointAddress, pointDetailAddress, intro, cityAreaList, skillSubmitList);
    }

    private void onSkillClick(View view) {
        // Sends -1 as skillOneId when nothing is chosen, otherwise the first entry's top id parsed
        // as an int; every entry built in this class shares that top id. The result returns under
        // 1002.
        ARouter.getInstance().build("/worker/skillSetting")
                .withInt("skillOneId", skillSubmitList == null || skillSubmitList.isEmpty() ? -1 : Integer.parseInt(skillSubmitList.get(0).getTopId()))
                .withString("skill", skillString)
                .navigation(this, 1002);
    }

    private void onAreaClick(View view) {
        // Reuses the throttled handler on areaValueText instead of opening the route directly.
        binding.areaValueText.performClick();
    }

    private void openCityAreaChoice(Object obj) throws Exception {
        // Passes the current selection as three strings; the result returns under 1001.
        ARouter.getInstance().build("/worker/cityAreaChoice")
                .withString("lastProvince", lastProvince)
                .withString("lastArea", lastArea)
                .withString("lastCity", lastCity)
                .navigation(this, 1001);
    }

    /**
     * 展开收起技能详情
     */
    private void toggleSkillDetail(View view) {
        // Does nothing until a skill is chosen; otherwise it flips the detail panel and its arrow
        // icon together.
        if (skillSubmitList == null || skillSubmitList.size() <= 0) {
            return;
        }
        if (binding.skillAbsLayout.getVisibility() == View.VISIBLE) {
            binding.skillAbsLayout.setVisibility(View.GONE);
            binding.skillArrowImage.setImageResource(R.mipmap.cm_ic_arrow_down);
        } else {
            binding.skillAbsLayout.setVisibility(View.VISIBLE);
            binding.skillArrowImage.setImageResource(R.mipmap.cm_ic_arrow_up);
        }
    }

    private void onLiveAreaClick(View view) {
        // The live area picker needs a work area first; it receives the first area's city name and
        // answers under 1003.
        if (cityAreaList == null || cityAreaList.size() <= 0) {
            ToastUtil.show(ResourceHelper.getString3(R.string.hint_set_workArea));
            return;
        }
        ARouter.getInstance().build("/worker/liveAreaSelect")
                .withString("lastCity", cityAreaList.get(0).getCityName()).navigation(this, 1003);

    }

    private void openWorkExperience(View view) {
        ARouter.getInstance().build("/worker/workExperience").navigation(this, 1004);
    }

    private void openStudyExperience(View view) {
        ARouter.getInstance().build("/worker/studyExperience").navigation(this, 1005);
    }

    @Override
    public void showWorkStudyList(List<WorkStudyInfo> workExperience, List<WorkStudyInfo> studyExperience) {
        // Appends to the adapters, so reload paths clear both lists beforehand.
        if (workExperience != null && workExperience.size() > 0) {
            workExperienceAdp.addData(workExperience);
        }
        if (studyExperience != null && studyExperience.size() > 0) {
            studyExperienceAdp.addData(studyExperience);
        }
    }

    @Override
    public void onTokenRefreshed(String refreshTokenValue) {
        BaseViewUtil.doAfterRefreshToken(this, refreshTokenValue);
    }

    @Override
    public void showSaveSuccess() {
        // Closes this screen, then, unless it was opened from FragmentMine, opens the smart
        // certification route.
        ToastUtil.show(Tips.DO_SUCCESSFUL);
        finish();
        if (!FragmentMine.class.getSimpleName().equals(from)) {
            ARouter.getInstance().build("/worker/smartCertification").navigation();
        }
    }

    @Override
    public void showDataUnchanged() {
        showTipDialog(Tips.HINT, ResourceHelper.getString3(R.string.hint_data_notChange), Tips.CONFIRM, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, leave all state unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1001) {
                //获取已选择区域文案
                Bundle bundle = data.getExtras();
                // Replaces the area list as a whole; refreshAreaText then recomputes the three
                // last strings and the label.
                cityAreaList = bundle.getParcelableArrayList("cityArea");
                refreshAreaText();
            } else if (requestCode == 1002) {
                //获取技能选择信息
                //刷新技能信息
                skillString = data.getStringExtra("skillList");
                String lastName = data.getStringExtra("skillOneName");
                int oneId = data.getIntExtra("skillOneId", -1);
                // Rebuilds the skill list from the returned JSON, giving every entry the returned
                // top name and id. For example, two third-level skills with skillOneId 3 give two
                // entries whose topId is "3". The field is swapped only after the loop, so a
                // partly built list is never seen.
                ArrayList<TopSkill.SecondSkill.ThirdSkill> down = JsonUtils.fromJsonWithType(skillString, new TypeToken<List<TopSkill.SecondSkill.ThirdSkill>>() {
                }.getType());
                ArrayList<SkillSubmitData> skillSubmitList = new ArrayList<>();
                for (int i = 0; i < down.size(); i++) {
                    SkillSubmitData skillSubmitData = new SkillSubmitData();
                    skillSubmitData.setTopName(lastName);
                    skillSubmitData.setTopId(String.valueOf(oneId));
                    skillSubmitData.setSecondId(String.valueOf(down.get(i).getSkillParentId()));
                    skillSubmitData.setSecondName(down.get(i).getSkillParentName());
                    skillSubmitData.setThirdId(String.valueOf(down.get(i).getSkillId()));
                    skillSubmitData.setThirdName(down.get(i).getSkillName());
                    skillSubmitList.add(skillSubmitData);
                }
                this.skillSubmitList = skillSubmitList;
                refreshSkillTags();
            } else if (requestCode == 1003) {
                // Without a poi extra, the previous address stays; with one, the name, shown
                // place, coordinates and region all change together.
                if (data.hasExtra("poi")) {
                    PoiBean poi = data.getParcelableExtra("poi");
                    pointAddress = poi.getName();
                    pointDetailAddress = poi.getShowPlace();
                    latitude = String.valueOf(poi.getLatLng().latitude);
                    longitude = String.valueOf(poi.getLatLng().longitude);
                    province = poi.getProvince();
                    city = poi.getCity();
                    area = poi.getArea();
                    binding.liveareaValueText.setText(pointAddress);
                }

            } else if (requestCode == 1004 || requestCode == 1005) {
                // Either editor returning clears and reloads both lists, because showWorkStudyList
                // appends; the null checks skip any adapter not yet created.
                if (studyExperienceAdp != null) {
                    studyExperienceList.clear();
                    studyExperienceAdp.setList(studyExperienceList);
                }
                if (workExperienceAdp != null) {
                    workExperienceList.clear();
                    workExperienceAdp.setList(workExperienceList);
                }
                presenter.loadExperienceData(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (StringUtils.isBlankText(from)) {
            PrefsStore.getInstance().setPersonalToken("");
        }
        finish();
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    public final void restoreArea() {
        Logger.log("lastArea " + lastAreaJson);
        // Nothing is restored when the worker had no saved areas.
        if (StringUtils.isBlankText(lastAreaJson)) {
            return;
        }
        ArrayList<PcASubmitData> cityAreaList = new ArrayList<>();
        List<Province> provinces = JsonUtils.fromJsonWithType(lastAreaJson, new TypeToken<List<Province>>() {
        }.getType());
        if (provinces != null && provinces.size() > 0) {
            // Only the first province and its first city are read, and each area under that city
            // becomes one entry carrying the same province and city ids and names. For example, a
            // city with areas X and Y yields two entries that differ only in area id and name.
            List<Province.CityBean.AreaBean> areaVos = provinces.get(0).getAreaListVos().get(0).getAreaListVos();
            for (int i = 0; i < areaVos.size(); i++) {
                PcASubmitData cityArea = new PcASubmitData();
                cityArea.setProvinceId(String.valueOf(provinces.get(0).getAreaId()));
                cityArea.setProvinceName(provinces.get(0).getAreaName());
                cityArea.setCityId(String.valueOf(provinces.get(0).getAreaListVos().get(0).getAreaId()));
                cityArea.setCityName(provinces.get(0).getAreaListVos().get(0).getAreaName());
                cityArea.setAreaId(String.valueOf(areaVos.get(i).getAreaId()));
                cityArea.setAreaName(areaVos.get(i).getAreaName());
                cityAreaList.add(cityArea);
            }
            // The field is assigned only when parsing gave a non-empty province list, and the
            // label is then rebuilt.
            this.cityAreaList = cityAreaList;
            refreshAreaText();
        }
    }

    public final void refreshAreaText() {
        // Example: province P, city C and areas X and Y build "X,Y," which is cut to "X,Y" and
        // shown as P/C/X,Y. A null or empty list resets the three strings but leaves the label as
        // it was.
        if (cityAreaList != null && cityAreaList.size() > 0) {
            lastProvince = cityAreaList.get(0).getProvinceName();
            lastCity = cityAreaList.get(0).getCityName();
            StringBuilder lastArea = new StringBuilder();
            for (PcASubmitData cityArea : cityAreaList) {
                lastArea.append(cityArea.getAreaName()).append(",");
            }
            // Each area appends a comma, so a non-empty list always has a trailing one to cut.
            if (lastArea.toString().contains(",")) {
                this.lastArea = lastArea.substring(0, lastArea.toString().length() - 1);
            }
            binding.areaValueText.setText(lastProvince + "/" + lastCity + "/" + this.lastArea);
        } else {
            lastProvince = "";
            lastCity = "";
            lastArea = "";
        }
    }

    public final void restoreSkills() {
        Logger.log("lastSkill " + lastSkillJson);
        if (StringUtils.isBlankText(lastSkillJson)) {
            return;
        }
        List<TopSkill> up = JsonUtils.fromJsonWithType(lastSkillJson, new TypeToken<List<TopSkill>>() {
        }.getType());
        if (up != null && up.size() > 0) {
            // Flattens the top, second and third levels into one list, stamping each third skill
            // with its second-level name so the flat JSON keeps that name.
            List<TopSkill.SecondSkill.ThirdSkill> down = new ArrayList<>();
            for (TopSkill topSkill : up) {
                for (TopSkill.SecondSkill secondSkill : topSkill.getSecondSkillList()) {
                    for (TopSkill.SecondSkill.ThirdSkill thirdSkill : secondSkill.getThirdSkillList()) {
                        thirdSkill.setSkillParentName(secondSkill.getSkillName());
                        down.add(thirdSkill);
                    }
                }
            }
            // skillString carries the flat list to the skill screen in the same third-skill list
            // shape that the 1002 result returns.
            skillString = JsonUtils.toJson(down);
            ArrayList<SkillSubmitData> skillSubmitList = new ArrayList<>();
            for (int i = 0; i < down.size(); i++) {
                SkillSubmitData skillSubmitData = new SkillSubmitData();
                // Every entry takes the name and id of the first top-level skill.
                skillSubmitData.setTopName(up.get(0).getSkillName());
                skillSubmitData.setTopId(String.valueOf(up.get(0).getSkillId()));
                skillSubmitData.setSecondId(String.valueOf(down.get(i).getSkillParentId()));
                skillSubmitData.setSecondName(down.get(i).getSkillParentName());
                skillSubmitData.setThirdId(String.valueOf(down.get(i).getSkillId()));
                skillSubmitData.setThirdName(down.get(i).getSkillName());
                skillSubmitList.add(skillSubmitData);
            }
            this.skillSubmitList = skillSubmitList;
            refreshSkillTags();
            // Hands the presenter a request built from the loaded values. It runs only when
            // restoreArea has already produced a list, which initData's call order makes possible.
            if (cityAreaList != null && this.skillSubmitList != null) {
                ReqWorkSetting reqWorkSetting = new ReqWorkSetting();
                reqWorkSetting.setLatitude(latitude);
                reqWorkSetting.setLongitude(longitude);
                reqWorkSetting.setProvince(province);
                reqWorkSetting.setCity(city);
                reqWorkSetting.setArea(area);
                reqWorkSetting.setPointAddress(pointAddress);
                reqWorkSetting.setPointDetailAddress(pointDetailAddress);
                reqWorkSetting.setIntro(intro);
                reqWorkSetting.setProvinces(cityAreaList);
                reqWorkSetting.setSkills(this.skillSubmitList);
                presenter.setWorkSetting(reqWorkSetting);
            }
        }
    }

    public final void refreshSkillTags() {
        // Rebuilds the detail panel from scratch on each call, with one TextView per distinct
        // second-level id in first-seen order.
        if (skillSubmitList != null && skillSubmitList.size() > 0) {
            binding.skillArrowImage.setVisibility(View.VISIBLE);
            binding.skillAbsLayout.removeAllViews();
            binding.skillOneNameText.setText(skillSubmitList.get(0).getTopName());
            List<String> secondIds = new ArrayList<>();
            List<String> secondNames = new ArrayList<>();
            for (SkillSubmitData skillSubmitData : skillSubmitList) {
                // Drops repeated second-level ids while keeping the names aligned by index.
                if (!secondIds.contains(skillSubmitData.getSecondId())) {
                    secondIds.add(skillSubmitData.getSecondId());
                    secondNames.add(skillSubmitData.getSecondName());
                }
            }
            for (int i = 0; i < secondIds.size(); i++) {
                TextView skillText = new TextView(this);
                // Joins that group's third-level names with 、 after a full-width colon, then drops
                // the last 、. For example, second ids 5, 5 and 7 give two lines: S5：a、b and S7：c.
                StringBuilder skillName = new StringBuilder().append(secondNames.get(i)).append("：");
                String secondId = secondIds.get(i);
                for (SkillSubmitData skill : skillSubmitList) {
                    if (skill.getSecondId().equals(secondId)) {
                        skillName.append(skill.getThirdName()).append("、");
                    }
                }
                skillText.setText(skillName.substring(0, skillName.toString().length() - 1));
                ResourceHelper.setTextGray(skillText);
                skillText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Only lines after the first get a top margin.
                if (i != 0) {
                    layoutParams.topMargin = ResourceHelper.getDimenPixels(this, R.dimen.dp_4);
                }
                binding.skillAbsLayout.addView(skillText, layoutParams);
            }
        } else {
            // With no skills, the panel is hidden and the arrow is made invisible, but the arrow
            // still takes up space.
            binding.skillAbsLayout.setVisibility(View.GONE);
            binding.skillArrowImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showSkillUpdatePrompt() {
        // Confirm opens the skill screen under 1002 without the current selection; cancel closes
        // this screen.
        NoticeDialog dialog = showTipDialog(Tips.HINT, ResourceHelper.getString3(R.string.hint_skill_update), Tips.CONFIRM, Tips.CANCEL);
        dialog.setOkListener(this::openSkillSetting);
        dialog.setCancelListener(this::onExitCancel);
    }

    private void onExitCancel(NoticeDialog noticeDialog) {
        finish();
    }

    private void openSkillSetting(NoticeDialog noticeDialog) {
        ARouter.getInstance().build("/worker/skillSetting").navigation(this, 1002);
    }

    @Override
    public void showAreaUpdatePrompt() {
        // Confirm clears the area selection and reopens the city area choice; cancel clears it and
        // closes the screen.
        NoticeDialog dialog = showTipDialog(Tips.HINT, ResourceHelper.getString3(R.string.hint_skill_update), Tips.CONFIRM, Tips.CANCEL);
        dialog.setOkListener(this::onSkillUpdateConfirm);
        dialog.setCancelListener(this::onSkillUpdateCancel);
    }

    private void onSkillUpdateCancel(NoticeDialog noticeDialog) {
        if (cityAreaList != null) {
            cityAreaList.clear();
            cityAreaList = null;
        }
        finish();
    }

    private void onSkillUpdateConfirm(NoticeDialog noticeDialog) {
        // Resets the list and the three last strings together so they stay in step; the choice
        // screen opens without selection extras.
        if (cityAreaList != null) {
            cityAreaList.clear();
            cityAreaList = null;
            lastProvince = "";
            lastCity = "";
            lastArea = "";
        }
        ARouter.getInstance().build("/worker/cityAreaChoice").navigation(this, 1001);
    }

    public final void loadWorkerInfo() {
        // Without launch data, every field this method sets keeps its current value.
        if (workerInfo == null) {
            return;
        }
        intro = workerInfo.getIntro();
        // The skill and area lists are serialized to JSON here and parsed back by restoreSkills
        // and restoreArea into their own types.
        lastSkillJson = JsonUtils.toJson(workerInfo.getSkillList());
        Logger.log("initBundleData lastSkill = " + lastSkillJson);
        lastAreaJson = JsonUtils.toJson(workerInfo.getAreaList());
        province = workerInfo.getProvince();
        city = workerInfo.getCity();
        area = workerInfo.getArea();
        latitude = workerInfo.getLatitude();
        longitude = workerInfo.getLongitude();
        pointDetailAddress = workerInfo.getPointDetailAddress();
        pointAddress = workerInfo.getPointAddress();
    }
}
