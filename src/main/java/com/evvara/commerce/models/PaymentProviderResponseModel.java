package com.evvara.commerce.models;

import java.io.Serializable;
import java.util.List;

/**
 * Payment providers enabled for the store.
 */
public class PaymentProviderResponseModel implements Serializable {
    private List<String> entries;

    public List<String> getEntries() {
        return entries;
    }
}
