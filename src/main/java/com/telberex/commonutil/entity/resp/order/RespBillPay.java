/*
 * Holds the two strings returned for starting a bill payment, prePayId and wxCode, passing each
 * through unchanged on get and set.
 */
package com.telberex.commonutil.entity.resp.order;

public class RespBillPay {

	    private String prePayId;
	    private String wxCode;

	    public String getPrePayId() {
	        return prePayId;
	    }

	    public String getWxCode() {
	        return wxCode;
	    }

	    public void setPrePayId(String prePayId) {
	        this.prePayId = prePayId;
	    }

	    public void setWxCode(String wxCode) {
	        this.wxCode = wxCode;
	    }

}
