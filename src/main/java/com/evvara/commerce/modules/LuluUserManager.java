/*
 * Holds one user model in memory in an instance created at class load; isLogged is simply a null
 * check, so setUser(null) has the same effect as clear.
 */
package com.evvara.commerce.modules;

import com.evvara.commerce.models.UserModel;

public class LuluUserManager {

    private static final LuluUserManager mInstance;

    static {
        mInstance = new LuluUserManager();
    }

    private LuluUserManager(){
    }

    public static LuluUserManager getInstance(){
        return mInstance;
    }


    private UserModel mUser;

    public boolean isLogged(){
        return mUser != null;
    }

    public void setUser(UserModel model){
        mUser = model;
    }

    public UserModel getUser(){
        return mUser;
    }

    public void clear(){
        mUser = null;
    }
}
