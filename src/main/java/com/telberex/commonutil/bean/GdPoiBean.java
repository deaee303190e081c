/*
 * Pairs a PoiBean with a selection flag that starts false and changes only through setSelected.
 */
package com.telberex.commonutil.bean;

public class GdPoiBean {

    private PoiBean poi;
    private boolean isSelected;

    public PoiBean getPoi() {
        return poi;
    }

    public void setPoi(PoiBean poi) {
        this.poi = poi;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
