/*
 * Holds one page of the worker's partner businesses, read from a list response. RespBase supplies
 * the total count, and each MyBusiness is one entry with its name, contact mobile, place and
 * creation time.
 */
package com.telberex.commonutil.entity.resp.business;

import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

/**
 * The businesses the worker cooperates with. list stays null when the response has none.
 */
public class RespMyBusinessList extends RespBase {
    private List<MyBusiness> list;

    public List<MyBusiness> getList() {
        return list;
    }

    /**
     * Static, so entries can be created without an outer RespMyBusinessList instance when the
     * response is read.
     */
    public static class MyBusiness {
        private String businessName;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private long createTime;

        public String getBusinessName() {
            return businessName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
