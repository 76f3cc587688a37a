/*
 * Persists the current user ID as UTF-8 bytes under one fixed key in an encrypted
 * SharedPreferences-backed KVStore. Load, save and delete each delegate to that store and wrap
 * store failures as SystemBizError. Load maps an absent entry to an empty Option.
 */
package com.evdatro.lego.biz.common.model.repo.impl;

import android.content.Context;

import com.evdatro.android.base.security.nondk.KeyStoreHelper;
import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.biz.common.error.SystemBizError;
import com.evdatro.lego.biz.common.model.repo.CurrentUserIDRepo;
import com.evdatro.lego.biz.common.model.value.CurrentUserID;
import com.evdatro.lego.store.KVStore;
import com.evdatro.lego.store.SecureSPKVStore;
import com.calrinia.rm.unbreakable.Nothing;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

import java.nio.charset.StandardCharsets;

public final class SecureKVCurrentUserIDRepoImpl implements CurrentUserIDRepo {
    private static final long _version = 1L;
    private final KVStore kvStore;
    /**
     * The key is built from the class name, so renaming or moving the class changes it and makes
     * previously saved IDs unreachable.
     */
    private static String currentUserIDKey = SecureKVCurrentUserIDRepoImpl.class.getName() + "#cuid";

    public SecureKVCurrentUserIDRepoImpl(Context ctx) {
        // This store name and key alias match the ones in SecureUserCredentialLocalRepoImpl, so
        // both repos may use the same underlying store; their keys do not overlap.
        this.kvStore = new SecureSPKVStore("KVCurrentUserIDRepo", ctx, new KeyStoreHelper.Alias("KVCurrentUserIDRepoImpl:1"));
    }

    public Result<BizError, Option<CurrentUserID>> loadCurrentUserID() {
        return kvStore.get(currentUserIDKey)
                .map(b -> bytesToCurrentUserID(b)).mapLeft(SystemBizError::with);
    }

    public Result<BizError, CurrentUserID> saveCurrentUserID(CurrentUserID currentUserID) {
        // On success the saved ID itself is returned, so a caller can keep chaining on it.
        return kvStore.put(currentUserIDKey, currentUserIDtoBytes(currentUserID)).map(n -> currentUserID).mapLeft(SystemBizError::with);
    }

    public Result<BizError, Nothing> deleteCurrentUserID() {
        return kvStore.del(currentUserIDKey).mapLeft(SystemBizError::with);
    }

    private byte[] currentUserIDtoBytes(CurrentUserID currentUserID) {
        return currentUserID.value.getBytes(StandardCharsets.UTF_8);
    }

    private Option<CurrentUserID> bytesToCurrentUserID(Option<byte[]> b) {
        return b.map(v -> CurrentUserID.with(new String(v, StandardCharsets.UTF_8)));
    }
}
