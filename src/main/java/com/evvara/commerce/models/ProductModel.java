/*
 * Describes one catalogue product: identity, text, prices, stock, images, categories, reviews and
 * delivery options, plus nested lists of other ProductModel instances for pack and size variants.
 * Most fields have only getters, so apart from reflection they keep their defaults. A few also
 * have setters so callers can annotate a product after it is built: the wish-list fields, size,
 * the variant lists, the display fields and the select and loading flags. Prices, discounts and
 * review counts are Strings and are never parsed here.
 */
package com.evvara.commerce.models;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a product walks every image, category, review and variant it holds, and each element
 * present must itself be Serializable for that to succeed.
 */
public class ProductModel implements Serializable {
    private List<ImageModel> badgeIcons;
    private List<CategoryModel> categories;
    private List<ClassificatonModel> classifications;
    private String code;
    private String courierDeliveryTime;
    private List<DeliveryModeModel> deliveryModes;
    private String departmentType;
    private String description;
    private String discountPrice;
    private String discountValue;
    private String displayUnit;
    private String displayWt;
    private List<ImageModel> images;
    private String name;
    private String numberOfReviews;
    private String packQuantity;
    private List<ReferenceModel> productReferences;
    private PriceModel price;
    private StockModel stock;
    private String summary;
    private String url;
    private List<VariantModel> variantOptions;
    private String variantType;
    /**
     * Variants are full ProductModel objects, so products can nest inside products; Java
     * serialization writes each object once, so shared or cyclic references here do not recurse
     * forever.
     */
    private List<ProductModel> packVariants;
    private List<ReviewModel> reviews;
    /**
     * A primitive float, so a product with no ratings reads 0.0 rather than null; numberOfReviews
     * is a String and can be null.
     */
    private float averageRating;
    private boolean availableForPickup;
    private boolean volumePricesFlag;
    private String wasPrice;
    /**
     * The field is named isWishList, but its accessors are isWishList() and setWishList(), so
     * bean-style tools see the property as wishList.
     */
    private boolean isWishList;
    private String wishListName;
    private List<ProductModel> sizeVariants;
    private String size;
    /**
     * Set through setOutOfStock and returned unchanged; it is not derived from
     * stock.getStockLevel(), so the two can disagree, for example a stock level of 5 with this
     * flag true.
     */
    private boolean isOutOfStock;
    /**
     * Mutable flags, false by default, that callers toggle through setSelect and setLoading;
     * nothing in this class reads them.
     */
    private boolean select;
    private boolean loading;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    public String getPackQuantity() {
        return packQuantity;
    }

    public List<ImageModel> getBadgeIcons() {
        return badgeIcons;
    }

    public List<ClassificatonModel> getClassifications() {
        return classifications;
    }

    public List<ReferenceModel> getProductReferences() {
        return productReferences;
    }

    public List<VariantModel> getVariantOptions() {
        return variantOptions;
    }

    public List<DeliveryModeModel> getDeliveryModes() {
        return deliveryModes;
    }

    public List<ReviewModel> getReviews() {
        return reviews;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public String getNumberOfReviews() {
        return numberOfReviews;
    }

    public boolean isAvailableForPickup() {
        return availableForPickup;
    }

    public List<ProductModel> getPackVariants() {
        return packVariants;
    }

    public List<ImageModel> getImages() {
        return images;
    }

    public List<CategoryModel> getCategories() {
        return categories;
    }

    public String getCode() {
        return code;
    }

    public String getDepartmentType() {
        return departmentType;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getName() {
        return name;
    }

    public PriceModel getPrice() {
        return price;
    }

    public StockModel getStock() {
        return stock;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }

    public String getVariantType() {
        return variantType;
    }

    public String getDisplayUnit() {
        return displayUnit;
    }

    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    public String getDisplayWt() {
        return displayWt;
    }

    public void setDisplayWt(String displayWt) {
        this.displayWt = displayWt;
    }

    public boolean isVolumePricesFlag() {
        return volumePricesFlag;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getWasPrice() {
        return wasPrice;
    }

    public String getCourierDeliveryTime() {
        return courierDeliveryTime;
    }

    public boolean isWishList() {
        return isWishList;
    }

    public void setWishList(boolean wishList) {
        isWishList = wishList;
    }

    public String getWishListName() {
        return wishListName;
    }

    public void setWishListName(String wishListName) {
        this.wishListName = wishListName;
    }

    public void setPackVariants(List<ProductModel> packVariants) {
        this.packVariants = packVariants;
    }

    public List<ProductModel> getSizeVariants() {
        return sizeVariants;
    }

    public void setSizeVariants(List<ProductModel> sizeVariants) {
        this.sizeVariants = sizeVariants;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isOutOfStock() {
        return isOutOfStock;
    }

    public void setOutOfStock(boolean outOfStock) {
        isOutOfStock = outOfStock;
    }
}
