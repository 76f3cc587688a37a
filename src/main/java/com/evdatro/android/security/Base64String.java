/*
 * Wraps text that is known to decode as Base64 without line wrapping. The private constructor
 * means instances come only from the factories. Those either encode bytes or check that a given
 * string or byte array decodes, giving an empty Option when the check does not succeed.
 */
package com.evdatro.android.security;

import android.util.Base64;

import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.nio.charset.StandardCharsets;

public final class Base64String {
    public final String value;

    private Base64String(String value) {
        this.value = value;
    }

    public static Option<Base64String> encodeBase64(byte[] bs) {
        return Option.lift(bs).map(r -> new Base64String(Base64.encodeToString(r, Base64.NO_WRAP)));
    }

    public static Option<Base64String> ensure(String source) {
        // The decode is only a validity check: the decoded bytes are discarded and the original
        // string is kept as the value.
        return Result.trying(() -> Base64.decode(source, Base64.NO_WRAP)).rightValue().map(v -> new Base64String(source));
    }

    public static Option<Base64String> ensure(byte[] bs){
        // The bytes are checked as Base64 text and then stored as their UTF-8 string form, not as
        // decoded data.
        return Result.trying(()->Base64.decode(bs, Base64.NO_WRAP)).rightValue().map(v -> new Base64String(new String(bs, StandardCharsets.UTF_8)));
    }

    public byte[] decodedValue() {
        return Base64.decode(value, Base64.NO_WRAP);
    }
}
