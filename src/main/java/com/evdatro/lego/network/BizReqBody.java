/*
 * Wraps a non-null JSON string as a request body; withJsonString is the only way to build one, and
 * ContentType names the media type sent with it.
 */
package com.evdatro.lego.network;

import static java.util.Objects.requireNonNull;

public final class BizReqBody {
    public static final String ContentType="application/json";

    public final String value;

    private BizReqBody(String value) {
        requireNonNull(value, "json biz body should not be null");
        this.value = value;
    }

    public static BizReqBody withJsonString(String value) {
        return new BizReqBody(value);
    }
}
