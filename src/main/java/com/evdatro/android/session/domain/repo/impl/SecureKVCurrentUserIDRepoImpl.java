/*
 * Persists the current user ID as UTF-8 bytes under one fixed key in a SecureSPKVStore, turning
 * store IOExceptions into ModelError through ModelError.fromLocalException. Loading maps the
 * stored Option of bytes back to a CurrentUserID, so a missing entry stays an empty Option rather
 * than becoming an error. Saving returns the given ID once the store accepts it.
 */
package com.evdatro.android.session.domain.repo.impl;

import android.content.Context;

import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.security.KeyStoreHelper;
import com.evdatro.android.session.domain.repo.CurrentUserIDRepo;
import com.evdatro.android.session.domain.value.CurrentUserID;
import com.evdatro.android.store.KVStore;
import com.evdatro.android.store.SecureSPKVStore;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.nio.charset.StandardCharsets;

final public class SecureKVCurrentUserIDRepoImpl implements CurrentUserIDRepo {
    private final static long _version = 1;
    /**
     * The alias selects the keystore key pair that SecureSPKVStore encrypts with, so changing the
     * text or the version points at a different pair than the one earlier values were encrypted
     * under.
     */
    private final static String _unique_alias = "KVCurrentUserIDRepoImpl:" + _version;
    /**
     * Derived from the class name, giving
     * "com.evdatro.android.session.domain.repo.impl.SecureKVCurrentUserIDRepoImpl#cuid", so
     * renaming or moving this class changes the key and an already saved ID is no longer found.
     */
    private static String currentUserIDKey = SecureKVCurrentUserIDRepoImpl.class.getName() + "#cuid";
    private final KVStore kvStore;

    public SecureKVCurrentUserIDRepoImpl(Context context) {
        this.kvStore = new SecureSPKVStore("KVCurrentUserIDRepo", context, new KeyStoreHelper.Alias(_unique_alias));
    }

    @Override
    public Result<ModelError, Option<CurrentUserID>> loadCurrentUserID() {
        return kvStore.get(currentUserIDKey)
                .map(this::bytesToCurrentUserID)
                .mapLeft(e -> ModelError.fromLocalException(e));
    }

    @Override
    public Result<ModelError, CurrentUserID> saveCurrentUserID(CurrentUserID userId) {
        return kvStore.put(currentUserIDKey, currentUserIDtoBytes(userId))
                .map(r -> userId)
                .mapLeft(e -> ModelError.fromLocalException(e));
    }

    @Override
    public Result<ModelError, Nothing> deleteCurrentUserID() {
        return kvStore.del(currentUserIDKey)
                .mapLeft(e -> ModelError.fromLocalException(e));
    }

    private byte[] currentUserIDtoBytes(CurrentUserID userID) {
        return userID.value.getBytes(StandardCharsets.UTF_8);
    }

    private Option<CurrentUserID> bytesToCurrentUserID(Option<byte[]> bytes) {
        return bytes.map(b -> CurrentUserID.with(new String(b, StandardCharsets.UTF_8)));
    }
}
