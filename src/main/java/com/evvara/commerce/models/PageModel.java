/*
 * Pairs a page uid with its CMS components and turns a JSON array into a list of pages.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PageModel {
    private String uid;
    private List<CmsComponentModel> cmsComponents;

    public String getUid() {
        return uid;
    }

    public List<CmsComponentModel> getCmsComponents() {
        return cmsComponents;
    }

    /**
     * Returns an empty new list for a null array. Otherwise it adds the pages GSONManager builds
     * for the ArrayList<PageModel> type, which the TypeToken keeps available at runtime.
     */
    public static List<PageModel> pagesFromJSON(JsonArray jsonArray) {
        List<PageModel> models = new ArrayList<>();
        if (jsonArray == null || jsonArray.isJsonNull()) return models;

        Type listType = new TypeToken<ArrayList<PageModel>>() {}.getType();
        models.addAll((Collection<? extends PageModel>) GSONManager.getInstance().model(jsonArray, listType));
        return models;
    }
}
