/*
 * Read-only pair, filled from JSON: a description text and the promotion it belongs to.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Promotion applied to a cart or order.
 */
public class AppliedOrderPromotion implements Serializable {
    private String description;
    private PromotionModel promotion;

    public String getDescription() {
        return description;
    }

    public PromotionModel getPromotion() {
        return promotion;
    }
}
