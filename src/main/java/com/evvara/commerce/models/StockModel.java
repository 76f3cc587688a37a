/*
 * Wraps a single int stock level, read through a getter, which is 0 when never set.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

public class StockModel implements Serializable {
    private int stockLevel;

    public int getStockLevel() {
        return stockLevel;
    }
}
