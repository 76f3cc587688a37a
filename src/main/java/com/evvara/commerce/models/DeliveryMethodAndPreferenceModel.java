/*
 * Mutable bundle of a delivery method, an area code and a store id. All three are strings with
 * plain getters and setters and no validation, so any of them may be null or empty.
 */
package com.evvara.commerce.models;

public class DeliveryMethodAndPreferenceModel {
    private String deliveryMethod;
    private String areaCode;
    private String storeId;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }


}
