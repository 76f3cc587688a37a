/*
 * Describes products that cannot be served for a selected area code, along with any errors. A
 * static helper turns a JSON array into a list of these results. The setters store the given lists
 * by reference, so later changes by the caller show through the getters.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NonServicableProductModel {
    private List<ProductModel> nonserviceableProducts;
    private String selectedAreaCode;
    private List<ErrorModel> errors;

    public List<ProductModel> getNonserviceableProducts() {
        return nonserviceableProducts;
    }

    public void setNonserviceableProducts(List<ProductModel> nonserviceableProducts) {
        this.nonserviceableProducts = nonserviceableProducts;
    }

    public String getSelectedAreaCode() {
        return selectedAreaCode;
    }

    public void setSelectedAreaCode(String selectedAreaCode) {
        this.selectedAreaCode = selectedAreaCode;
    }

    public List<ErrorModel> getErrors() {
        return errors;
    }

    public void setErrors(List<ErrorModel> errors) {
        this.errors = errors;
    }

    /**
     * Gives back an empty new list for a null array. Otherwise it adds whatever GSONManager builds
     * for the ArrayList<NonServicableProductModel> type; the TypeToken keeps that element type
     * available at runtime. The result is always a fresh list that callers may modify.
     */
    public static List<NonServicableProductModel> nonServicableProductsFromJSON(JsonArray jsonArray) {
        List<NonServicableProductModel> models = new ArrayList<>();
        if (jsonArray == null || jsonArray.isJsonNull()) return models;

        Type listType = new TypeToken<ArrayList<NonServicableProductModel>>() {}.getType();
        // This cast is unchecked, so a mismatched result only fails when it is used.
        models.addAll((Collection<? extends NonServicableProductModel>) GSONManager.getInstance().model(jsonArray, listType));
        return models;
    }
}
