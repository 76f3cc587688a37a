/*
 * Holds one cart model in memory in an instance created at class load; isCartSaved is only a null
 * check, so setCart(null) has the same effect as clear.
 */
package com.evvara.commerce.modules;

import com.evvara.commerce.models.CartModel;

public class LuluCartManager {

    private static final LuluCartManager mInstance;

    static {
        mInstance = new LuluCartManager();
    }

    private LuluCartManager(){
    }

    public static LuluCartManager getInstance(){
        return mInstance;
    }


    private CartModel mCart;

    public boolean isCartSaved(){
        return mCart != null;
    }

    public void setCart(CartModel model){
        mCart = model;
    }

    public CartModel getCart(){
        return mCart;
    }

    public void clear(){
        mCart = null;
    }
}
