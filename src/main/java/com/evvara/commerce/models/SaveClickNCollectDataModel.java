/*
 * Builds the click-and-collect pickup details sent as JSON: who collects the order, their email,
 * and whether pickup is by taxi or by the customer. All four values are passed to the constructor
 * and can be changed later through setters.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveClickNCollectDataModel {

    @SerializedName("pickUpPersonEmail")
    @Expose
    private String pickUpPersonEmail;
    @SerializedName("pickUpPersonName")
    @Expose
    private String pickUpPersonName;
    /**
     * The two pickup flags are independent, and nothing here stops both being true or both being
     * false.
     */
    @SerializedName("pickUpByTaxi")
    @Expose
    private boolean pickUpByTaxi;
    @SerializedName("selfPickUp")
    @Expose
    private boolean selfPickUp;

    public SaveClickNCollectDataModel(String pickUpPersonEmail, String pickUpPersonName, boolean pickUpByTaxi, boolean selfPickUp) {
        this.pickUpPersonEmail = pickUpPersonEmail;
        this.pickUpPersonName = pickUpPersonName;
        this.pickUpByTaxi = pickUpByTaxi;
        this.selfPickUp = selfPickUp;
    }

    public String getPickUpPersonEmail() {
        return pickUpPersonEmail;
    }

    public void setPickUpPersonEmail(String pickUpPersonEmail) {
        this.pickUpPersonEmail = pickUpPersonEmail;
    }

    public String getPickUpPersonName() {
        return pickUpPersonName;
    }

    public void setPickUpPersonName(String pickUpPersonName) {
        this.pickUpPersonName = pickUpPersonName;
    }

    public boolean isPickUpByTaxi() {
        return pickUpByTaxi;
    }

    public void setPickUpByTaxi(boolean pickUpByTaxi) {
        this.pickUpByTaxi = pickUpByTaxi;
    }

    public boolean isSelfPickUp() {
        return selfPickUp;
    }

    public void setSelfPickUp(boolean selfPickUp) {
        this.selfPickUp = selfPickUp;
    }
}
