/*
 * Carries billing and shipping data for an order: the address codes and full AddressModel objects,
 * a payment data object, a payment token, an order code, a name, a new name, an id and a default
 * flag. The class declares no setters or constructors, so its fields are filled by reflection, for
 * example by a JSON parser. defaultValue reads false when unset.
 */
package com.evvara.commerce.models;

public class BillingModel {


     private String billingAddressCode;

    private String orderCode;

    private boolean defaultValue;

    private String name;

    private String id;

    private AddressModel billingAddress;

    private AddressModel shippingAddress;

    private String shippingAddressCode;

    private PaymentModel paymentData;

    private String paymentTocken;

    public AddressModel getBillingAddress() {
        return billingAddress;
    }

    public String getBillingAddressCode() {
        return billingAddressCode;
    }

    public boolean isDefaultValue() {
        return defaultValue;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNewName() {
        return newName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    private String newName;

    public PaymentModel getPaymentData() {
        return paymentData;
    }

    public String getPaymentTocken() {
        return paymentTocken;
    }

    public AddressModel getShippingAddress() {
        return shippingAddress;
    }

    public String getShippingAddressCode() {
        return shippingAddressCode;
    }
}
