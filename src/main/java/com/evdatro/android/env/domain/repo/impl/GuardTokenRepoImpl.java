/*
 * Keeps a single GuardToken under one fixed key in a SecureSPKVStore built with a key-store alias.
 * The token's text is stored as UTF-8 bytes, read back into a GuardToken on load and removed on
 * delete. Every store failure is turned into a ModelError.
 */
package com.evdatro.android.env.domain.repo.impl;

import android.content.Context;

import com.evdatro.android.env.domain.repo.GuardTokenLocalRepo;
import com.evdatro.android.env.domain.value.GuardToken;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.security.KeyStoreHelper;
import com.evdatro.android.store.KVStore;
import com.evdatro.android.store.SecureSPKVStore;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class GuardTokenRepoImpl implements GuardTokenLocalRepo {
    private final KVStore kvStore;
    private static final String guardTokenKey = "GuardToken";

    public GuardTokenRepoImpl(Context ctx) {
        this.kvStore= new SecureSPKVStore("GuardTokenRepoImpl",ctx,new KeyStoreHelper.Alias("guardToken"));
    }

    @Override
    public Result<ModelError, Nothing> saveGuardToken(GuardToken guardToken) {
        return Result
                .trying(() -> {
                    // A null token is rejected before any write, so it ends as a ModelError and
                    // the store is left untouched.
                    Objects.requireNonNull(guardToken, "saveGuardToken.guardToken should not be null");
                    return guardToken;
                })
                .mapLeft(e -> {
                    return ModelError.fromLocalException(e);
                })
                .flatMap(token -> {
                    // The store's Throwable error is mapped here on its own because the earlier
                    // mapLeft ran before this step and does not cover it.
                    return kvStore.<Throwable>put(guardTokenKey, token.value.getBytes(StandardCharsets.UTF_8)).mapLeft(e -> {
                        return ModelError.fromLocalException(e);
                    });
                });

    }

    @Override
    public Result<ModelError, Option<GuardToken>> loadGuardToken() {
        // A missing key gives an empty Option rather than an error.
        return kvStore.<Throwable>get(guardTokenKey).map(option -> option.map(bs -> GuardToken.with(new String(bs, StandardCharsets.UTF_8))))
                .mapLeft(e -> {
                    return ModelError.fromLocalException(e);
                });
    }

    @Override
    public Result<ModelError, Nothing> deleteGuardToken() {
          // The store's own result is passed through, with only its error recast as a ModelError.
          return kvStore.del(guardTokenKey).mapLeft(e -> {
              return ModelError.fromLocalException(e);
          });
    }
}
