/*
 * Carries the id of one worker message to mark.
 */
package com.telberex.commonutil.entity.req.common;

public class ReqMarkMsg {
    private String workerMessageId;

    public String getWorkerMessageId() {
        return workerMessageId;
    }

    public void setWorkerMessageId(String workerMessageId) {
        this.workerMessageId = workerMessageId;
    }
}
