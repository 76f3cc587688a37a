/*
 * Holds a user's delivery preferences: the delivery method, store id and area code are written
 * through setters, and the current location is exposed here only for reading.
 */
package com.evvara.commerce.models;

public class PreferenceModel {

    private LocationModel currentLocation;
    private String deliveryMethod;
    private String storeId;
    private String areaCode;

    public void setDeliveryMethod(String mode) {
        deliveryMethod = mode;
    }

    public void setStoreId(String mStoreId) {
        storeId = mStoreId;
    }

    public void setAreaCode(String location) {
        areaCode = location;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getStoreId() {
        return storeId;
    }

    public LocationModel getCurrentLocation() {
        return currentLocation;
    }

}
