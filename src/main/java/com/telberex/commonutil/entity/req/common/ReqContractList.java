/*
 * List request filtered by contract status, by either party's sign status and by order or worker
 * keys, with paging inherited from ReqBase.
 */
package com.telberex.commonutil.entity.req.common;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqContractList extends ReqBase {
    /**
     * Status codes are Strings rather than ints so they can be placed directly in contractStatus
     * or contractStatusList, both of which are String typed.
     */
    public static final String STATUS_SIGNING = "10";
    public static final String STATUS_SIGN_OK = "20";
    public static final String STATUS_SIGN_LAPSE = "30";
    public static final String STATUS_SIGN_REVOKE = "40";//撤销
    public static final String STATUS_SIGN_OVERDUE = "50";

    private String contractStatus;
    private String employerSignStatus;
    private String orderKey;
    private String workerKey;
    private String workerSignStatus;
    /**
     * The array lets one request name several statuses at once, next to the single contractStatus
     * field; nothing here checks that the two agree.
     */
    private String[] contractStatusList;

    public String getContractStatus() {
        return contractStatus;
    }

    public String[] getContractStatusList() {
        return contractStatusList;
    }

    public String getEmployerSignStatus() {
        return employerSignStatus;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public String getWorkerKey() {
        return workerKey;
    }

    public String getWorkerSignStatus() {
        return workerSignStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    /**
     * The setter keeps the given array itself, so later writes to the caller's array change this
     * request's filter too.
     */
    public void setContractStatusList(String[] contractStatusList) {
        this.contractStatusList = contractStatusList;
    }

    public void setEmployerSignStatus(String employerSignStatus) {
        this.employerSignStatus = employerSignStatus;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public void setWorkerKey(String workerKey) {
        this.workerKey = workerKey;
    }

    public void setWorkerSignStatus(String workerSignStatus) {
        this.workerSignStatus = workerSignStatus;
    }
}
