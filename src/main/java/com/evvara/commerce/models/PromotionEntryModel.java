/*
 * Links one PromotionModel to the order entries it consumed and to a description, all readable
 * only through getters.
 */
package com.evvara.commerce.models;

import java.util.List;

public class PromotionEntryModel {
    private List<ConsumedEntryModel> consumedEntries;
    private String description;
    private PromotionModel promotion;

    public List<ConsumedEntryModel> getConsumedEntries() {
        return consumedEntries;
    }

    public String getDescription() {
        return description;
    }

    public PromotionModel getPromotion() {
        return promotion;
    }
}
