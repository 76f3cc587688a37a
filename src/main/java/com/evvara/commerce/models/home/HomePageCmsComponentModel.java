/*
 * Read-only CMS component: uid, name and typeCode as text, plus two lists, banners and products.
 * Nothing here picks which list applies from typeCode or checks either list for null.
 */
package com.evvara.commerce.models.home;

import com.evvara.commerce.models.ProductModel;
import java.io.Serializable;
import java.util.List;

/**
 * Home page CMS component: banners or a product row.
 */
public class HomePageCmsComponentModel implements Serializable {
    private String uid;
    private String name;
    private String typeCode;
    private List<Banner> banners;
    private List<ProductModel> products;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public List<ProductModel> getProducts() {
        return products;
    }
}
