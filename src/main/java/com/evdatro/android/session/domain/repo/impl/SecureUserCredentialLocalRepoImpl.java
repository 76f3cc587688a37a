/*
 * Stores one UserCredential per user ID in a SecureSPKVStore, writing the access key and token as
 * one comma-joined UTF-8 string. Each operation builds its entry key from the user ID, so
 * credentials for different users sit side by side. Store IOExceptions are mapped to ModelError.
 */
package com.evdatro.android.session.domain.repo.impl;

import android.content.Context;

import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.network.domain.value.CGSAccessKey;
import com.evdatro.android.network.domain.value.CGSAccessToken;
import com.evdatro.android.security.KeyStoreHelper;
import com.evdatro.android.session.domain.repo.UserCredentialLocalRepo;
import com.evdatro.android.session.domain.value.CurrentUserID;
import com.evdatro.android.session.domain.value.UserCredential;
import com.evdatro.android.store.KVStore;
import com.evdatro.android.store.SecureSPKVStore;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.nio.charset.StandardCharsets;

/** 
 * payby cgs 业务用户凭证存于 加密用户本地数据
 * */
final public class SecureUserCredentialLocalRepoImpl implements UserCredentialLocalRepo {
    private final static String separator = ",";
    private final static long _version = 1;
    private final static String _unique_alias = "KVCurrentUserIDRepoImpl:" + _version;
    private final KVStore kvStore;

    public SecureUserCredentialLocalRepoImpl(Context context) {
        // The store name and alias are the same as in SecureKVCurrentUserIDRepoImpl. Both
        // repositories therefore write into one preferences file under one key pair, kept apart
        // only by their key strings.
        this.kvStore = new SecureSPKVStore("KVCurrentUserIDRepo", context, new KeyStoreHelper.Alias(_unique_alias));
    }

    @Override
    public Result<ModelError, Option<UserCredential>>
    loadUserCredential(CurrentUserID physicalUserID) {
        return kvStore.get(key(physicalUserID))
                .map(this::fromBytes)
                .mapLeft(ModelError::fromLocalException);
    }

    @Override
    public Result<ModelError, Nothing>
    deleteUserCredential(CurrentUserID physicalUserID) {
        return kvStore.del(key(physicalUserID))
                .mapLeft(ModelError::fromLocalException);
    }

    @Override
    public Result<ModelError, UserCredential> saveUserCredential(CurrentUserID physicalUserID, UserCredential userCredential) {
        return kvStore.put(key(physicalUserID), toBytes(userCredential))
                .map(r -> userCredential)
                .mapLeft(ModelError::fromLocalException);
    }

    private String key(CurrentUserID physicalUserID) {
        // Example: ID "u42" gives "SecureUserCredentialLocalRepoImpl:u42:1". Changing this format
        // means credentials that are already saved are no longer found.
        return "SecureUserCredentialLocalRepoImpl:" + physicalUserID.value + ":1";
    }

    private Option<UserCredential> fromBytes(Option<byte[]> bytesOpt) {
        return bytesOpt.map(bytes -> {
            String join = new String(bytes, StandardCharsets.UTF_8);
            // Reverses toBytes: "abc,xyz" splits into "abc" for the access key and "xyz" for the
            // token.
            String[] split = join.split(separator);
            return UserCredential.with(CGSAccessKey.with(split[0]), CGSAccessToken.with(split[1]));
        });
    }

    private byte[] toBytes(UserCredential userCredential) {
        // The access key comes first and the token second; fromBytes depends on this order when it
        // reads them back.
        String join = userCredential.accessKey().value + separator +
                userCredential.accessToken().value;
        return join.getBytes(StandardCharsets.UTF_8);
    }
}
