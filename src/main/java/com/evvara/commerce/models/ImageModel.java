/*
 * Serializable, read-only image record with alt text, gallery index, format, type and URL, all
 * strings. The gallery index must be parsed before it is used as a number.
 */
package com.evvara.commerce.models;

import java.io.Serializable;

public class ImageModel implements Serializable {
    private String altText;
    private String galleryIndex;
    private String format;
    private String imageType;
    private String url;

    public String getAltText() {
        return altText;
    }

    public String getGalleryIndex() {
        return galleryIndex;
    }

    public String getFormat() {
        return format;
    }

    public String getImageType() {
        return imageType;
    }

    public String getUrl() {
        return url;
    }
}
