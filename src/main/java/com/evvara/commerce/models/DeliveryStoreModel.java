/*
 * Serializable store record with a code, name, address and selection flag, plus a helper that maps
 * a JSON array to a list of stores. Code, name and the flag have setters; the address is
 * read-only.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DeliveryStoreModel implements Serializable {
    private String storeCode;
    private String storeName;
    /**
     * False until set. A parser that uses the implicit no-arg constructor keeps this value when
     * the key is absent.
     */
    private boolean select = false;
    private StoreAddress storeAddress;

    public boolean isSelect() {
        return select;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public StoreAddress getStoreAddress() {
        return storeAddress;
    }

    /**
     * Null input yields an empty list, never null, and the result is a fresh ArrayList that the
     * caller owns.
     */
    public static List<DeliveryStoreModel> storesFromJSON(JsonArray jsonArray) {

        List<DeliveryStoreModel> arrayList = new ArrayList<DeliveryStoreModel>();
        if (jsonArray != null && !jsonArray.isJsonNull()) {

            Type deliveryJsonType = new TypeToken<ArrayList<DeliveryStoreModel>>() {
            }.getType();
            arrayList.addAll(GSONManager.getInstance().model(jsonArray, deliveryJsonType));
        }
        return arrayList;
    }

    /**
     * Static, so it carries no reference to an outer store. It is Serializable because
     * DeliveryStoreModel is; a non-serializable field here would make Java serialization of the
     * store throw NotSerializableException.
     */
    public static class StoreAddress implements Serializable {
        private String area;
        private String city;

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }
    }
}
