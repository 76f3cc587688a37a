/*
 * Stores a list of user preference models in memory in one eagerly created instance, set through
 * setuserPreferences and read back by getUserPreferences.
 */
package com.evvara.commerce.modules;

import com.evvara.commerce.models.UserPreferenceModel;

import java.util.List;

public class LuluPreferencesManager {

    private static final LuluPreferencesManager mInstance;

    static {
        mInstance = new LuluPreferencesManager();
    }

    private LuluPreferencesManager(){
    }

    public static LuluPreferencesManager getInstance(){
        return mInstance;
    }

    private List<UserPreferenceModel> userPreferenceModels;

    /**
     * True for any non-null list, an empty one included; only clear or setting null makes it
     * false.
     */
    public boolean isUserPreferencesSaved(){
        return userPreferenceModels != null;
    }

    public void setuserPreferences(List<UserPreferenceModel> userPreferenceModels){
        this.userPreferenceModels = userPreferenceModels;
    }

    public List<UserPreferenceModel> getUserPreferences(){
        return userPreferenceModels;
    }

    public void clear(){
        userPreferenceModels = null;
    }
}
