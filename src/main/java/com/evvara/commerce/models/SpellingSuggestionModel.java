/*
 * Pairs a search query with a suggested spelling, both exposed only through getters.
 */
package com.evvara.commerce.models;

public class SpellingSuggestionModel {
    private String query;
    private String suggestion;

    public String getQuery() {
        return query;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
