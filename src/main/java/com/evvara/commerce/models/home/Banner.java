/*
 * Read-only banner record: uid, Media image and urlLink, none of them set or null-checked inside
 * the class.
 */
package com.evvara.commerce.models.home;

import java.io.Serializable;

/**
 * Home page banner: its image and link.
 */
public class Banner implements Serializable {
    private String uid;
    private Media media;
    private String urlLink;

    public String getUid() {
        return uid;
    }

    public Media getMedia() {
        return media;
    }

    public String getUrlLink() {
        return urlLink;
    }
}
