/*
 * Holds two CmsComponentBannerMediaModel values, one under en and one under ar, each null until
 * set.
 */
package com.evvara.commerce.models;

public class CmsComponentMediaModel {

    private CmsComponentBannerMediaModel en;

    private CmsComponentBannerMediaModel ar;

    public CmsComponentBannerMediaModel getAr() {
        return ar;
    }

    public CmsComponentBannerMediaModel getEn() {
        return en;
    }
}
