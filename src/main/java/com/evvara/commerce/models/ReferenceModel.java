/*
 * Points to a target ProductModel and records a reference type and a preselected flag, so products
 * and references can nest inside each other.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

public class ReferenceModel implements Serializable {
    private String referenceType;
    private boolean preselected;
    private ProductModel target;

    public String getReferenceType() {
        return referenceType;
    }

    public boolean isPreselected() {
        return preselected;
    }

    public ProductModel getTarget() {
        return target;
    }
}
