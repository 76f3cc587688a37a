/*
 * Signs and encrypts byte arrays with one RSA key pair kept in the Android keystore under a fixed
 * alias. Both public methods first get the pair from getKeyPair. It loads the stored entry and
 * generates a new pair only when none is found, so the first call creates the key and later calls
 * reuse it. Each step runs inside HundunResult.tryCatch, which puts a thrown exception on the
 * failure side. Failures reach callers as the exception's message only.
 */
package com.evdatro.android.hundun.utils;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import com.evdatro.android.hundun.HundunOption;
import com.evdatro.android.hundun.HundunResult;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

import javax.crypto.Cipher;

public final class HundunNativeSecUtils {
    /**
     * Alias shared by load and newKeyPair; generating under it stores the pair, which is what lets
     * later load calls find it.
     */
    final private static String alias = "hundun_native_sec_utils";

    /**
     * @return resultMsg
     */
    public static HundunResult<String, String> sign(Context context, byte[] srcBytes) {
        // SHA256withRSA matches the SHA-256 digest and PKCS#1 padding allowed in newKeyPair; the
        // signature comes back as Base64 DEFAULT text, which includes line breaks.
        return getKeyPair(context)
                .flatMap(x ->
                        HundunResult.<String>tryCatch(() -> {
                            Signature sig = Signature.getInstance("SHA256withRSA");
                            sig.initSign(x.getPrivate());
                            sig.update(srcBytes);
                            return Base64.encodeToString(sig.sign(), Base64.DEFAULT);
                        }).mapLeft(e -> {
                            e.printStackTrace();
                            return e.getMessage();
                        })
                );
    }

    /**
     * @return resultMsg
     */
    public static HundunResult<String, String> encrypt(Context context, byte[] srcBytes) {
        return getKeyPair(context)
                .flatMap(x ->
                        HundunResult.<String>tryCatch(() -> {
                            // Uses the public half of the stored pair with raw RSA and no padding;
                            // the Base64 text of the cipher output is the success value.
                            Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
                            cipher.init(Cipher.PUBLIC_KEY, x.getPublic());
                            return Base64.encodeToString(cipher.doFinal(srcBytes), Base64.DEFAULT);
                        }).mapLeft(e -> {
                            e.printStackTrace();
                            return e.getMessage();
                        })
                );
    }

    private static HundunResult<Throwable, HundunOption<KeyPair>> load() {
        return HundunResult.tryCatch(() -> {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            // getEntry yields null when nothing is stored under the alias, so both that case and
            // an entry of another kind take the none branch.
            KeyStore.Entry entry = ks.getEntry(alias, null);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
                PrivateKey privateKey = privateKeyEntry.getPrivateKey();
                PublicKey publicKey = privateKeyEntry.getCertificate().getPublicKey();
                return HundunOption.some(new KeyPair(publicKey, privateKey));
            } else {
                return HundunOption.none();
            }
        });
    }

    /**
     * A stored pair is used as is; otherwise a new one is generated. Any Throwable from loading or
     * generating is logged under the HundunSDK tag and reduced to its message.
     */
    private static HundunResult<String, KeyPair> getKeyPair(Context context) {
        return load().flatMap(x -> {
            if (x.isSome()) {
                return HundunResult.right(x.unsafeGetValue());
            } else {
                return newKeyPair(context);
            }
        }).mapLeft(e -> {
            Log.e("HundunSDK", e.getMessage());
            e.printStackTrace();
            return e.getMessage();
        });
    }

    private static HundunResult<Throwable, KeyPair> newKeyPair(Context context) {
        return HundunResult.tryCatch(() -> {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            // sign relies on SHA-256 and PKCS#1 signature padding being in this list.
            KeyGenParameterSpec parameterSpec = new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY | KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .build();
            kpg.initialize(parameterSpec);
            return kpg.generateKeyPair();
        });
    }
}
