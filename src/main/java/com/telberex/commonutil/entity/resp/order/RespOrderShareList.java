/*
 * Response holding a list of order share records, each a nested ShareInfo bean whose fields are
 * set and read back unchanged. A record keeps its logs twice, as the raw logsJson text and as a
 * LogShare list. Neither setter fills the other, so whoever builds a ShareInfo must set both, or
 * readers of the missing one see null.
 */
package com.telberex.commonutil.entity.resp.order;

import com.telberex.commonutil.bean.LogShare;
import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.ArrayList;
import java.util.List;

public class RespOrderShareList extends RespBase {

    private List<ShareInfo> list;

    public List<ShareInfo> getList() {
        return list;
    }

    public void setList(List<ShareInfo> list) {
        this.list = list;
    }

    public static class ShareInfo {

        private long createTime;
        private String logsJson;
        /**
         * Declared as ArrayList rather than List, so setLogsJsonList accepts only ArrayList
         * instances and callers can rely on that type from the getter.
         */
        private ArrayList<LogShare> logsJsonList;
        private String orderId;
        /**
         * Primitive fields such as this id, the status and the two times default to 0 when never
         * set, while the String fields default to null.
         */
        private int orderShareId;
        private int status;
        private long workerReceivingTime;
        private String workerShareMobile;
        private String workerShareName;

        public long getCreateTime() {
            return createTime;
        }

        public String getLogsJson() {
            return logsJson;
        }

        public ArrayList<LogShare> getLogsJsonList() {
            return logsJsonList;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderShareId() {
            return orderShareId;
        }

        public int getStatus() {
            return status;
        }

        public long getWorkerReceivingTime() {
            return workerReceivingTime;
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

        public void setLogsJson(String logsJson) {
            this.logsJson = logsJson;
        }

        /**
         * Stores the reference it is given, so later changes made through that list show up in
         * this record.
         */
        public void setLogsJsonList(ArrayList<LogShare> logsJsonList) {
            this.logsJsonList = logsJsonList;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderShareId(int orderShareId) {
            this.orderShareId = orderShareId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWorkerReceivingTime(long workerReceivingTime) {
            this.workerReceivingTime = workerReceivingTime;
        }

        public void setWorkerShareMobile(String workerShareMobile) {
            this.workerShareMobile = workerShareMobile;
        }

        public void setWorkerShareName(String workerShareName) {
            this.workerShareName = workerShareName;
        }

    }
}
