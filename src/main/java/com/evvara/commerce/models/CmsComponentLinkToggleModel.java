/*
 * Pairs a link URL with an external flag, which reads false when unset.
 */
package com.evvara.commerce.models;

public class CmsComponentLinkToggleModel {

    private boolean external;

    private String urlLink;

    public boolean isExternal() {
        return external;
    }

    public String getUrlLink() {
        return urlLink;
    }
}
