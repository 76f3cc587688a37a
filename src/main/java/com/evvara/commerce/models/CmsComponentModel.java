/*
 * Read-only holder for a CMS component's settings and its banner slots. With no setters or
 * constructors, its fields keep their defaults unless they are filled reflectively, as a JSON
 * mapper does.
 */
package com.evvara.commerce.models;

import java.util.List;

public class CmsComponentModel {
    private String catalogVersion;
    /**
     * Primitive flags default to false, so a component whose data omits container, visible or
     * cloneable reads as false rather than unknown.
     */
    private boolean container;
    private boolean visible;
    private CmsComponentTypeModel type;
    private boolean cloneable;
    private CmsComponentLinkToggleModel linkToggle;
    private CmsComponentMediaModel media;

    /**
     * Each of these three URL strings sits beside the media model of matching name below. They are
     * separate fields, and nothing here keeps the two in step.
     */
    private String mediumBanner1Url;
    private String smallBanner1Url;
    private String smallBanner2Url;
    /**
     * Has no initializer, so it stays null when no banners were supplied.
     */
    private List<CmsComponentBannerModel> banners;
    private CmsComponentContentModel content;
    private CmsComponentMediaModel mediumBanner1;
    private CmsComponentMediaModel smallBanner1;
    private CmsComponentMediaModel smallBanner2;
    private CmsComponentBannerText mediumBanner1Text;


    public CmsComponentBannerText getMediumBanner1Text() {
        return mediumBanner1Text;
    }

    public CmsComponentContentModel getContent() {
        return content;
    }

    public CmsComponentMediaModel getMediumBanner1() {
        return mediumBanner1;
    }

    public CmsComponentMediaModel getSmallBanner1() {
        return smallBanner1;
    }

    public CmsComponentMediaModel getSmallBanner2() {
        return smallBanner2;
    }

    public String getMediumBanner1Url() {
        return mediumBanner1Url;
    }

    public String getSmallBanner1Url() {
        return smallBanner1Url;
    }

    public String getSmallBanner2Url() {
        return smallBanner2Url;
    }

    public String getCatalogVersion() {
        return catalogVersion;
    }

    public boolean isContainer() {
        return container;
    }

    public boolean isVisible() {
        return visible;
    }

    public CmsComponentTypeModel getType() {
        return type;
    }

    public boolean isCloneable() {
        return cloneable;
    }

    public List<CmsComponentBannerModel> getBanners() {
        return banners;
    }

    public CmsComponentLinkToggleModel getLinkToggle() {
        return linkToggle;
    }

    public CmsComponentMediaModel getMedia() {
        return media;
    }
}
