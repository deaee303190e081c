/*
 * Describes one area in a region list with its id, parent id, level, name and letter. It is
 * Serializable, so whole objects can be passed where Java serialization is used.
 */
package com.telberex.commonutil.entity.resp.common;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class structure,
 * and adding or removing fields changes it.
 */
public class RespLocationCity implements Serializable {

    private int areaId;
    private int parentId;
    private int level;
    private String areaName;
    private String letter;

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getLetter() {
        return letter;
    }

    public int getLevel() {
        return level;
    }

    public int getParentId() {
        return parentId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Lists every field for logging; a null string prints as the text null inside the quotes, for
     * example areaName='null'.
     */
    @Override
    public String toString() {
        return "RespLocationCity{" +
                "areaId=" + areaId +
                ", parentId=" + parentId +
                ", level=" + level +
                ", areaName='" + areaName + '\'' +
                ", letter='" + letter + '\'' +
                '}';
    }
}
