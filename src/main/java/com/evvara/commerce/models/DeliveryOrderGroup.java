/*
 * Serializable group of order entries with its totals, all mutable through setters. The
 * tax-inclusive total is a PriceModel, while the plain total, subtotal and discount are strings.
 * Nothing here derives one total from another or checks that they agree.
 */
package com.evvara.commerce.models;

import java.io.Serializable;
import java.util.List;

public class DeliveryOrderGroup implements Serializable {
    /**
     * Stored and returned by reference, so edits to the returned list change this group.
     */
    private List<EntryModel> entries;
    private PriceModel totalPriceWithTax;
    private String totalPrice;
    private String subTotalPrice;
    private String discountPrice;

    public List<EntryModel> getEntries() {
        return entries;
    }

    public PriceModel getTotalPriceWithTax() {
        return totalPriceWithTax;
    }

    public void setEntries(List<EntryModel> entries) {
        this.entries = entries;
    }

    public void setTotalPriceWithTax(PriceModel totalPriceWithTax) {
        this.totalPriceWithTax = totalPriceWithTax;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSubTotalPrice() {
        return subTotalPrice;
    }

    public void setSubTotalPrice(String subTotalPrice) {
        this.subTotalPrice = subTotalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }
}
