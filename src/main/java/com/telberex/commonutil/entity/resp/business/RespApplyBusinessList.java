/*
 * Response model for a list of businesses, where each entry gives address, area, city and
 * province, a business id and name, a numeric id, a contact number and a creation time. It extends
 * RespBase and is laid out for Gson, as the SerializedName annotation on the mobile field shows.
 * Entries are plain holders, so values reach callers exactly as parsed.
 */
package com.telberex.commonutil.entity.resp.business;

import com.google.gson.annotations.SerializedName;
import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

/**
 * @Description 申请商户列表
 */
public class RespApplyBusinessList extends RespBase {

    /**
     * Stays null when the payload has no list key, so iterating needs a null check, while an empty
     * JSON array gives an empty list.
     */
    private List<ApplyBusiness> list;

    public List<ApplyBusiness> getList() {
        return list;
    }

    public void setList(List<ApplyBusiness> list) {
        this.list = list;
    }

    /**
     * Static nested type, so entries can be created without an enclosing list object.
     */
    public static class ApplyBusiness {
        private String address;
        private String area;
        private String businessId;
        private String businessName;
        /**
         * A primitive int, so a missing value reads as 0 and cannot be told apart from a real 0.
         */
        private int businessWorkerAddId;
        private String city;
        /**
         * The time is held in a long, and a record without it reads 0.
         */
        private long createTime;
        /**
         * Gson fills this field from a mobile key, or from contactPhone when the payload uses that
         * name instead, and it writes mobile on output. If a record has both keys, the value read
         * last wins.
         */
        @SerializedName(value = "mobile", alternate = {"contactPhone"})
        private String mobile;
        private String province;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getBusinessName() {
            return businessName;
        }

        public int getBusinessWorkerAddId() {
            return businessWorkerAddId;
        }

        public String getCity() {
            return city;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public void setBusinessWorkerAddId(int businessWorkerAddId) {
            this.businessWorkerAddId = businessWorkerAddId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
