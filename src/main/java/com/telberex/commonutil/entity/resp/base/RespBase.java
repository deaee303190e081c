package com.telberex.commonutil.entity.resp.base;

/**
 * Base of the paged list responses. total is the server's count of all matching records, not the
 * size of the page returned.
 */
public class RespBase {

    private int total;

    public int getTotal() {
        return total;
    }
}
