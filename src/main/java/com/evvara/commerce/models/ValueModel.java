/*
 * Holds one named value with a count string and a CurrentQueryModel, and tracks two independent
 * selection flags, selected and tempSelected, both false until set; only the flags have setters.
 */
package com.evvara.commerce.models;

public class ValueModel {

    public String getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public CurrentQueryModel getQuery() {
        return query;
    }

    private String count;
    private String name;
    private CurrentQueryModel query;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isTempSelected() {
        return tempSelected;
    }

    public void setTempSelected(boolean tempSelected) {
        this.tempSelected = tempSelected;
    }

    private boolean selected;
    private boolean tempSelected;
}
