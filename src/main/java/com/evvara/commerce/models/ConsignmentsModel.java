/*
 * Read-only holder for one consignment: its code, a status with its date, the store it is
 * collected from and its order lines. Nothing in the class sets any field.
 */
package com.evvara.commerce.models;

import java.io.Serializable;
import java.util.List;

/**
 * Consignment of an order: its status, date and store.
 */
public class ConsignmentsModel implements Serializable {
    private String code;
    private String status;
    private String statusDate;
    private DeliveryPointOfService deliveryPointOfService;
    private List<EntryModel> entries;

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public DeliveryPointOfService getDeliveryPointOfService() {
        return deliveryPointOfService;
    }

    public List<EntryModel> getEntries() {
        return entries;
    }
}
