/*
 * Adapts another library's encrypted SharedPreferences store to KVStore by converting each of its
 * Result and Option values into this package's types. The alias is rewrapped from its value into
 * that library's own Alias type. Every method delegates straight through, so a failure is the same
 * IOException the inner store produced.
 */
package com.evdatro.lego.store;

import android.content.Context;

import com.evdatro.android.base.security.nondk.KeyStoreHelper;
import com.calrinia.rm.unbreakable.Nothing;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

import java.io.IOException;

/**
 * The encrypted preferences store of com.evdatro.android.store, seen through this package's
 * Result and Option types.
 */
public class SecureSPKVStore implements KVStore {
    private final com.evdatro.android.store.SecureSPKVStore store;

    public SecureSPKVStore(String storeName, Context context, KeyStoreHelper.Alias alias) {
        this.store = new com.evdatro.android.store.SecureSPKVStore(storeName, context,
                new com.evdatro.android.security.KeyStoreHelper.Alias(alias.value));
    }

    private static <R> Result<IOException, R> from(com.evdatro.android.unbreakable.Result<IOException, R> r) {
        // A right is unwrapped to its content, or null, and lifted again; a left is unwrapped to
        // its IOException and lifted as a left. For example, a failed put comes back as a left
        // holding the same exception.
        return r.isRight() ? Result.lift(r.rightValue().getOrElse(() -> null)) : Result.liftLeft(r.leftValue().unsafeGet());
    }

    @Override
    public Result<IOException, Nothing> put(String key, byte[] value) {
        return from(store.put(key, value)).map(n -> Nothing.instance);
    }

    @Override
    public Result<IOException, Option<byte[]>> get(String key) {
        // Rebuilds the Option in this package's type by lifting the inner Option's content, or
        // null when it is empty.
        return from(store.get(key)).map(o -> Option.lift(o.getOrElse(() -> null)));
    }

    @Override
    public Result<IOException, Nothing> del(String key) {
        return from(store.del(key)).map(n -> Nothing.instance);
    }
}
