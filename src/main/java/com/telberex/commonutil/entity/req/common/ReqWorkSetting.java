/*
 * Holds work settings: coordinates, province, city and area, a point address and its detail, an
 * intro text, and lists of work areas and skills. Gson writes and reads the two lists under
 * workAreaParamList and skillParamList. equals compares the lists as unordered collections by
 * their ids, checking skills first, then areas, then the eight scalar fields, and returns false at
 * the first mismatch while logging sizes and match counts. hashCode uses only the scalar fields
 * and the two list sizes, so it stays consistent with that order-blind equality.
 */
package com.telberex.commonutil.entity.req.common;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.telberex.commonutil.bean.PcASubmitData;
import com.telberex.commonutil.bean.SkillSubmitData;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReqWorkSetting {
    private String longitude;
    private String latitude;
    /**
     * With the SerializedName annotations, Gson uses the JSON names given rather than the Java
     * field names provinces and skills.
     */
    @SerializedName("workAreaParamList")
    private List<PcASubmitData> provinces;
    @SerializedName("skillParamList")
    private List<SkillSubmitData> skills;

    public List<PcASubmitData> getProvinces() {
        return provinces;
    }

    public List<SkillSubmitData> getSkills() {
        return skills;
    }

    public void setProvinces(List<PcASubmitData> provinces) {
        this.provinces = provinces;
    }

    public void setSkills(List<SkillSubmitData> skills) {
        this.skills = skills;
    }

    /**
     * These scalar fields are compared with Objects.equals, so null on both sides counts as a
     * match.
     */
    private String pointAddress;
    private String pointDetailAddress;
    private String area;
    private String city;
    private String intro;
    private String province;

    /**
     * Any object that is not a ReqWorkSetting, including null, yields false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean result = false;
        if (obj instanceof ReqWorkSetting) {
            ReqWorkSetting setting = (ReqWorkSetting) obj;
            // The same counter is reused for skills and then for areas; it is reset between the
            // two passes.
            int count = 0;
            int skillSize = skills == null ? 0 : skills.size();
            int otherSkillSize = setting.getSkills() == null ? 0 : setting.getSkills().size();
            Logger.log("leftSkillSize = " + skillSize + " rightSkillSize = " + otherSkillSize);
            // Unequal sizes end the comparison at once, before any per-element matching.
            if (skillSize != otherSkillSize) return false;
            // a null list counts as empty
            if (skillSize > 0) {
                // Works on a copy so that removing matched entries leaves the other object's list
                // untouched.
                List<SkillSubmitData> otherSkills = new ArrayList<>(setting.getSkills());
                for (SkillSubmitData skillSubmitData : skills) {
                    for (int i = 0; i < otherSkills.size(); i++) {
                        SkillSubmitData skillSubmitData1 = otherSkills.get(i);
                        // Two skills match when their top, second and third ids are all equal; any
                        // other fields of SkillSubmitData are ignored.
                        if (skillSubmitData.getTopId().equals(skillSubmitData1.getTopId()) &&
                                skillSubmitData.getSecondId().equals(skillSubmitData1.getSecondId()) &&
                                skillSubmitData.getThirdId().equals(skillSubmitData1.getThirdId())) {
                            count++;
                            // Removing the matched entry stops it from matching twice. For
                            // example, left [A, A] against right [A, B]: the first A matches and
                            // removes right's A, the second A finds only B, so count ends at 1 and
                            // 1 != 2 gives false.
                            otherSkills.remove(i);
                            // Stop at the first match so each left entry uses up at most one right
                            // entry.
                            break;
                        }
                    }
                }
            }

            Logger.log("skillMatchCount = " + count);
            // Equal sizes plus every left skill matched means the right list holds exactly the
            // same skills, in any order.
            if (skillSize != count) return false;
            count = 0;

            int provincesSize = provinces == null ? 0 : provinces.size();
            int otherProvincesSize = setting.getProvinces() == null ? 0 : setting.getProvinces().size();
            Logger.log("leftAreaSize = " + provincesSize + " rightAreaSize = " + otherProvincesSize);
            if (provincesSize != otherProvincesSize) return false;
            if (provincesSize > 0) {
                // A separate copy of the other side's areas, consumed by the same remove-on-match
                // rule as the skills.
                List<PcASubmitData> otherProvinces = new ArrayList<>(setting.getProvinces());
                for (PcASubmitData pcASubmitData : provinces) {
                    for (int i = 0; i < otherProvinces.size(); i++) {
                        PcASubmitData pcASubmitData1 = otherProvinces.get(i);
                        // Areas match on province, city and area ids only.
                        if (pcASubmitData.getProvinceId().equals(pcASubmitData1.getProvinceId()) &&
                                pcASubmitData.getCityId().equals(pcASubmitData1.getCityId()) &&
                                pcASubmitData.getAreaId().equals(pcASubmitData1.getAreaId())) {
                            count++;
                            otherProvinces.remove(i);
                            break;
                        }
                    }
                }
            }
            Logger.log("areaMatchCount = " + count);
            // Fewer matches than entries means at least one area had no counterpart.
            if (provincesSize != count) return false;
            // A field missing on either side (a worker without a home address yet) is compared as null.
            if (Objects.equals(longitude, setting.getLongitude()) &&
                    Objects.equals(latitude, setting.getLatitude()) &&
                    Objects.equals(province, setting.getProvince()) &&
                    Objects.equals(city, setting.getCity()) &&
                    Objects.equals(area, setting.getArea()) &&
                    Objects.equals(pointAddress, setting.getPointAddress()) &&
                    Objects.equals(pointDetailAddress, setting.getPointDetailAddress()) &&
                    Objects.equals(intro, setting.getIntro())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * The lists count by size only, because equal settings may hold them in another order.
     */
    @Override
    public int hashCode() {
        // Settings with the same sizes but different list contents share a hash; that is allowed,
        // because they are then told apart by equals.
        return Objects.hash(longitude, latitude, province, city, area, pointAddress, pointDetailAddress, intro,
                skills == null ? 0 : skills.size(), provinces == null ? 0 : provinces.size());
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getIntro() {
        return intro;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPointAddress() {
        return pointAddress;
    }

    public String getPointDetailAddress() {
        return pointDetailAddress;
    }

    public String getProvince() {
        return province;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPointAddress(String pointAddress) {
        this.pointAddress = pointAddress;
    }

    public void setPointDetailAddress(String pointDetailAddress) {
        this.pointDetailAddress = pointDetailAddress;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
