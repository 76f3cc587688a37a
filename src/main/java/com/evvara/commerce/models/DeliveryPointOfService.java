/*
 * Read-only store data: two name texts and an AddressModel. None of them is set or null-checked
 * inside the class.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Store a consignment is collected from.
 */
public class DeliveryPointOfService implements Serializable {
    private String name;
    private String displayName;
    private AddressModel address;

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public AddressModel getAddress() {
        return address;
    }
}
