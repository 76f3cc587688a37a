/*
 * Turns a string into a file name by hashing its default-charset bytes with MD5 and writing the
 * digest as a base-36 number.
 */
package com.evdatro.lego.android.base.utils.cache;

import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5FileNameGenerator {
    public String generate(String str) {
        byte[] value = getMD5(str.getBytes());
        // The 16 digest bytes are read as a signed number, so abs keeps a minus sign out of the
        // name.
        BigInteger bi = new BigInteger(value);
        return bi.abs().toString(36);
    }


    private byte[] getMD5(byte[] data) {
        byte[] hash = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            hash = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            Log.e("MD5FileNameGenerator", "", e);
        }
        return hash;
    }
}
