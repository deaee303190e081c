package com.telberex.commonutil.entity.req.common;

/**
 * Filters the city list: hot cities only (isHot 1) or all, at an area level, optionally by
 * initial letters.
 */
public class ReqLocationCity {
    private int isHot;
    private int level;
    /**
     * Null unless set, and then left out of the JSON.
     */
    private String[] letter;

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLetter(String[] letter) {
        this.letter = letter;
    }
}
