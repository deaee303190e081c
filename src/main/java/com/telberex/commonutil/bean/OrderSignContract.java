/*
 * Holds one order's signing contract between a business and a worker as a mutable bean of plain
 * getters and setters, plus a few derived read-only views. Status codes are stored as raw ints:
 * contractStatus drives isLapse and isNotAvailable, the two per-party sign statuses also feed
 * isNotAvailable, and invalidStatus is turned into a display message by getInvalidReason. No
 * method validates or changes state on its own, so whatever fills the bean decides which codes
 * appear, and the derived methods only read the current values.
 */
package com.telberex.commonutil.bean;

public class OrderSignContract {

    private String businessCode;
    private String businessId;
    private String businessMobile;
    private String businessName;
    /**
     * Compared numerically by isLapse (30 and above) and tested for 0 by isNotAvailable, so any
     * new code value will be classed by those two thresholds.
     */
    private int contractStatus;
    private long createTime;
    private String employerMobile;
    private String employerName;
    private int employerSignStatus;
    /**
     * Starts as an empty string rather than null, so getEmployerSignUrl returns "" until a setter
     * stores something else; workerSignUrl is set up the same way.
     */
    private String employerSignUrl = "";
    private int invalidStatus;      // 失效方式状态(10-订单关闭, 20-商家撤回, 30-截止签署时间已过)
    private long invalidTime;
    private String orderContractSignId;
    private String orderId;
    private int orderServiceType;
    private String orderTitle;
    private long signTime;
    private long updateTime;
    private String workerCode;
    private String workerId;
    private String workerMobile;
    private String workerName;
    private int workerSignStatus;
    private String workerSignUrl = "";

    public String getBusinessCode() {
        return businessCode;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessMobile() {
        return businessMobile;
    }

    public String getBusinessName() {
        return businessName;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEmployerMobile() {
        return employerMobile;
    }

    public String getEmployerName() {
        return employerName;
    }

    public int getEmployerSignStatus() {
        return employerSignStatus;
    }

    public String getEmployerSignUrl() {
        return employerSignUrl;
    }

    /**
     * Maps invalidStatus to a fixed user-facing message through a switch: 10, 20 and 30 each get
     * their own text matching the codes listed on the field, and every other value, including the
     * default 0, falls to the empty string, so callers can test isEmpty() to see whether a reason
     * exists.
     */
    public String getInvalidReason() {
        String invalidReason;
        switch (invalidStatus) {
            case 10:
                invalidReason = "订单已关闭，合同已作废";
                break;
            case 20:
                invalidReason = "商家已撤回合同，请等待商家处理";
                break;
            case 30:
                invalidReason = "合同已过截止签署时间，请联系商家处理";
                break;
            default:
                invalidReason = "";
                break;
        }
        return invalidReason;
    }

    public int getInvalidStatus() {
        return invalidStatus;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public String getOrderContractSignId() {
        return orderContractSignId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderServiceType() {
        return orderServiceType;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public long getSignTime() {
        return signTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getWorkerCode() {
        return workerCode;
    }

    public String getWorkerId() {
        return workerId;
    }

    public String getWorkerMobile() {
        return workerMobile;
    }

    public String getWorkerName() {
        return workerName;
    }

    public int getWorkerSignStatus() {
        return workerSignStatus;
    }

    public String getWorkerSignUrl() {
        return workerSignUrl;
    }

    /**
     * True once contractStatus reaches 30 or more; for example 30 or 40 give true and 20 gives
     * false. It does not look at invalidStatus, so the two can disagree if they are set
     * independently.
     */
    public boolean isLapse() {
       return contractStatus >= 30;
    }

    /**
     * Because && binds tighter than ||, the test reads as contractStatus == 0 || (workerSignStatus
     * == 0 && employerSignStatus == 0), so status 0 alone is enough. For example contractStatus 10
     * with worker 0 and employer 1 gives false.
     */
    public boolean isNotAvailable() {
        // 合同状态为0，或雇主与工人均未签署
        return contractStatus == 0 || workerSignStatus == 0 && employerSignStatus == 0;
    }

    /**
     * Returns the same label on every call regardless of any field; it does not check isLapse
     * itself.
     */
    public String lapseName() {
        return "已失效";
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessMobile(String businessMobile) {
        this.businessMobile = businessMobile;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEmployerMobile(String employerMobile) {
        this.employerMobile = employerMobile;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public void setEmployerSignStatus(int employerSignStatus) {
        this.employerSignStatus = employerSignStatus;
    }

    public void setEmployerSignUrl(String employerSignUrl) {
        this.employerSignUrl = employerSignUrl;
    }

    /**
     * Stores the code unchecked; a value outside 10, 20 and 30 makes getInvalidReason return an
     * empty string.
     */
    public void setInvalidStatus(int invalidStatus) {
        this.invalidStatus = invalidStatus;
    }

    public void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setOrderContractSignId(String orderContractSignId) {
        this.orderContractSignId = orderContractSignId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderServiceType(int orderServiceType) {
        this.orderServiceType = orderServiceType;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWorkerCode(String workerCode) {
        this.workerCode = workerCode;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public void setWorkerMobile(String workerMobile) {
        this.workerMobile = workerMobile;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public void setWorkerSignStatus(int workerSignStatus) {
        this.workerSignStatus = workerSignStatus;
    }

    public void setWorkerSignUrl(String workerSignUrl) {
        this.workerSignUrl = workerSignUrl;
    }

    /**
     * Builds a debug string from the party, status, order and sign URL fields; the business code
     * and id, the contract sign id and the four timestamps are not included, so they will not show
     * up in output built from this.
     */
    @Override
    public String toString() {
        return "OrderSignContract{" +
                "businessMobile='" + businessMobile + '\'' +
                ", businessName='" + businessName + '\'' +
                ", contractStatus=" + contractStatus +
                ", invalidStatus=" + invalidStatus +
                ", employerMobile='" + employerMobile + '\'' +
                ", employerName='" + employerName + '\'' +
                ", employerSignStatus=" + employerSignStatus +
                ", employerSignUrl='" + employerSignUrl + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderServiceType=" + orderServiceType +
                ", orderTitle='" + orderTitle + '\'' +
                ", workerCode='" + workerCode + '\'' +
                ", workerId='" + workerId + '\'' +
                ", workerMobile='" + workerMobile + '\'' +
                ", workerName='" + workerName + '\'' +
                ", workerSignStatus=" + workerSignStatus +
                ", workerSignUrl='" + workerSignUrl + '\'' +
                '}';
    }
}
