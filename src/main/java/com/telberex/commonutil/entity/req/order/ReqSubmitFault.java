/*
 * Request carrying a fault type and a URL as plain strings, added to the ReqBase fields.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqSubmitFault extends ReqBase {
    /**
     * Both values are free text, and nothing here checks the fault type against fixed values or
     * checks the form of the URL.
     */
    private String operateFaultType;
    private String url;

    public String getOperateFaultType() {
        return operateFaultType;
    }

    public String getUrl() {
        return url;
    }

    public void setOperateFaultType(String operateFaultType) {
        this.operateFaultType = operateFaultType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
