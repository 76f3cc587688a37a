/*
 * Wraps a string app key as a typed value; outside this package, instances are created through
 * with(), since the constructor is protected.
 */
package com.evdatro.android.monitor.domain.value;

import com.evdatro.android.modeling.domain.value.BaseValue;

public final class CountlyAppKey extends BaseValue<String> {

    protected CountlyAppKey(String value) {
        super(value);
    }

    public static CountlyAppKey with(String value){
        return new CountlyAppKey(value);
    }

}
