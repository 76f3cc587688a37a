/*
 * Describes one slot: its day name, day of month and month, the slot text and type, its capacity,
 * whether it is available, and two selection flags. The int fields read 0 and the booleans false
 * when not set. select is the one field with a setter, so it is the flag callers can change;
 * slotSelected can only be read here.
 */
package com.evvara.commerce.models;

public class AvailableSlotModel {

    private boolean available;

    private String dayName;

    private int dayOfMonth;

    private int month;

    private String slot;

    private int slotCapacity;

    private boolean slotSelected;

    private String slotType;

    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getDayName() {
        return dayName;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getMonth() {
        return month;
    }

    public String getSlot() {
        return slot;
    }

    public int getSlotCapacity() {
        return slotCapacity;
    }

    public boolean isSlotSelected() {
        return slotSelected;
    }

    public String getSlotType() {
        return slotType;
    }

}
