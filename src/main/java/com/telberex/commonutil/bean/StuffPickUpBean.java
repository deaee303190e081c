/*
 * Describes one address attached to an order, with province, city and area names and ids, street
 * address, contact person, coordinates, distance, a type code and timestamps, and passes it
 * between Android components through Parcelable. writeToParcel, the Parcel constructor that
 * CREATOR calls, and readFromParcel each handle the same 17 values in the same order, mixing
 * strings with one int and two longs. getPickUpAddress is the only derived value, joining the
 * region names and street address into one string.
 */
package com.telberex.commonutil.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StuffPickUpBean implements Parcelable {
    /**
     * Static creator Android finds by name when unmarshalling; it sits before the fields, but its
     * createFromParcel relies on the Parcel constructor at the end of the class.
     */
    public static final Parcelable.Creator<StuffPickUpBean> CREATOR = new Parcelable.Creator<StuffPickUpBean>() {
        @Override
        public StuffPickUpBean createFromParcel(Parcel parcel) {
            return new StuffPickUpBean(parcel);
        }

        @Override
        public StuffPickUpBean[] newArray(int i) {
            return new StuffPickUpBean[i];
        }
    };
    private String address;
    private String area;
    private String areaId;//区县ID
    private String city;
    private String cityId;//城市ID
    private String contactsMobile;//联系人手机号
    private String contactsName;//联系人名称
    /**
     * Kept as a long and written with writeLong as the eighth parcel value, between contactsName
     * and distance; updateTime is the seventeenth and last.
     */
    private long createTime;//创建时间
    private String distance;
    /**
     * Latitude and longitude are held as strings, not numbers, so any arithmetic on them needs
     * parsing first, and they are parceled as strings.
     */
    private String latitude;//纬度
    private String longitude;//经度
    private String orderAddressId;
    private String orderId;
    private String province;
    private String provinceId;//省份ID
    /**
     * The only int in the parcel, written sixteenth, between provinceId and updateTime.
     */
    private int type;//地址类型
    private long updateTime;

    /**
     * Leaves every string null and every number at 0, so getPickUpAddress on a fresh bean gives
     * "nullnullnullnull".
     */
    public StuffPickUpBean() {
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public String getContactsName() {
        return contactsName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOrderAddressId() {
        return orderAddressId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Concatenates province, city, area and address with no separator; for example "A", "B", "C"
     * and "D" give "ABCD". String concatenation turns a null part into the text null, so an unset
     * city produces "AnullCD".
     */
    public String getPickUpAddress() {
        return this.province + this.city + this.area + this.address;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Overwrites every field from the parcel in the same order as the Parcel constructor; it must
     * start at the position where writeToParcel began writing this object.
     */
    public void readFromParcel(Parcel parcel) {
        this.address = parcel.readString();
        this.area = parcel.readString();
        this.areaId = parcel.readString();
        this.city = parcel.readString();
        this.cityId = parcel.readString();
        this.contactsMobile = parcel.readString();
        this.contactsName = parcel.readString();
        this.createTime = parcel.readLong();
        this.distance = parcel.readString();
        this.latitude = parcel.readString();
        this.longitude = parcel.readString();
        this.orderAddressId = parcel.readString();
        this.orderId = parcel.readString();
        this.province = parcel.readString();
        this.provinceId = parcel.readString();
        this.type = parcel.readInt();
        this.updateTime = parcel.readLong();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrderAddressId(String orderAddressId) {
        this.orderAddressId = orderAddressId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Lists all 17 fields, unlike getPickUpAddress, which uses only the four name and address
     * parts.
     */
    public String toString() {
        return "StuffPickUpBean{address='" + this.address + "', area='" + this.area + "', areaId='" + this.areaId + "', city='" + this.city + "', cityId='" + this.cityId + "', contactsMobile='" + this.contactsMobile + "', contactsName='" + this.contactsName + "', createTime=" + this.createTime + ", distance='" + this.distance + "', latitude='" + this.latitude + "', longitude='" + this.longitude + "', orderAddressId='" + this.orderAddressId + "', orderId='" + this.orderId + "', province='" + this.province + "', provinceId='" + this.provinceId + "', type=" + this.type + ", updateTime=" + this.updateTime + '}';
    }

    /**
     * Fixes the order of the 17 values: changing a type or position here needs the same change in
     * both the Parcel constructor and readFromParcel, or reads fall out of step and a readLong may
     * consume string data.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.address);
        parcel.writeString(this.area);
        parcel.writeString(this.areaId);
        parcel.writeString(this.city);
        parcel.writeString(this.cityId);
        parcel.writeString(this.contactsMobile);
        parcel.writeString(this.contactsName);
        parcel.writeLong(this.createTime);
        parcel.writeString(this.distance);
        parcel.writeString(this.latitude);
        parcel.writeString(this.longitude);
        parcel.writeString(this.orderAddressId);
        parcel.writeString(this.orderId);
        parcel.writeString(this.province);
        parcel.writeString(this.provinceId);
        parcel.writeInt(this.type);
        parcel.writeLong(this.updateTime);
    }

    /**
     * Repeats the read sequence of readFromParcel line for line; both copies have to stay
     * identical to writeToParcel.
     */
    public StuffPickUpBean(Parcel parcel) {
        this.address = parcel.readString();
        this.area = parcel.readString();
        this.areaId = parcel.readString();
        this.city = parcel.readString();
        this.cityId = parcel.readString();
        this.contactsMobile = parcel.readString();
        this.contactsName = parcel.readString();
        this.createTime = parcel.readLong();
        this.distance = parcel.readString();
        this.latitude = parcel.readString();
        this.longitude = parcel.readString();
        this.orderAddressId = parcel.readString();
        this.orderId = parcel.readString();
        this.province = parcel.readString();
        this.provinceId = parcel.readString();
        this.type = parcel.readInt();
        this.updateTime = parcel.readLong();
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
