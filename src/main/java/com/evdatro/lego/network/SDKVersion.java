/*
 * Wraps an SDK version string; with() is the only way to create one, and a null value fails at
 * once with a NullPointerException.
 */
package com.evdatro.lego.network;

import java.util.Objects;

public final class SDKVersion {
    public final String value;
    private SDKVersion(String value){
        Objects.requireNonNull(value,"sdk version should not be null");
        this.value = value;
    }
    public static SDKVersion with(String value){ return new SDKVersion(value); }
}
