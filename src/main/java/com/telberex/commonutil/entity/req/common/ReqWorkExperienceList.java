/*
 * Work-experience list request that asks for page 1 with a limit of 999 and defaults workerId to
 * the stored personal id.
 */
package com.telberex.commonutil.entity.req.common;

import app.util.PrefsStore;

public class ReqWorkExperienceList {

    private int limit = 999;
    private int page = 1;

    /**
     * Read from PrefsStore's getPersonalId at construction, so an existing request keeps the id
     * that was stored when it was built.
     */
    private String workerId = PrefsStore.getInstance().getPersonalId();

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }
}
