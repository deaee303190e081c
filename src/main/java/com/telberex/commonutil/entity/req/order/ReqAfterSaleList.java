/*
 * Request for a list filtered by a worker status code and optionally sorted by a SortDTO, both
 * read and written through plain accessors.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.bean.SortDTO;
import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqAfterSaleList extends ReqBase {
    public static final int STATUS_WAIT = 10;
    public static final int STATUS_IN = 20;
    public static final int STATUS_FINISH = 30;

    /**
     * Defaults to 0, which matches none of the STATUS constants; sortDTO stays null until set.
     */
    private int statusOfWorker;

    private SortDTO sortDTO;

    public SortDTO getSortDTO() {
        return sortDTO;
    }

    public int getStatusOfWorker() {
        return statusOfWorker;
    }

    public void setSortDTO(SortDTO sortDTO) {
        this.sortDTO = sortDTO;
    }

    public void setStatusOfWorker(int statusOfWorker) {
        this.statusOfWorker = statusOfWorker;
    }
}
