/*
 * Holds one category hit (code, name, url); categoriesFromJSON turns a JSON array of hits into
 * these objects through GSONManager.
 */
package com.evvara.commerce.models;

import com.evvara.commerce.modules.GSONManager;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Category hit of a search.
 */
public class CategoryModel implements Serializable {
    private String code;
    private String name;
    private String url;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Never returns null: a null or JSON-null array gives an empty list.
     */
    public static List<CategoryModel> categoriesFromJSON(JsonArray jsonArray) {
        // The list is created before the check, so a skipped parse still returns an empty,
        // modifiable list.
        List<CategoryModel> list = new ArrayList<>();
        if (jsonArray != null && (!jsonArray.isJsonNull())) {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, which
            // erasure would otherwise drop.
            Type type = new TypeToken<ArrayList<CategoryModel>>() {}.getType();
            list.addAll(GSONManager.getInstance().model(jsonArray, type));
        }
        return list;
    }
}
