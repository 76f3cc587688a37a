/*
 * Extends SPKVStore so that a value lives either in the asset store reached through TeeUtils or,
 * RSA-encrypted and Base64-encoded, in the inherited SharedPreferences file. Writes of at most 64
 * bytes try TeeUtils first when it reports support; longer values, or ones it declines, take the
 * encrypted path. Reads and deletes ask TeeUtils whether it holds the key before falling back to
 * the preferences file. The RSA key pair sits in the Android keystore under the alias and is
 * generated on first use.
 */
package com.evdatro.android.store;

import android.content.Context;

import com.evdatro.android.security.Base64String;
import com.evdatro.android.security.KeyStoreHelper;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

public class SecureSPKVStore extends SPKVStore {
    private final Context context;
    private final KeyStoreHelper.Alias alias;

    private static final String TRANSFORMATION = "RSA/None/PKCS1Padding";
    /**
     * Obtained once when the class loads and shared by all instances; if getInstance failed, every
     * encrypt and decrypt returns that same failure.
     */
    private static final Result<Throwable, KeyStoreHelper> keyStoreHelper = KeyStoreHelper.getInstance();

    public SecureSPKVStore(String storeName, Context context, KeyStoreHelper.Alias alias) {
        super(storeName, context);
        this.context = context;
        this.alias = alias;
        // Only the first call to take effect initialises TeeUtils; later instances find it already
        // set and change nothing.
        TeeUtils.init(context);
    }

    @Override
    public Result<IOException, Nothing> put(String key, byte[] value) {
        if (TeeUtils.supported() && TeeUtils.isShortData(value)) {
            // If TeeUtils.put itself fails, its IOException is returned without trying the
            // preferences file. Only a false result falls back to encryption.
            return TeeUtils.put(key, value).flatMap(stored -> {
                if (stored) {
                    return Result.lift(Nothing.instance);
                } else {
                    return encrypt(value).mapLeft(IOException::new).flatMap(bs -> super.put(key, bs));
                }
            });
        } else {
            return encrypt(value).mapLeft(IOException::new).flatMap(bs -> super.put(key, bs));
        }

    }

    @Override
    public Result<IOException, Nothing> del(String key) {
        if (TeeUtils.supported()) {
            return TeeUtils.contains(key).flatMap(contains -> {
                // A key that TeeUtils holds is deleted only there, and a key it lacks is deleted
                // only from the preferences file.
                if (contains) {
                    return TeeUtils.delete(key).map(deleted -> Nothing.instance);
                } else {
                    return super.del(key);
                }
            });
        } else {
            return super.del(key);
        }
    }

    @Override
    public Result<IOException, Option<byte[]>> get(String key) {
        if (TeeUtils.supported()) {
            return TeeUtils.contains(key).flatMap(contains -> {
                if (contains) {
                    return TeeUtils.get(key).flatMap(opt -> {
                        if (opt.isSome()) {
                            return Result.lift(opt);
                        } else {
                            return _get(key);
                        }
                    });
                } else {
                    return _get(key);
                }
            });
        } else {
            return _get(key);
        }
    }

    private Result<IOException, Option<byte[]>> _get(String key) {
        return super.get(key).flatMap(op -> {
            if (op.isNone()) {
                return Result.lift(Option.none());
            } else {
                // If decryption fails, recoverM swaps the error for the Option as read, so content
                // that cannot be decrypted is returned as stored rather than as an error.
                return decrypt(op.unsafeGet())
                        .mapLeft(IOException::new)
                        .map(opt -> (Option<byte[]>) Option.lift(opt))
                        .recoverM(() -> Result.lift(op));
            }
        });
    }

    private Result<Throwable, byte[]> encrypt(byte[] value) {
        // Looks up the keystore entry for the alias. When none exists, it generates a key pair and
        // looks the entry up again, so the first write creates the key.
        return keyStoreHelper.flatMap(helper ->
                helper.getPrivateKeyEntry(alias.value).flatMap(
                        kso -> kso.isNone() ?
                                helper.generateKeyPair(context, alias.value).flatMap(bs ->
                                        helper.getPrivateKeyEntry(alias.value).map(ss -> ss.unsafeGet()))
                                : Result.lift(kso.unsafeGet())
                ).flatMap(entry ->
                        Result.trying(() -> {
                            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                            // Encrypts with the certificate's public key. PKCS#1 v1.5 padding
                            // allows at most the modulus size minus 11 bytes, which is 245 bytes
                            // for a 2048-bit key, and longer input fails inside Result.trying.
                            cipher.init(Cipher.ENCRYPT_MODE, entry.getCertificate());
                            byte[] encryptedBytes = cipher.doFinal(value);
                            return Base64String.encodeBase64(encryptedBytes).map(v -> v.value.getBytes(StandardCharsets.UTF_8)).unsafeGet();
                        })
                ));
    }

    private Result<Throwable, byte[]> decrypt(byte[] value) {
        // Uses the same lookup as encrypt, so decrypting before any key exists generates a fresh
        // pair, whose private key cannot match ciphertext written earlier.
        return keyStoreHelper.flatMap(helper ->
                helper.getPrivateKeyEntry(alias.value).flatMap(
                        kso -> kso.isNone() ?
                                helper.generateKeyPair(context, alias.value).flatMap(bs ->
                                        helper.getPrivateKeyEntry(alias.value).map(ss -> ss.unsafeGet()))
                                : Result.lift(kso.unsafeGet())
                ).flatMap(entry ->
                        Result.trying(() -> {
                            // Decode the Base-64 encoded ciphertext
                            byte[] decoded = Base64String.ensure(value).map(v -> v.decodedValue()).unsafeGet();
                            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                            cipher.init(Cipher.DECRYPT_MODE, entry.getPrivateKey());
                            return cipher.doFinal(decoded);
                        })
                ));
    }

}
