/*
 * Holds a day name, day of month, month and slot text, all Strings fixed once by the constructor.
 */
package com.evvara.commerce.models;

public class SlotsCollectionModel {
    private String mDayName;
    private String mDayOfMonth;
    private String mMonth;
    private String mSlot;

    public SlotsCollectionModel(String dayName, String dayOfMonth, String month, String slotText) {
        this.mDayName = dayName;
        this.mDayOfMonth = dayOfMonth;
        this.mMonth = month;
        this.mSlot = slotText;
    }

}
