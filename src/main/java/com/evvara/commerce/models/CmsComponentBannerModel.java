/*
 * Describes a banner by its uid, name and link URL. Its media is nested as a
 * CmsComponentBannerMediaModel, which is null when not set.
 */
package com.evvara.commerce.models;

public class CmsComponentBannerModel {

    private CmsComponentBannerMediaModel media;

    private String uid;

    private String name;

    private String urlLink;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public CmsComponentBannerMediaModel getMedia() {
        return media;
    }

    public String getUrlLink() {
        return urlLink;
    }
}
