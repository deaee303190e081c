/*
 * Holds two strings for the back and front of an identity document.
 */
package com.telberex.commonutil.entity.req.common;

public class ReqDiscern {
    private String idBack;
    private String idFront;

    public String getIdBack() {
        return idBack;
    }

    public String getIdFront() {
        return idFront;
    }

    public void setIdBack(String idBack) {
        this.idBack = idBack;
    }

    public void setIdFront(String idFront) {
        this.idFront = idFront;
    }
}
