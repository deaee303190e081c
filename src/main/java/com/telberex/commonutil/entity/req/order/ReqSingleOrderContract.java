/*
 * Request body naming one orderContractSignId; it extends nothing, so this string is all it
 * carries, and it stays null until the setter runs.
 */
package com.telberex.commonutil.entity.req.order;

public class ReqSingleOrderContract {

    /**
     * orderContractSignId : E7F8706D2E234186900F6D3C456D443A
     */

    private String orderContractSignId;

    public String getOrderContractSignId() {
        return orderContractSignId;
    }

    public void setOrderContractSignId(String orderContractSignId) {
        this.orderContractSignId = orderContractSignId;
    }
}
