package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Picker entry: the shown text and the key sent to the server.
 */
public class DropdownModel implements Serializable {
    private String text;
    private String key;

    public DropdownModel() {
    }

    public DropdownModel(String text, String key) {
        this.text = text;
        this.key = key;
    }

    public String getText() {
        return text;
    }

    public String getKey() {
        return key;
    }
}
