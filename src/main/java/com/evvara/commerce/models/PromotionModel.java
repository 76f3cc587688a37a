/*
 * A read-only description of a promotion: code, message texts, enabled flag, date range, priority,
 * group, type, banner image and restriction list. Dates and priority are kept as Strings and are
 * not parsed here.
 */
package com.evvara.commerce.models;

import java.util.List;

public class PromotionModel {
    private String code;
    /**
     * These are two separate message lists, and either can be null when absent because no default
     * list is created.
     */
    private List<String> couldFireMessages;
    private String description;
    private boolean enabled;
    private String endDate;
    private List<String> firedMessages;
    /**
     * Held as a String, so sorting promotions by it as text puts "10" before "9"; numeric order
     * needs the value parsed first.
     */
    private String priority;
    private ImageModel productBanner;
    private String promotionGroup;
    private String promotionType;
    private List<RestrictionModel> restrictions;
    private String startDate;
    private String title;

    public String getCode() {
        return code;
    }

    public List<String> getCouldFireMessages() {
        return couldFireMessages;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<String> getFiredMessages() {
        return firedMessages;
    }

    public String getPriority() {
        return priority;
    }

    public ImageModel getProductBanner() {
        return productBanner;
    }

    public String getPromotionGroup() {
        return promotionGroup;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public List<RestrictionModel> getRestrictions() {
        return restrictions;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }
}
