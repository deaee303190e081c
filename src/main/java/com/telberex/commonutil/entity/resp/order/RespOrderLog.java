/*
 * Response carrying a list of order log entries: the fields inherited from RespBase plus one list
 * whose elements are the nested OrderLog records. Each entry is a plain bean with no validation or
 * derived values.
 */
package com.telberex.commonutil.entity.resp.order;

import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

public class RespOrderLog extends RespBase {

    /**
     * Null until setList is called; the getter returns the stored list itself, so callers share it
     * with this response.
     */
    private List<OrderLog> list;

    public List<OrderLog> getList() {
        return list;
    }

    public void setList(List<OrderLog> list) {
        this.list = list;
    }

    public static class OrderLog {

        private String event;
        /**
         * A primitive long, so an entry that was never set reads 0 rather than null.
         */
        private long operateTime;
        private int operateType;
        private String remark;
        private String url;

        public String getEvent() {
            return event;
        }

        public long getOperateTime() {
            return operateTime;
        }

        public int getOperateType() {
            return operateType;
        }

        public String getRemark() {
            return remark;
        }

        public String getUrl() {
            return url;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public void setOperateTime(long operateTime) {
            this.operateTime = operateTime;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
