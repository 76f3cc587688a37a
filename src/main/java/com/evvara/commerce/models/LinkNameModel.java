/*
 * Wraps a list of key and value entries held in the field entry; the list is null when unset.
 */
package com.evvara.commerce.models;

import java.util.List;

public class LinkNameModel {
    private List<LinkNameEntryModel> entry;

    public List<LinkNameEntryModel> getEntry() {
        return entry;
    }
}
