/*
 * Wraps text known to decode as Base64 under NO_WRAP. Instances come only from the factories,
 * which either encode raw bytes or accept existing text or bytes after a trial decode succeeds.
 */
package com.evdatro.android.base.security.nondk;

import android.util.Base64;

import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

import java.nio.charset.StandardCharsets;

public final class Base64String {
    final public String value;

    private Base64String(String value) {
        this.value = value;
    }

    public static Option<Base64String> encodeBase64(byte[] bytes) {
        return Option.lift(bytes)
                .map(x -> new Base64String(Base64.encodeToString(x, Base64.NO_WRAP)));
    }

    /**
     * The decoded bytes are discarded; a decode exception becomes an empty Option via
     * Result.trying and rightValue.
     */
    public static Option<Base64String> ensure(String value) {
        return Result.trying(() -> Base64.decode(value, Base64.NO_WRAP))
                .rightValue()
                .map(bytes -> new Base64String(value));
    }

    public static Option<Base64String> ensure(byte[] bytes) {
        return Result.trying(() -> Base64.decode(bytes, Base64.NO_WRAP))
                .rightValue()
                .map(b -> new Base64String(new String(bytes, StandardCharsets.UTF_8)));
    }
    public byte[] decodedValue(){
        return Base64.decode(value, Base64.NO_WRAP);
    }
}
