/*
 * Represents a title as a code and name pair, builds a list of titles from a Gson JsonArray, and
 * turns such a list into DropdownModel items in the same order.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TitleModel {

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    private String code;
    private String name;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString(){
        // Gives the name alone, so string conversion shows only the name, and it returns null when
        // the name was never set.
        return name;
    }
    public static List<TitleModel> titleFromJSON(JsonArray jsonArray) {
        List<TitleModel> titles = new ArrayList<>();
        // A null array gives an empty list rather than null, so callers can iterate the result
        // directly.
        if(jsonArray != null && !jsonArray.isJsonNull()) {
            // The anonymous TypeToken subclass keeps the generic ArrayList<TitleModel> type at
            // runtime, which the element conversion needs.
            Type type = new TypeToken<ArrayList<TitleModel>>(){}.getType();
            titles.addAll((ArrayList<TitleModel>)GSONManager.getInstance().model(jsonArray, type));
        }
        return titles;
    }

    public static List<DropdownModel> create(List<TitleModel> titles) {
        List<DropdownModel> list = new ArrayList<>();
        TitleModel titleModel;
        // titles must not be null. Each title's name and code are passed to DropdownModel in that
        // argument order, and an empty input gives an empty list.
        for(int count=0; count < titles.size(); count++) {
            titleModel = titles.get(count);
            list.add(new DropdownModel(titleModel.getName(), titleModel.getCode()));
        }
        return list;
    }
}
