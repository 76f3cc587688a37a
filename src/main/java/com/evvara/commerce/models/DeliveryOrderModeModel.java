/*
 * Read-only delivery mode with a code, a name and a DeliveryCostModel; each is null when unset.
 */
package com.evvara.commerce.models;

public class DeliveryOrderModeModel {
    private String code;
    private String name;
    private DeliveryCostModel deliveryCost;


    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public DeliveryCostModel getDeliveryCost() {
        return deliveryCost;
    }

}
