/*
 * Represents a voucher on a cart by its code alone, and parses a JsonArray into such vouchers.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CartVoucherModel {

    private String code;

    public String getCode() {
        return code;
    }

    /**
     * Returns a new list. A null or JSON-null array gives an empty one; otherwise GSONManager
     * builds the ArrayList<CartVoucherModel> named by the TypeToken, and its items are appended.
     */
    public static List<CartVoucherModel> cartVouchersFromJSON(JsonArray jsonArray) {
        List<CartVoucherModel> vouchers = new ArrayList<>();

        if (jsonArray != null && (!jsonArray.isJsonNull())){
            Type workingHoursType = new TypeToken<ArrayList<CartVoucherModel>>() {}.getType();
            vouchers.addAll(GSONManager.getInstance().model(jsonArray, workingHoursType));
        }
        return vouchers;
    }
}
