/*
 * Serializable currency record with an active flag, ISO code, name and symbol, exposed through
 * getters only.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

public class CurrencyModel implements Serializable {
    private boolean active;
    private String isocode;
    private String name;
    private String symbol;

    /**
     * This boolean getter uses the get prefix rather than is; active is false whenever it was not
     * set.
     */
    public boolean getActive() {
        return active;
    }

    public String getIsocode() {
        return isocode;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }


}
