/*
 * Keeps the last list of page models in memory in one eagerly created instance. isHomePageSaved
 * only checks for null, so an empty list still counts as saved until clear drops the reference.
 */
package com.evvara.commerce.modules;

import com.evvara.commerce.models.PageModel;

import java.util.List;

public class LuluHomePageManager {

    private static final LuluHomePageManager mInstance;

    static {
        mInstance = new LuluHomePageManager();
    }

    private LuluHomePageManager(){
    }

    public static LuluHomePageManager getInstance(){
        return mInstance;
    }

    private List<PageModel> pageModels;

    public boolean isHomePageSaved(){
        return pageModels != null;
    }

    public void setHomePage(List<PageModel> pageModels){
        this.pageModels = pageModels;
    }

    public List<PageModel> getHomePage(){
        return pageModels;
    }

    public void clear(){
        pageModels = null;
    }
}
