/*
 * Provides two helpers built on the wrapper types: a SHA-256 hash rendered as hex, and RSA
 * encryption of source text plus salt rendered as Base64. Both report failure as an empty Option
 * rather than throwing.
 */
package com.evdatro.android.base.security.nondk;

import com.calrinia.rm.unbreakable.Option;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class PayBySecurity {
    private static final String TRANSFORMATION = "RSA/None/PKCS1Padding";

    final public static Option<HexString> sha256(SourceString arg) {
        return Option.lift(arg).flatMap(x -> {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                // getBytes without a charset uses the platform default encoding; any error from
                // the digest lookup or hashing becomes none through the catch below.
                byte[] hash = md.digest(x.value.getBytes());
                return HexString.encodeBytes(hash);
            } catch (Throwable e) {
                return Option.none();
            }
        });
    }

    final public static Option<Base64String> rsaEncrypt(SourceString source, CGSPublicKey publicKey, CGSSalt salt) {
        Objects.requireNonNull(source,"rsaEncrypt source should not be null");
        Objects.requireNonNull(publicKey,"rsaEncrypt publicKey should not be null");
        Objects.requireNonNull(salt,"rsaEncrypt salt should not be null");
        return publicKey.publicKey().flatMap(pk -> {
            try {
                Cipher cipher =
                        //指定使用的加密算法
                        Cipher.getInstance(TRANSFORMATION);
                //ENCRYPT_MODE     表示加密数据
                cipher.init(Cipher.ENCRYPT_MODE, pk);
                // The salt follows the source before UTF-8 encoding, e.g. "1234" and "ab" encrypt
                // "1234ab". PKCS#1 padding caps input at the key length in bytes minus 11, 245
                // bytes for a 2048-bit key; longer input throws IllegalBlockSizeException and
                // yields none.
                byte[] encryptData = cipher.doFinal((source.value +  salt.value).getBytes(StandardCharsets.UTF_8));
                return Base64String.encodeBase64(encryptData);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
                e.printStackTrace();
                return Option.none();
            }
        });
    }
}
