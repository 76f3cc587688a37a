/*
 * Holds one wish list with a name, description, default flag, owning UserModel and a list of
 * EntryModel items, and builds a list of wish lists from a Gson JsonArray. Every field has a
 * setter as well as a getter, so a wish list can be built in code as well as parsed.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WishListModel {

    public String getDescription() {
        return description;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public UserModel getUser() {
        return user;
    }

    public List<EntryModel> getEntries() {
        return entries;
    }

    private String description;
    /**
     * The field is named isDefault while its accessors are isDefault and setDefault. Gson matches
     * JSON keys to field names, so the key read is isDefault unless the Gson instance uses another
     * naming policy.
     */
    private boolean isDefault;
    private String name;
    private UserModel user;
    private List<EntryModel> entries;

    @Override
    public String toString(){
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public void setEntries(List<EntryModel> entries) {
        this.entries = entries;
    }

    public static List<WishListModel> wishlistsFromJSON(JsonArray jsonArray) {
        List<WishListModel> wishlists = new ArrayList<>();
        if(jsonArray != null && !jsonArray.isJsonNull()) {
            Type type = new TypeToken<ArrayList<WishListModel>>(){}.getType();
            wishlists.addAll((ArrayList<WishListModel>)GSONManager.getInstance().model(jsonArray, type));
        }
        return wishlists;
    }
}
