/*
 * A group of cart lines whose totals are already formatted as text. Code, display name, delivery
 * time slot and the two flags are read-only. The lines, delivery cost, discount, subtotal and
 * total have setters, so a screen can rebuild a group's lines and figures in place.
 */
package com.evvara.commerce.models;

import java.io.Serializable;
import java.util.List;

/**
 * Cart lines grouped by delivery (grocery, gift card, other), with the group totals as text.
 */
public class GroupedEntry implements Serializable {
    private String code;
    private String groupedDisplayName;
    /**
     * The list is returned and stored as the same reference, without a copy, so edits made through
     * the getter change this group.
     */
    private List<EntryModel> groupedEntries;
    /**
     * Costs and prices are plain strings, so nothing here checks a total against the lines.
     */
    private String deliveryCost;
    private String deliveryTimeSlot;
    private String discountPrice;
    private String subTotalPrice;
    private String totalPrice;
    /**
     * Both flags stay false when never set.
     */
    private boolean giftCard;
    private boolean groceryProductExist;

    public String getCode() {
        return code;
    }

    public String getGroupedDisplayName() {
        return groupedDisplayName;
    }

    public List<EntryModel> getGroupedEntries() {
        return groupedEntries;
    }

    public void setGroupedEntries(List<EntryModel> groupedEntries) {
        this.groupedEntries = groupedEntries;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getDeliveryTimeSlot() {
        return deliveryTimeSlot;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getSubTotalPrice() {
        return subTotalPrice;
    }

    public void setSubTotalPrice(String subTotalPrice) {
        this.subTotalPrice = subTotalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public boolean isGiftCard() {
        return giftCard;
    }

    public boolean isGroceryProductExist() {
        return groceryProductExist;
    }
}
