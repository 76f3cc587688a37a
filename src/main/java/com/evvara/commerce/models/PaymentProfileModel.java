/*
 * Describes a saved payment profile: billing and shipping addresses with their codes, a default
 * flag, identifiers and names, an order code, payment data and a payment token. It offers only
 * getters, plus a static helper that turns a JSON array into a list of profiles.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PaymentProfileModel {
    /**
     * The billing and shipping addresses each appear twice, as a full AddressModel and as a code
     * string, and nothing in this class keeps the two in step.
     */
    private AddressModel billingAddress;
    private String billingAddressCode;
    /**
     * A primitive, so a profile without this value reads as not default.
     */
    private boolean defaultValue;
    private String id;
    private String name;
    private String newName;
    private String orderCode;
    private PaymentProfilePaymentModel paymentData;
    private String paymentTocken;
    private AddressModel shippingAddress;
    private String shippingAddressCode;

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

    public PaymentProfilePaymentModel getPaymentData() {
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

    /**
     * Always returns a new mutable list, which stays empty when jsonArray is null. Otherwise it
     * adds the profiles GSONManager builds for the ArrayList<PaymentProfileModel> type; the
     * TypeToken keeps that element type available at runtime.
     */
    public static List<PaymentProfileModel> profilesFromJSON(JsonArray jsonArray) {
        List<PaymentProfileModel> models = new ArrayList<>();
        if (jsonArray == null || jsonArray.isJsonNull()) return models;

        Type listType = new TypeToken<ArrayList<PaymentProfileModel>>() {}.getType();
        // The unchecked cast means a result of the wrong shape fails only when an element is used.
        models.addAll((Collection<? extends PaymentProfileModel>) GSONManager.getInstance().model(jsonArray, listType));
        return models;
    }
}
