/*
 * Response model for a list of share records: a RespBase plus ShifuInfo entries, each holding a
 * worker id, a shared worker's id, name and mobile, and create and update times. Entries are plain
 * holders, and values pass through unchanged.
 */
package com.telberex.commonutil.entity.resp.common;

import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

public class RespMyShifuList extends RespBase {

    /**
     * Null when the payload has no list key, so iterating needs a null check.
     */
    private List<ShifuInfo> list;

    public List<ShifuInfo> getList() {
        return list;
    }

    public void setList(List<ShifuInfo> list) {
        this.list = list;
    }

    /**
     * Static nested entry type, created without an enclosing response object.
     */
    public static class ShifuInfo {
        /**
         * createTime : 1580195880467
         * updateTime : 1580195880467
         * workerId : 66556
         * workerShareId : 170097
         * workerShareMobile : 13800000001
         * workerShareName : 示例师傅
         */

        private long createTime;
        /**
         * Both times are 13-digit values in the sample, such as 1580195880467, which is past the
         * int range, so both fields are longs.
         */
        private long updateTime;
        /**
         * workerId and workerShareId are separate ids, 66556 and 170097 in the sample, and a
         * missing one reads 0.
         */
        private int workerId;
        private int workerShareId;
        /**
         * The mobile number is a String, so any leading zero or plus sign that a numeric type
         * would drop is kept.
         */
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

        public int getWorkerShareId() {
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

        public void setWorkerShareId(int workerShareId) {
            this.workerShareId = workerShareId;
        }

        public void setWorkerShareMobile(String workerShareMobile) {
            this.workerShareMobile = workerShareMobile;
        }

        public void setWorkerShareName(String workerShareName) {
            this.workerShareName = workerShareName;
        }
    }

}
