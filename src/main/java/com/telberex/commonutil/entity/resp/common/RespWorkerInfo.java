/*
 * Carries a worker's profile, mapped from JSON through Gson: personal details, payment account
 * identifiers, location, contact data, income figures, and the worker's skills and service areas.
 * Each field is a private value with a matching getter and setter and no checks, so whatever a
 * parser or caller stores comes back unchanged. Two lists are bound to JSON keys that differ from
 * their field names. The other fields match by their own names under Gson's default naming. The
 * type is Serializable, and toString prints every field except the two lists.
 */
package com.telberex.commonutil.entity.resp.common;

import com.google.gson.annotations.SerializedName;
import com.telberex.commonutil.bean.Province;
import com.telberex.commonutil.bean.TopSkill;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so Gson and callers use the implicit no-argument one. Any key missing
 * from the JSON leaves its field at null for object types and 0 for int and long.
 */
public class RespWorkerInfo implements Serializable {
    private String constellation;
    /**
     * Kept as a raw int code with no range check or mapping here. An absent key reads as 0, which
     * callers cannot tell apart from a 0 that was actually sent; the marital status and sex codes
     * behave the same way.
     */
    private int education;
    /**
     * One string even though the name is plural; nothing here splits or parses it.
     */
    private String lifePhotos;
    private int maritalStatus;
    private String nation;
    private int sex;
    private String zodiac;
    private String alipayOpenid;
    private String wechatOpenid;
    /**
     * Coordinates stay as text and are never parsed or range-checked here, so converting them to
     * numbers, and handling empty or malformed text, falls to the caller.
     */
    private String latitude;
    private String longitude;
    private String pointAddress;
    private String pointDetailAddress;
    private String province;
    private String city;
    private String area;
    private String areaName;
    private String bank;
    private String bankName;
    /**
     * Kept as a raw long with no unit conversion; a missing key yields 0, as it does for
     * createTime.
     */
    private long certificationTime;
    private String code;
    private String contactPhone;
    private String contacts;
    private long createTime;
    private String headUrl;
    private String idCard;
    /**
     * Income figures stay as the text received, and their getters return it unformatted, unlike
     * the refund and count getters in the order response classes.
     */
    private String incomeAmount;
    private String incomeAmountTotal;
    private String intro;
    /**
     * Int flag rather than boolean, so any integer is accepted. A missing key reads as 0, and the
     * worker-share flag works the same way.
     */
    private int isMonopoly;
    private int isWorkerShare;
    private String mobile;
    private String monopolyBusinessName;
    private String name;
    private String workerId;

    /**
     * Gson reads and writes this list under the key skillListVos rather than the field name. The
     * field can be renamed freely, but changing the annotation value stops it matching the
     * payload.
     */
    @SerializedName("skillListVos")
    private List<TopSkill> skillList;
    /**
     * Bound to the JSON key areaListVos in the same way; each element is a Province.
     */
    @SerializedName("areaListVos")
    private List<Province> areaList;

    public String getAlipayOpenid() {
        return alipayOpenid;
    }

    public String getArea() {
        return area;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * object. Null if the key was absent.
     */
    public List<Province> getAreaList() {
        return areaList;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBank() {
        return bank;
    }

    public String getBankName() {
        return bankName;
    }

    public long getCertificationTime() {
        return certificationTime;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContacts() {
        return contacts;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEducation() {
        return education;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public String getIncomeAmountTotal() {
        return incomeAmountTotal;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsMonopoly() {
        return isMonopoly;
    }

    public int getIsWorkerShare() {
        return isWorkerShare;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLifePhotos() {
        return lifePhotos;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMonopolyBusinessName() {
        return monopolyBusinessName;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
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

    public int getSex() {
        return sex;
    }

    /**
     * Same as the area list: the live reference, or null when the JSON had no skillListVos key.
     */
    public List<TopSkill> getSkillList() {
        return skillList;
    }

    public String getWechatOpenid() {
        return wechatOpenid;
    }

    public String getWorkerId() {
        return workerId;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setAlipayOpenid(String alipayOpenid) {
        this.alipayOpenid = alipayOpenid;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaList(List<Province> areaList) {
        this.areaList = areaList;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCertificationTime(long certificationTime) {
        this.certificationTime = certificationTime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public void setIncomeAmountTotal(String incomeAmountTotal) {
        this.incomeAmountTotal = incomeAmountTotal;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsMonopoly(int isMonopoly) {
        this.isMonopoly = isMonopoly;
    }

    public void setIsWorkerShare(int isWorkerShare) {
        this.isWorkerShare = isWorkerShare;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLifePhotos(String lifePhotos) {
        this.lifePhotos = lifePhotos;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMonopolyBusinessName(String monopolyBusinessName) {
        this.monopolyBusinessName = monopolyBusinessName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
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

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Keeps the caller's list by reference with no null check, so later changes to that list show
     * up here.
     */
    public void setSkillList(List<TopSkill> skillList) {
        this.skillList = skillList;
    }

    public void setWechatOpenid(String wechatOpenid) {
        this.wechatOpenid = wechatOpenid;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    /**
     * Java serialization of this object also needs the list implementations and their elements to
     * be serializable, although toString ignores both lists.
     */
    @Override
    public String toString() {
        // Builds the text in declaration order, with string values wrapped in single quotes and
        // numbers left bare. A null string prints as null inside the quotes, and skillList and
        // areaList are left out.
        return "RespWorkerInfo{" +
                "constellation='" + constellation + '\'' +
                ", education=" + education +
                ", lifePhotos='" + lifePhotos + '\'' +
                ", maritalStatus=" + maritalStatus +
                ", nation='" + nation + '\'' +
                ", sex=" + sex +
                ", zodiac='" + zodiac + '\'' +
                ", alipayOpenid='" + alipayOpenid + '\'' +
                ", wechatOpenid='" + wechatOpenid + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", pointAddress='" + pointAddress + '\'' +
                ", pointDetailAddress='" + pointDetailAddress + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", areaName='" + areaName + '\'' +
                ", bank='" + bank + '\'' +
                ", bankName='" + bankName + '\'' +
                ", certificationTime=" + certificationTime +
                ", code='" + code + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", contacts='" + contacts + '\'' +
                ", createTime=" + createTime +
                ", headUrl='" + headUrl + '\'' +
                ", idCard='" + idCard + '\'' +
                ", incomeAmount='" + incomeAmount + '\'' +
                ", incomeAmountTotal='" + incomeAmountTotal + '\'' +
                ", intro='" + intro + '\'' +
                ", isMonopoly=" + isMonopoly +
                ", isWorkerShare=" + isWorkerShare +
                ", mobile='" + mobile + '\'' +
                ", monopolyBusinessName='" + monopolyBusinessName + '\'' +
                ", name='" + name + '\'' +
                ", workerId='" + workerId + '\'' +
                '}';
    }
}
