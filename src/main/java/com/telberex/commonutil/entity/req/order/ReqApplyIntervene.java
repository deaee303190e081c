/*
 * Request holding a single source order apply id, set and read through one accessor pair.
 */
package com.telberex.commonutil.entity.req.order;

public class ReqApplyIntervene {
    private String sourceOrderApplyId;

    public String getSourceOrderApplyId() {
        return sourceOrderApplyId;
    }

    public void setSourceOrderApplyId(String sourceOrderApplyId) {
        this.sourceOrderApplyId = sourceOrderApplyId;
    }
}
