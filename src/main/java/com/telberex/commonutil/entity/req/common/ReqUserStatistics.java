/*
 * Holds the statistic keys to query, either set directly or filled with a fixed order list.
 */
package com.telberex.commonutil.entity.req.common;

public class ReqUserStatistics {
    private String[] ids;

    public String[] getIds() {
        return ids;
    }

    /**
     * Replaces ids with a new array of the eight order statistic keys; calling it again discards
     * any ids set earlier.
     */
    public void makeOrderStatisticsId(){
        String[] strings={"ORDER:WORKER:AWAIT:APPOINTMENT","ORDER:WORKER:AWAIT:SIGN:IN",
                "ORDER:WORKER:AWAIT:COMPLETE","ORDER:WORKER:AWAIT:VERIFICATION"
                ,"ORDER:WORKER:UNREAD:FINISH","ORDER:WORKER:UNREAD:CLOSED"
                ,"ORDER:WORKER:HANG:UP","ORDER:WORKER:SNAPSHOT:UNREAD"};
        setIds(strings);
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }
}
