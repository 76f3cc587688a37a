/*
 * Wraps one Gson instance, created once when the class loads, behind helpers that turn a JSON
 * string or parsed tree into a model and any object back into JSON text. Dates are read and
 * written in the pattern "yyyy-MM-dd HH:mm:ss".
 */
package com.evvara.commerce.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class GSONManager {

    private static final GSONManager mInstance;

    static {
        mInstance = new GSONManager();
    }

    public static GSONManager getInstance(){
            return mInstance;
    }

    private final Gson mGson;

    private GSONManager(){
        mGson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }


    public <T> T model(JsonElement jsonElement, Class<T> tClass) {
        return mGson.fromJson(jsonElement, tClass);
    }

    public <T> T model(String json, Class<T> tClass) {
        return mGson.fromJson(json, tClass);
    }

    /**
     * The Type overloads take generic types, such as a TypeToken type for a list of models, which
     * a Class cannot express because of erasure.
     */
    public <T> T model(JsonElement jsonElement, Type type) {
        return mGson.fromJson(jsonElement, type);
    }


    public <T> T model(String json, Type type) {
        return mGson.fromJson(json, type);
    }

    public String json(Object object){
        return mGson.toJson(object);
    }
}
