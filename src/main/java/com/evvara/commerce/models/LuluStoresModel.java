/*
 * Holds one page of store search results: the matching stores, the paging data, the four edges of
 * the searched area and the point the search started from. The class offers only getters.
 */
package com.evvara.commerce.models;

import java.util.List;

public class LuluStoresModel {
    private List<StoreModel> stores;
    private PaginationQueryModel pagination;
    /**
     * The bounds and source coordinates are kept as strings exactly as received. Callers must
     * parse them before comparing or doing arithmetic, and a missing value stays null.
     */
    private String boundEastLongitude;
    private String boundNorthLatitude;
    private String boundSouthLatitude;
    private String boundWestLongitude;
    private String sourceLatitude;
    private String sourceLongitude;

    public String getBoundEastLongitude() {
        return boundEastLongitude;
    }

    public String getBoundNorthLatitude() {
        return boundNorthLatitude;
    }

    public String getBoundSouthLatitude() {
        return boundSouthLatitude;
    }

    public String getBoundWestLongitude() {
        return boundWestLongitude;
    }

    public String getSourceLatitude() {
        return sourceLatitude;
    }

    public String getSourceLongitude() {
        return sourceLongitude;
    }

    public PaginationQueryModel getPagination() {
        return pagination;
    }

    public List<StoreModel> getStores() {
        return stores;
    }
}
