/*
 * Pairs a URL with a nested query that holds one value string.
 */
package com.evvara.commerce.models;

public class CurrentQueryModel {
    private String url;
    private QueryModel query;

    public String getUrl() {
        return url;
    }

    public QueryModel getQuery() {
        return query;
    }

    /**
     * This is a non-static inner class, so creating one directly in Java needs an enclosing
     * CurrentQueryModel instance.
     */
    public class QueryModel {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
