/*
 * Reports the outcome of reserving stock and a delivery slot: an overall success flag, per-part
 * flags, error and warning messages, and a list of availabilities.
 */
package com.evvara.commerce.models;

import java.util.List;

public class ReservationResultModel {
    private String confirmationWarning;
    private String deliverySlotErrorMessage;
    private boolean deliverySlotExpired;
    private boolean stockReservationCompleted;
    private String stockReservationErrorMessage;
    /**
     * Each flag is read as given and none is computed from another. For example, success can be
     * false while stockReservationCompleted is true, so check the flag for the part you need.
     */
    private boolean success;
    private List<AvailibilityModel> availabilities;

    public String getConfirmationWarning() {
        return confirmationWarning;
    }

    public String getDeliverySlotErrorMessage() {
        return deliverySlotErrorMessage;
    }

    public boolean isDeliverySlotExpired() {
        return deliverySlotExpired;
    }

    public boolean isStockReservationCompleted() {
        return stockReservationCompleted;
    }

    public String getStockReservationErrorMessage() {
        return stockReservationErrorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<AvailibilityModel> getAvailabilities() {
        return availabilities;
    }
}
