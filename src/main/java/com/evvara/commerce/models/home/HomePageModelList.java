/*
 * Gson-mapped holder for one home page entry: a "uid" string and a list of CMS component models,
 * filled by field reflection during deserialization.
 */
package com.evvara.commerce.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomePageModelList implements Serializable {
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("cmsComponents")
    @Expose
    private List<HomePageCmsComponentModel> cmsComponents = null;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<HomePageCmsComponentModel> getCmsComponents() {
        return cmsComponents;
    }

    public void setCmsComponents(List<HomePageCmsComponentModel> cmsComponents) {
        this.cmsComponents = cmsComponents;
    }


}
