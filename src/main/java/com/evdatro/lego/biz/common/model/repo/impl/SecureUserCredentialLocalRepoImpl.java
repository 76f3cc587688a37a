/*
 * Stores each user's credential in an encrypted KVStore as the UTF-8 string
 * "accessKey,accessToken", under a key built from the user ID and a version number. Save joins the
 * two values, load splits them back, and delete removes the entry. Store failures are wrapped as
 * SystemBizError, and a missing entry loads as an empty Option.
 */
package com.evdatro.lego.biz.common.model.repo.impl;

import android.content.Context;

import com.evdatro.android.base.security.nondk.KeyStoreHelper;
import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.biz.common.error.SystemBizError;
import com.evdatro.lego.biz.common.model.repo.UserCredentialLocalRepo;
import com.evdatro.lego.biz.common.model.value.CurrentUserID;
import com.evdatro.lego.biz.common.model.value.UserCredential;
import com.evdatro.lego.network.CGSAccessKey;
import com.evdatro.lego.network.CGSAccessToken;
import com.evdatro.lego.store.KVStore;
import com.evdatro.lego.store.SecureSPKVStore;
import com.calrinia.rm.unbreakable.Nothing;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

import java.nio.charset.StandardCharsets;

public final class SecureUserCredentialLocalRepoImpl implements UserCredentialLocalRepo {
    private static final long _version = 1L;
    private final KVStore kvStore;
    /**
     * For a credential to round-trip, neither value may contain a comma; for example, "k1,t1"
     * splits back into key "k1" and token "t1".
     */
    private final static String seperator = ",";

    public SecureUserCredentialLocalRepoImpl(Context c) {
        // Opens the same store name and alias as SecureKVCurrentUserIDRepoImpl; the credential
        // keys stay distinct from the user-ID key.
        this.kvStore = new SecureSPKVStore("KVCurrentUserIDRepo", c, new KeyStoreHelper.Alias("KVCurrentUserIDRepoImpl:1"));
    }

    public Result<BizError, Option<UserCredential>> loadUserCredential(CurrentUserID userId) {
        return kvStore.get(key(userId)).map(b -> fromBytes(b))
                .mapLeft(SystemBizError::with);
    }

    public Result<BizError, Nothing> deleteUserCredential(CurrentUserID currentUser) {
        return kvStore.del(key(currentUser)).mapLeft(SystemBizError::with);
    }

    @Override
    public Result<BizError, UserCredential> saveUserCredential(CurrentUserID currentUser, UserCredential userCredential) {
        return kvStore.put(key(currentUser), toBytes(userCredential)).map(b -> userCredential)
                .mapLeft(SystemBizError::with);
    }

    private String key(CurrentUserID currentUser) {
        // For user "u42" the key is "SecureUserCredentialLocalRepoImpl:u42:1"; changing _version
        // moves every user to new keys, leaving old entries unread.
        return "SecureUserCredentialLocalRepoImpl" + ":" + currentUser.value + ":" + _version;
    }

    private Option<UserCredential> fromBytes(Option<byte[]> v) {
        return v.map(b -> {
            String str = new String(b, StandardCharsets.UTF_8);
            // String.split takes a regex; a comma has no special meaning, so this splits at every
            // comma.
            String[] strs = str.split(seperator);
            return UserCredential.with(CGSAccessKey.with(strs[0]), CGSAccessToken.with(strs[1]));
        });
    }

    private byte[] toBytes(UserCredential c) {
        return (c.accessKey.value + seperator + c.accessToken.value).getBytes(StandardCharsets.UTF_8);
    }
}
