/*
 * Identity-certification request holding a real name, an id number, a bank number and the two
 * sides of the identity document.
 */
package com.telberex.commonutil.entity.req.common;

public class ReqUserCertification {
    private String bankNo;
    private String idBack;
    private String idFront;
    private String idNo;
    private String realName;

    public String getBankNo() {
        return bankNo;
    }

    public String getIdBack() {
        return idBack;
    }

    public String getIdFront() {
        return idFront;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setIdBack(String idBack) {
        this.idBack = idBack;
    }

    public void setIdFront(String idFront) {
        this.idFront = idFront;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
