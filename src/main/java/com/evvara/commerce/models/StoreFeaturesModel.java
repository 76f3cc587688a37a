/*
 * Wraps a list of StoreModel.StoreEntriyModel entries that is exposed only through a getter.
 */
package com.evvara.commerce.models;

import java.util.List;

public class StoreFeaturesModel {
    private List<StoreModel.StoreEntriyModel> entry;

    public List<StoreModel.StoreEntriyModel> getEntry() {
        return entry;
    }
}
