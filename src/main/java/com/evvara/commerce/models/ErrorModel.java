/*
 * Holds one error entry's type, message, reason and subject. errorFromJSON maps a JSON array onto
 * these objects through GSONManager, using a type token for the list element type.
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
 * One entry of an error response ("errors" array).
 */
public class ErrorModel implements Serializable {
    private String type;
    private String message;
    private String reason;
    private String subject;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Never returns null: a null or JSON-null array gives an empty list.
     */
    public static List<ErrorModel> errorFromJSON(JsonArray jsonArray) {
        // The list is built first, so a missing array still yields an empty, modifiable list
        // rather than null.
        List<ErrorModel> list = new ArrayList<>();
        if (jsonArray != null && (!jsonArray.isJsonNull())) {
            // Same TypeToken pattern as categoriesFromJSON: the anonymous subclass carries
            // ArrayList<ErrorModel> past erasure.
            Type type = new TypeToken<ArrayList<ErrorModel>>() {}.getType();
            list.addAll(GSONManager.getInstance().model(jsonArray, type));
        }
        return list;
    }
}
