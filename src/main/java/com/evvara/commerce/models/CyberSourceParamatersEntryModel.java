/*
 * Read-only key/value pair of the CyberSource form; no member sets either field.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * One key/value of the CyberSource form.
 */
public class CyberSourceParamatersEntryModel implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
