/*
 * Mutable wrapper around a list of parameter entries. The list is stored and returned by
 * reference, so a change made through either side is seen by both.
 */
package com.evvara.commerce.models;

import java.util.List;

public class CyberSourceParamatersModel {
    private List<CyberSourceParamatersEntryModel> entry;

    public List<CyberSourceParamatersEntryModel> getEntry() {
        return entry;
    }

    public void setEntry(List<CyberSourceParamatersEntryModel> entry) {
        this.entry = entry;
    }
}
