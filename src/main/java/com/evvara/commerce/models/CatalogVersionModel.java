package com.evvara.commerce.models;

import java.io.Serializable;

/**
 * Catalog version id and its url.
 */
public class CatalogVersionModel implements Serializable {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
