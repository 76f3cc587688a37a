/*
 * Creates and looks up RSA key pairs in the Android keystore under caller-chosen aliases.
 * getInstance loads the keystore once and hands out a helper only if that load succeeded, so
 * getPrivateKeyEntry works on a loaded store. generateKeyPair builds a spec suited to the running
 * API level and lets the keystore provider create and persist the pair under the alias, where a
 * later getPrivateKeyEntry with the same alias reads it back. Failures come back inside a Result
 * instead of being thrown.
 */
package com.evdatro.android.base.security.nondk;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;
import com.calrinia.rm.unsafe.Cast;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;
import java.util.Objects;

import javax.security.auth.x500.X500Principal;

public final class KeyStoreHelper {
    private final String AndroidKeyStore = "AndroidKeyStore";
    /**
     * Either the loaded keystore or the exception that prevented loading; fixed at construction.
     */
    private final Result<Throwable, KeyStore> ks;

    private KeyStoreHelper() {
        ks = initKs();
    }

    private Result<Throwable, KeyStore> initKs() {
        return Result.trying(() -> {
            KeyStore keyStore = KeyStore.getInstance(AndroidKeyStore);
            // The Android keystore is opened with a null load parameter; it takes no stream or
            // password.
            keyStore.load(null);
            return keyStore;
        });
    }

    public static Result<Throwable, KeyStoreHelper> getInstance() {
        KeyStoreHelper instance = new KeyStoreHelper();
        // A failed load is passed on as the failure, so callers never receive a helper whose store
        // is unusable.
        return instance.ks.map(keyStore -> instance);
    }

    public Result<Throwable, KeyPair> generateKeyPair(Context context, String alias) {
        return
                Result.trying(() -> {
                    // Naming the AndroidKeyStore provider makes the pair live in the keystore
                    // rather than in memory; this method does not use the ks field.
                    KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", AndroidKeyStore);
                    AlgorithmParameterSpec spec;
                    // The self-signed certificate uses the alias as its subject and a fixed serial number
                    //创建密钥时开始和结束日期，我们设置了一个这次完全捕获现在的范围，一直到50年以后，随便设置
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Calendar start = Calendar.getInstance();
                        Calendar end = Calendar.getInstance();
                        end.add(Calendar.YEAR, 50);
                        spec = new KeyPairGeneratorSpec.Builder(context)
                                .setAlias(alias)
                                .setStartDate(start.getTime())
                                .setEndDate(end.getTime())
                                .setSerialNumber(BigInteger.valueOf(1337))
                                .setSubject(new X500Principal("CN=" + alias))
                                .build();
                    } else {
                        // From API 23 the key gets a 2048-bit modulus, a SHA-256 digest,
                        // encryption with no padding or PKCS#1 padding, and PKCS#1 signatures,
                        // with randomized encryption not required.
                        spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                                .setCertificateSubject(new X500Principal("CN=" + alias))
                                .setCertificateSerialNumber(BigInteger.valueOf(1337))//设置序列号
                                .setDigests(KeyProperties.DIGEST_SHA256)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE, KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                                .setRandomizedEncryptionRequired(false)
                                .setKeySize(2048)
                                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                                .build();
                    }

                    kpg.initialize(spec);
                    return kpg.generateKeyPair();
                });


    }

    public Result<Throwable, Option<KeyStore.PrivateKeyEntry>> getPrivateKeyEntry(String alias) {
        return ks.flatMap(
                store ->
                        Result.trying(() ->
                                Option.lift(store.getEntry(alias, null)).map(x -> Cast.cast(x))
                        )
        );
    }

    public static class Alias {
        final public String value;

        public Alias(String value) {
            Objects.requireNonNull(value, "Alias value should not be null");
            this.value = value;
        }
    }



}
