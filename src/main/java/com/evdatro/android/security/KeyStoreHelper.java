/*
 * Gives access to the Android Keystore. getInstance opens and loads the platform key store and
 * returns the helper only if that load worked. generateKeyPair creates a 2048-bit RSA key pair
 * under an alias through the keystore provider. getPrivateKeyEntry reads an entry back by alias
 * from the loaded store. Failures come back as Result errors rather than thrown exceptions.
 */
package com.evdatro.android.security;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;
import com.evdatro.android.unsafe.Cast;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Objects;

import javax.security.auth.x500.X500Principal;

public final class KeyStoreHelper {
    private final String AndroidKeyStore = "AndroidKeyStore";
    /**
     * Holds either the loaded store or the error from loading it; getPrivateKeyEntry chains on it,
     * so a failed load returns that same error.
     */
    private final Result<Throwable, KeyStore> ks;

    private KeyStoreHelper() {
        ks = initKs();
    }

    private Result<Throwable, KeyStore> initKs() {
        return Result.trying(() -> {
            final KeyStore keyStore = KeyStore.getInstance(AndroidKeyStore);
            // The Android keystore takes a null load parameter, and it must be loaded before
            // getEntry can be used.
            keyStore.load(null);
            return keyStore;
        });
    }

    public static Result<Throwable, KeyStoreHelper> getInstance() {
        KeyStoreHelper instance = new KeyStoreHelper();
        //use ks to determine whether the instance creation is successfully
        return instance.ks.map(r -> instance);
    }


    public Result<Throwable, KeyPair> generateKeyPair(Context context, String alias) {
        return Result.trying(() -> {
            KeyPairGenerator rsa = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, AndroidKeyStore);
            // The key is usable for signing, verifying, encryption and decryption, all with
            // SHA-256 digests; the certificate subject is derived from the alias, e.g. "CN=user1".
            rsa.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY | KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setCertificateSubject(new X500Principal("CN=" + alias))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .setCertificateSerialNumber(BigInteger.valueOf(1337))
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE, KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setRandomizedEncryptionRequired(false)
                    .setKeySize(2048)
                    .build());
            return rsa.generateKeyPair();
        });
    }

    public Result<Throwable, Option<KeyStore.PrivateKeyEntry>> getPrivateKeyEntry(String alias) {
        // getEntry returns null for an unknown alias, which becomes an empty Option; Cast::cast
        // narrows a found entry to PrivateKeyEntry, and any exception thrown inside trying becomes
        // the error.
        return ks.flatMap(r -> Result.trying(() ->
                Option.lift(r.getEntry(alias, null)).map(Cast::cast)));
    }

    /**
     * Non-null wrapper for a keystore alias string.
     */
    public static class Alias {
        public final String value;

        public Alias(String value) {
            Objects.requireNonNull(value, "Alias value should not be null");
            this.value = value;
        }
    }
}
