/*
 * Wraps an Integer request identifier; the private constructor makes with() the only way to create
 * one, and it does not reject null.
 */
package com.evdatro.lego.network;

public final class RequestID {
    public final Integer value;
    private RequestID(Integer value){
        this.value = value;
    }
    public static RequestID with(Integer integer){
        return new RequestID(integer);
    }
}
