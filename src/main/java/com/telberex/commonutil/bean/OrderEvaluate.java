/*
 * Plain holder for one order's evaluation: three star ratings kept as strings, a free-text remark,
 * and three timestamps stored as long, with no logic beyond getters and setters.
 */
package com.telberex.commonutil.bean;

public class OrderEvaluate {
    /**
     * Star values are Strings, so any numeric comparison or averaging needs parsing by the caller;
     * they are null when never set.
     */
    private String communicationStar;
    /**
     * Time fields are plain longs with no unit or order checked here, and they stay 0 when never
     * set.
     */
    private long completeTime;
    private long createTime;
    private String professionalLevelStar;
    private long receivingTime;
    private String remark;
    private String serviceAttitudeStar;

    public String getCommunicationStar() {
        return communicationStar;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getProfessionalLevelStar() {
        return professionalLevelStar;
    }

    public long getReceivingTime() {
        return receivingTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceAttitudeStar() {
        return serviceAttitudeStar;
    }

    public void setCommunicationStar(String communicationStar) {
        this.communicationStar = communicationStar;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setProfessionalLevelStar(String professionalLevelStar) {
        this.professionalLevelStar = professionalLevelStar;
    }

    public void setReceivingTime(long receivingTime) {
        this.receivingTime = receivingTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceAttitudeStar(String serviceAttitudeStar) {
        this.serviceAttitudeStar = serviceAttitudeStar;
    }
}
