/*
 * Holds a cart filled from JSON and read through getters. totalItems is the only field with a
 * setter, so it is the only one a screen can change after parsing. Money appears in three forms:
 * totals and costs as PriceModel, paid and to-be-paid amounts as plain doubles, and
 * minimumOrderValue as a string. Nested lists, such as entries, grouped entries, gift card
 * transactions and promotions, stay null when the JSON does not include them.
 */
package com.evvara.commerce.models;

import java.io.Serializable;
import java.util.List;

/**
 * Cart as returned by the carts endpoints; saved carts carry a name, description and save time.
 */
public class CartModel implements Serializable {
    private String code;
    private String guid;
    private String name;
    private String description;
    private String saveTime;
    /**
     * The only field with a setter, so a screen can adjust the count locally without parsing a new
     * cart.
     */
    private int totalItems;
    /**
     * Null, not empty, when the answer has no entries, so callers must check for null before
     * iterating.
     */
    private List<EntryModel> entries;
    private List<GroupedEntry> groupedEntries;
    private PriceModel totalPrice;
    private PriceModel subTotal;
    private PriceModel totalDiscounts;
    private PriceModel deliveryCost;
    private AddressModel deliveryAddress;
    private String deliveryTimeSlot;
    private String luluDeliveryMethod;
    /**
     * Kept as a string, unlike the PriceModel totals above.
     */
    private String minimumOrderValue;
    private String binCode;
    private boolean noPlasticBag;
    /**
     * These four amounts are primitives, so they read as 0.0 when the JSON leaves them out.
     */
    private double amountPaid;
    private double amountTobePaid;
    private double sodexoPaidAmount;
    private double sodexoredemptionprice;
    /**
     * Like the other lists, it is null when the answer has no gift card transactions.
     */
    private List<GiftCardTransaction> giftCardTransactions;
    private List<AppliedOrderPromotion> appliedOrderPromotions;

    public String getCode() {
        return code;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public List<EntryModel> getEntries() {
        return entries;
    }

    public List<GroupedEntry> getGroupedEntries() {
        return groupedEntries;
    }

    public PriceModel getTotalPrice() {
        return totalPrice;
    }

    public PriceModel getSubTotal() {
        return subTotal;
    }

    public PriceModel getTotalDiscounts() {
        return totalDiscounts;
    }

    public PriceModel getDeliveryCost() {
        return deliveryCost;
    }

    public AddressModel getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryTimeSlot() {
        return deliveryTimeSlot;
    }

    public String getLuluDeliveryMethod() {
        return luluDeliveryMethod;
    }

    public String getMinimumOrderValue() {
        return minimumOrderValue;
    }

    public String getBinCode() {
        return binCode;
    }

    public boolean isNoPlasticBag() {
        return noPlasticBag;
    }

    public double getAmountPaid() {
        return amountPaid;
    }

    public double getAmountTobePaid() {
        return amountTobePaid;
    }

    public double getSodexoPaidAmount() {
        return sodexoPaidAmount;
    }

    public double getSodexoredemptionprice() {
        return sodexoredemptionprice;
    }

    public List<GiftCardTransaction> getGiftCardTransactions() {
        return giftCardTransactions;
    }

    public List<AppliedOrderPromotion> getAppliedOrderPromotions() {
        return appliedOrderPromotions;
    }
}
