/*
 * Holds one product review with its author principal and turns a Gson JsonArray into a list of
 * reviews. reviewsFromJSON passes the array to GSONManager together with a generic list type and
 * collects the result into a new ArrayList.
 */
package com.evvara.commerce.models;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.modules.GSONManager;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ReviewModel implements Serializable {
    private String alias;
    private String comment;
    private String date;
    private String disLikeCount;
    private String headline;
    private String id;
    private String likeCount;
    private PrincipalModel principal;
    private String rating;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getAlias() {
        return alias;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }

    public String getDisLikeCount() {
        return disLikeCount;
    }

    public String getHeadline() {
        return headline;
    }

    public String getId() {
        return id;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public PrincipalModel getPrincipal() {
        return principal;
    }

    public String getRating() {
        return rating;
    }

    /**
     * Returns an empty list, not null, when items is null or a JSON null, so callers can iterate
     * without a check; the returned list is new on every call and belongs to the caller.
     */
    public static List<ReviewModel> reviewsFromJSON(JsonArray items){
        List<ReviewModel> reviewModels = new ArrayList<>();

        if(items != null && !items.isJsonNull()){

            // The anonymous TypeToken subclass keeps the element type ReviewModel, which
            // ArrayList.class alone would lose to type erasure.
            Type type = new TypeToken<ArrayList<ReviewModel>>() {
            }.getType();
            reviewModels.addAll((List<ReviewModel>)GSONManager.getInstance().model(items, type));
        }
        return reviewModels;
    }
}
