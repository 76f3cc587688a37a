/*
 * Carries one search response: pagination, sort options, spelling suggestion, current query,
 * facets, the free-text term, the product list, a type string and a keyword redirect URL.
 * keywordRedirectUrl is the only field with a setter; every other field is exposed only through a
 * getter.
 */
package com.evvara.commerce.models;

import java.util.List;

public class SearchModel
{
    private PaginationQueryModel pagination;
    private List<SortModel> sorts;
    private SpellingSuggestionModel spellingSuggestion;
    private CurrentQueryModel currentQuery;
    private List<FacetModel> facets;
    private String freeTextSearch;
    private List<ProductModel> products;
    private String type;
    /**
     * Stays null unless set through setKeywordRedirectUrl or filled by reflection.
     */
    private String keywordRedirectUrl;

    public String getType() {
        return type;
    }

    public CurrentQueryModel getCurrentQuery() {
        return currentQuery;
    }

    public List<FacetModel> getFacets() {
        return facets;
    }

    public String getFreeTextSearch() {
        return freeTextSearch;
    }

    public PaginationQueryModel getPagination() {
        return pagination;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    public List<SortModel> getSorts() {
        return sorts;
    }

    public SpellingSuggestionModel getSpellingSuggestion() {
        return spellingSuggestion;
    }

    public String getKeywordRedirectUrl() {
        return keywordRedirectUrl;
    }

    public void setKeywordRedirectUrl(String keywordRedirectUrl) {
        this.keywordRedirectUrl = keywordRedirectUrl;
    }
}
