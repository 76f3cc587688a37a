/*
 * One day's delivery slots plus a selection flag, with a helper that maps a JSON array into a list
 * of these days.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DeliverySlotModel {
    private String dayName;
    private List<AvailableSlotModel> availableSlots;
    /**
     * Defaults to false and is the only field with a setter.
     */
    private boolean select = false;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getDayName() {
        return dayName;
    }

    public List<AvailableSlotModel> getAvailableSlots() {
        return availableSlots;
    }

    /**
     * Null input gives an empty list. Otherwise the mapped items go into a new ArrayList, so the
     * caller always gets a non-null, modifiable list.
     */
    public static List<DeliverySlotModel> slotsFromJSON(JsonArray jsonArray) {

        List<DeliverySlotModel> arrayList = new ArrayList<DeliverySlotModel>();
        if (jsonArray != null && !jsonArray.isJsonNull()) {

            Type deliveryJsonType = new TypeToken<ArrayList<DeliverySlotModel>>() {
            }.getType();
            arrayList.addAll(GSONManager.getInstance().model(jsonArray, deliveryJsonType));
        }
        return arrayList;
    }
}
