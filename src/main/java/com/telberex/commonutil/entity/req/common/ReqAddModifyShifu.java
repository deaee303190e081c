/*
 * Mutable request bean holding a worker's numeric id, a share record's id, mobile and name, and
 * create and update timestamps, read and written only through its getters and setters.
 */
package com.telberex.commonutil.entity.req.common;

public class ReqAddModifyShifu {
    /**
     * Both timestamps are plain longs that nothing here fills, so they stay 0 unless a caller sets
     * them.
     */
    private long createTime;
    private long updateTime;
    /**
     * workerId is an int while workerShareId is a String; the two are stored independently and
     * neither is derived from the other.
     */
    private int workerId;
    private String workerShareId;
    private String workerShareMobile;
    private String workerShareName;

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getWorkerId() {
        return workerId;
    }

    public String getWorkerShareId() {
        return workerShareId;
    }

    public String getWorkerShareMobile() {
        return workerShareMobile;
    }

    public String getWorkerShareName() {
        return workerShareName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public void setWorkerShareId(String workerShareId) {
        this.workerShareId = workerShareId;
    }

    public void setWorkerShareMobile(String workerShareMobile) {
        this.workerShareMobile = workerShareMobile;
    }

    public void setWorkerShareName(String workerShareName) {
        this.workerShareName = workerShareName;
    }
}
