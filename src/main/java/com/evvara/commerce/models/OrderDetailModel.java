/*
 * Holds one order as received for display: its identity and status, dates, totals, payment,
 * delivery details, line entries, consignments, reviews and applied promotions and vouchers. Every
 * field has a plain accessor with no validation. No value is derived from another: total,
 * subTotal, totalPrice and deliveryCost are independent PriceModel fields, so setting one never
 * updates the rest. Lists and nested models are stored and returned by reference.
 */
package com.evvara.commerce.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailModel {
    /**
     * created and placed are plain strings with no date parsing, so their format is whatever the
     * source supplied.
     */
    private String created;
    private String code;
    /**
     * The quantity is held as a string, so callers must parse it before counting.
     */
    private String deliveryItemsQuantity;
    /**
     * Backs both getPayemntType and getPaymentType, so a single setter call changes what both
     * return.
     */
    private String payemntType;
    private String status;
    private String statusDisplay;
    private String placed;
    private String guid;
    /**
     * A primitive boolean, so an order whose data lacks this value reads as false.
     */
    private boolean calculated;
    private String deliveryMethod;
    private PriceModel deliveryCost;
    private AddressModel deliveryAddress;
    private PaymentModel paymentInfo;
    private List<EntryModel> entries;
    private PriceModel total;
    private PriceModel subTotal;
    private List<DeliveryOrderGroup> deliveryOrderGroups;
    /**
     * consignments and unconsignedEntries share the ConsignmentsModel type, which keeps consigned
     * and unconsigned groups in separate lists with the same shape.
     */
    private List<ConsignmentsModel> consignments;
    private List<ReviewModel> reviews;
    private DeliveryOrderModeModel deliveryMode;
    private PriceModel totalPrice;
    private List<ConsignmentsModel> unconsignedEntries;

    /**
     * The serialized names match the field names, so renaming these Java fields would keep the
     * JSON keys unchanged. The explicit null initializer means an order built without these keys
     * returns null, not an empty list.
     */
    @SerializedName("appliedOrderPromotions")
    @Expose
    private List<AppliedOrderPromotion> appliedOrderPromotions = null;
    @SerializedName("appliedVouchers")
    @Expose
    private List<AppliedVoucher> appliedVouchers = null;

    /**
     * May return null, so callers should check before iterating.
     */
    public List<AppliedOrderPromotion> getAppliedOrderPromotions() {
        return appliedOrderPromotions;
    }

    public void setAppliedOrderPromotions(List<AppliedOrderPromotion> appliedOrderPromotions) {
        this.appliedOrderPromotions = appliedOrderPromotions;
    }

    public List<AppliedVoucher> getAppliedVouchers() {
        return appliedVouchers;
    }

    public void setAppliedVouchers(List<AppliedVoucher> appliedVouchers) {
        this.appliedVouchers = appliedVouchers;
    }

    public PriceModel getTotalPrice() {
        return totalPrice;
    }

    public List<EntryModel> getEntries() {
        return entries;
    }

    public boolean isCalculated() {
        return calculated;
    }

    public String getCreated() {
        return created;
    }

    public PriceModel getDeliveryCost() {
        return deliveryCost;
    }

    public String getDeliveryItemsQuantity() {
        return deliveryItemsQuantity;
    }

    public PaymentModel getPaymentInfo() {
        return paymentInfo;
    }

    public PriceModel getSubTotal() {
        return subTotal;
    }

    public AddressModel getDeliveryAddress() {
        return deliveryAddress;
    }

    /**
     * Returns the same field as getPaymentType.
     */
    public String getPayemntType() {
        return payemntType;
    }

    public DeliveryOrderModeModel getDeliveryMode() {
        return deliveryMode;
    }

    public List<ReviewModel> getReviews() {
        return reviews;
    }

    public String getCode() {
        return code;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Same value as getPayemntType; both read the single payemntType field.
     */
    public String getPaymentType() {
        return payemntType;
    }

    public String getPlaced() {
        return placed;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public PriceModel getTotal() {
        return total;
    }

    public List<DeliveryOrderGroup> getDeliveryOrderGroups() {
        return deliveryOrderGroups;
    }

    public void setDeliveryOrderGroups(List<DeliveryOrderGroup> deliveryOrderGroups) {
        this.deliveryOrderGroups = deliveryOrderGroups;
    }

    public List<ConsignmentsModel> getConsignments() {
        return consignments;
    }

    public void setConsignments(List<ConsignmentsModel> consignments) {
        this.consignments = consignments;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * This is the only setter for the payment type, and it affects both payment-type getters.
     */
    public void setPayemntType(String payemntType) {
        this.payemntType = payemntType;
    }

    public void setPlaced(String placed) {
        this.placed = placed;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public void setTotal(PriceModel total) {
        this.total = total;
    }

    public void setTotalPrice(PriceModel totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setSubTotal(PriceModel subTotal) {
        this.subTotal = subTotal;
    }

    public void setReviews(List<ReviewModel> reviews) {
        this.reviews = reviews;
    }

    public void setDeliveryMode(DeliveryOrderModeModel deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void setDeliveryAddress(AddressModel deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setCalculated(boolean calculated) {
        this.calculated = calculated;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setDeliveryCost(PriceModel deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setDeliveryItemsQuantity(String deliveryItemsQuantity) {
        this.deliveryItemsQuantity = deliveryItemsQuantity;
    }

    public void setPaymentInfo(PaymentModel paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setEntries(List<EntryModel> entries) {
        this.entries = entries;
    }

    public List<ConsignmentsModel> getUnconsignedEntries() {
        return unconsignedEntries;
    }

    public void setUnconsignedEntries(List<ConsignmentsModel> unconsignedEntries) {
        this.unconsignedEntries = unconsignedEntries;
    }
}
