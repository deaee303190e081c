/*
 * Region query with a parent id and depth.
 */
package com.telberex.commonutil.entity.req.common;

public class ReqProvince {
    /**
     * Unless changed, the query starts at parent 100000 and asks for depth 3.
     */
    private int parentId=100000;
    private int deep=3;

    public int getDeep() {
        return deep;
    }

    public int getParentId() {
        return parentId;
    }

    public void setDeep(int deep) {
        this.deep = deep;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
