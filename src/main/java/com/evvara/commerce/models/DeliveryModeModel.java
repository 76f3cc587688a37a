/*
 * One delivery option with its cost, location codes and optional store data, plus a parser that
 * turns a JSON array into a list of them. Code, name, description and cost are read-only. The
 * location codes, method, store data and the select flag can be changed after parsing.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DeliveryModeModel implements Serializable {
    private String areaIsoCode;
    private String cityIsoCode;
    private String code;
    private PriceModel deliveryCost;
    private String deliveryMethod;
    private String description;
    private String name;
    /**
     * Starts false. A parser that builds objects through the implicit no-arg constructor keeps
     * this default when the JSON lacks the key.
     */
    private boolean select = false;
    /**
     * Holds a DeliveryStoreModel, which is Serializable, so serializing this object can carry the
     * store data along with it.
     */
    private DeliveryStoreModel clickNCollectStoreData;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public PriceModel getDeliveryCost() {
        return deliveryCost;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setAreaIsoCode(String areaIsoCode) {
        this.areaIsoCode = areaIsoCode;
    }

    public void setCityIsoCode(String cityIsoCode) {
        this.cityIsoCode = cityIsoCode;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setClickNCollectStoreData(DeliveryStoreModel clickNCollectStoreData) {
        this.clickNCollectStoreData = clickNCollectStoreData;
    }

    public String getAreaIsoCode() {
        return areaIsoCode;
    }

    public String getCityIsoCode() {
        return cityIsoCode;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public DeliveryStoreModel getClickNCollectStoreData() {
        return clickNCollectStoreData;
    }

    /**
     * Returns an empty, mutable list for null input rather than null. Otherwise the mapped items
     * are copied into a new ArrayList that the caller owns.
     */
    public static List<DeliveryModeModel> deliveriesFromJSON(JsonArray jsonArray) {

        List<DeliveryModeModel> arrayList = new ArrayList<DeliveryModeModel>();
        if (jsonArray != null && !jsonArray.isJsonNull()) {

            Type deliveryJsonType = new TypeToken<ArrayList<DeliveryModeModel>>() {
            }.getType();
            arrayList.addAll(GSONManager.getInstance().model(jsonArray, deliveryJsonType));
        }
        return arrayList;
    }
}
