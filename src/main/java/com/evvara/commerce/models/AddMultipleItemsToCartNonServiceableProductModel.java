package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Product the add-several call could not deliver to the chosen area.
 */
public class AddMultipleItemsToCartNonServiceableProductModel implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
