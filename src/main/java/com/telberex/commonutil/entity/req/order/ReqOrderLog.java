/*
 * Order log request that adds a worker receiving time string to ReqBase's fields; the string is
 * stored as given and is null until set.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqOrderLog extends ReqBase {

    /**
     * 接单时间
     */
    private String workerReceivingTime;

    public String getWorkerReceivingTime() {
        return workerReceivingTime;
    }

    public void setWorkerReceivingTime(String workerReceivingTime) {
        this.workerReceivingTime = workerReceivingTime;
    }
}
