package com.telberex.commonutil.bean;

/**
 * One entry of the letter index beside the city list; selected marks the highlighted letter.
 */
public class LetterCity {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
