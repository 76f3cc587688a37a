/*
 * Immutable wrapper for one device id string, built only through the static create method.
 */
package com.evdatro.android.hundun.dto;

public final class HundunDeviceId {

    public final String value ;

    private HundunDeviceId(String value) {
        this.value = value;
    }

    public static HundunDeviceId create(String value) {
        return new HundunDeviceId(value);
    }
}
