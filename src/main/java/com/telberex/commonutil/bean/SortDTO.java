package com.telberex.commonutil.bean;

/**
 * Sort order of a list request: the name of the field to sort by, e.g. "createTime".
 */
public class SortDTO {
    private String field;

    public void setField(String field) {
        this.field = field;
    }
}
