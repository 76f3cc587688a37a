/*
 * Holds lowercase hexadecimal text built from bytes, two characters per byte, and can give back
 * its first half.
 */
package com.evdatro.android.security;

import com.evdatro.android.unbreakable.Option;

public final class HexString {
    public final String value;

    private HexString(String value) {
        this.value = value;
    }

    public static Option<HexString> encodeBytes(byte[] bytes) {
        return Option.lift(bytes).map( r -> {
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // For a byte argument, %02x formats the unsigned value, so (byte)-1 becomes "ff"
                // and 10 becomes "0a".
                builder.append(String.format("%02x", b));
            }
            return new HexString(builder.toString());
        });
    }

    public HexString half() {
        // A 64-character SHA-256 hex string keeps its first 32 characters; an odd length rounds
        // down.
        int i = value.length() / 2;
        return new HexString(value.substring(0, i));
    }
}
