/*
 * Holds the fields of an address that are filled from JSON or set by screens before sending. city
 * and formattedAddress have getters but no setters here, so they come only from parsed data. The
 * address has two city fields, city and luluCity, plus luluArea. Neither city field is derived
 * from the other. addressesFromJSON turns an address array into a list.
 */
package com.evvara.commerce.models;

import com.evvara.commerce.modules.GSONManager;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Postal address of a user, cart or store.
 */
public class AddressModel implements Serializable {
    private String id;
    private String addressTitle;
    private String titleCode;
    private String firstName;
    private String lastName;
    private String line1;
    private String line2;
    private String phone;
    private String town;
    /**
     * Has no setter, so it is set only from parsed data. It is separate from luluCity below.
     */
    private CityModel city;
    private CountryModel country;
    private AreaModel luluArea;
    private CityModel luluCity;
    private boolean defaultAddress;
    /**
     * Read-only text of the whole address. StoreLocatorDetailActivity shows it as is.
     */
    private String formattedAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public CityModel getCity() {
        return city;
    }

    public CountryModel getCountry() {
        return country;
    }

    public void setCountry(CountryModel country) {
        this.country = country;
    }

    public AreaModel getLuluArea() {
        return luluArea;
    }

    public void setLuluArea(AreaModel luluArea) {
        this.luluArea = luluArea;
    }

    public CityModel getLuluCity() {
        return luluCity;
    }

    public void setLuluCity(CityModel luluCity) {
        this.luluCity = luluCity;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    /**
     * Never returns null: a null or JSON-null array gives an empty list.
     */
    public static List<AddressModel> addressesFromJSON(JsonArray jsonArray) {
        List<AddressModel> list = new ArrayList<>();
        // Checks for both a Java null and a JSON null, so an absent "addresses" field and `null`
        // in the JSON both give an empty list.
        if (jsonArray != null && (!jsonArray.isJsonNull())) {
            // The anonymous TypeToken subclass keeps the generic type ArrayList<AddressModel>.
            // This makes Gson build AddressModel elements instead of untyped maps.
            Type type = new TypeToken<ArrayList<AddressModel>>() {}.getType();
            list.addAll(GSONManager.getInstance().model(jsonArray, type));
        }
        return list;
    }
}
