/*
 * Describes one product variant: code, URL, price, stock, option qualifiers, display unit and
 * display weight, plus a select flag the app sets. Only select, displayUnit and displayWt have
 * setters, so the other fields are filled by reflection.
 */
package com.evvara.commerce.models;

import java.io.Serializable;
import java.util.List;

public class VariantModel implements Serializable{

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Starts false. Serializing an instance also needs PriceModel and StockModel to be
     * serializable; VariantOptionModel already implements Serializable.
     */
    private boolean select = false;

    public String getCode() {
        return code;
    }

    public String getDisplayUnit() {
        return displayUnit;
    }

    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    public String getDisplayWt() {
        return displayWt;
    }

    public void setDisplayWt(String displayWt) {
        this.displayWt = displayWt;
    }

    public PriceModel getPriceData() {
        return priceData;
    }

    public StockModel getStock() {
        return stock;
    }

    public String getUrl() {
        return url;
    }

    public List<VariantOptionModel> getVariantOptionQualifiers() {
        return variantOptionQualifiers;
    }

    public boolean isSelect() {
        return select;
    }

    private String code;
    private String displayUnit;
    private String displayWt;
    private PriceModel priceData;
    private StockModel stock;
    private String url;
    private List<VariantOptionModel> variantOptionQualifiers;
}
