/*
 * Offers SHA-256 hashing to hex text and RSA encryption of a salted string under a CGSPublicKey,
 * returning Base64 text. Both return an empty Option rather than throwing when the crypto calls
 * fail. rsaEncrypt still throws NullPointerException for null arguments.
 */
package com.evdatro.android.security;

import com.evdatro.android.unbreakable.Option;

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
    /**
     * PKCS#1 v1.5 padding limits plaintext to the key's byte length minus 11, e.g. 245 bytes for a
     * 2048-bit key.
     */
    private static final String TRANSFORMATION = "RSA/None/PKCS1Padding";

    public static Option<HexString> sha256(SourceString sourceString) {
        return Option.lift(sourceString).flatMap(r -> {
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                // getBytes() here uses the platform default charset, while rsaEncrypt names UTF-8
                // explicitly.
                byte[] digest = instance.digest(r.value.getBytes());
                return HexString.encodeBytes(digest);
            } catch (Throwable e) {
                return Option.none();
            }
        });
    }

    public static Option<Base64String> rsaEncrypt(SourceString source, CGSPublicKey publicKey, CGSSalt salt) {
        Objects.requireNonNull(source, "rsaEncrypt source should not be null");
        Objects.requireNonNull(publicKey, "rsaEncrypt publicKey should not be null");
        Objects.requireNonNull(salt, "rsaEncrypt salt should not be null");
        // A key that fails to parse gives an empty Option before any cipher is created.
        return publicKey.publicKey().flatMap(key -> {
            try {
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(Cipher.ENCRYPT_MODE, key);
                // The salt is appended with no separator, so source "1234" with salt "ab" encrypts
                // the UTF-8 bytes of "1234ab".
                byte[] bs = cipher.doFinal((source.value + salt.value).getBytes(StandardCharsets.UTF_8));
                return Base64String.encodeBase64(bs);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException |
                     IllegalBlockSizeException e) {
                e.printStackTrace();
                return Option.none();
            }
        });
    }
}
