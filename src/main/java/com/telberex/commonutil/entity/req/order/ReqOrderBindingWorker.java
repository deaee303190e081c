/*
 * Request that binds a worker to an order by share mobile and share name, on top of ReqBase's
 * fields.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqOrderBindingWorker extends ReqBase {
    /**
     * Both values are stored exactly as given, with no format check on the mobile string.
     */
    private String workerShareMobile;
    private String workerShareName;

    public String getWorkerShareMobile() {
        return workerShareMobile;
    }

    public String getWorkerShareName() {
        return workerShareName;
    }

    public void setWorkerShareMobile(String workerShareMobile) {
        this.workerShareMobile = workerShareMobile;
    }

    public void setWorkerShareName(String workerShareName) {
        this.workerShareName = workerShareName;
    }
}
