/*
 * Gson-mapped holder of two values read from the JSON keys "ar" and "en".
 */
package com.evvara.commerce.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Title implements Serializable {
    @SerializedName("ar")
    @Expose
    private Object ar;
    @SerializedName("en")
    @Expose
    private Object en;

    public Object getAr() {
        return ar;
    }

    public void setAr(Object ar) {
        this.ar = ar;
    }

    public Object getEn() {
        return en;
    }

    public void setEn(Object en) {
        this.en = en;
    }
}
