/*
 * Encodes bytes as lowercase hex, two characters per byte, and can cut the result to its first
 * half.
 */
package com.evdatro.android.base.security.nondk;

import com.calrinia.rm.unbreakable.Option;

public final class HexString {
    final public String value;

    private HexString(String value) {
        this.value = value;
    }

    public static Option<HexString> encodeBytes(byte[] bytes) {
        return Option.lift(bytes).map(x -> {
            StringBuilder sb = new StringBuilder();
            for (byte b : x) sb.append(String.format("%02x", b));
            return new HexString(sb.toString());
        });
    }

    /**
     * 提取前 hexString 一半的内容
     */
    public HexString half() {
        // Example: a 32-byte SHA-256 digest gives 64 characters, and half keeps the first 32, the
        // hex of the first 16 bytes; odd lengths round down.
        return new HexString(value.substring(0, value.length() / 2));
    }
}
