/*
 * Describes a catalog by its id, name, URL, last-modified text and list of catalog versions, and
 * parses a JsonArray into such catalogs. lastModified is a String, so callers must parse any date
 * from it themselves.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CatalogModel {

    private String id;

    private String lastModified;

    private String name;

    private String url;

    private List<CatalogVersionModel> catalogVersions;

    public String getId() {
        return id;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public List<CatalogVersionModel> getCatalogVersions() {
        return catalogVersions;
    }

    /**
     * A null or JSON-null array yields an empty list. Otherwise the catalogs GSONManager returns
     * for the ArrayList<CatalogModel> type are appended to a new list, in the order given.
     */
    public static List<CatalogModel> catalogsFromJSON(JsonArray jsonArray) {
        List<CatalogModel> catalogModelList = new ArrayList<>();
        if (jsonArray != null && (!jsonArray.isJsonNull())){
            Type countriesType = new TypeToken<ArrayList<CatalogModel>>() {}.getType();
            catalogModelList.addAll(GSONManager.getInstance().model(jsonArray, countriesType));
        }
        return catalogModelList;
    }
}
