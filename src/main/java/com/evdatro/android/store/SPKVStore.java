/*
 * Implements KVStore over a private SharedPreferences file named by storeName, saving each value
 * as a UTF-8 string. Every operation runs inside Result.trying, so a thrown exception comes back
 * as an IOException that wraps it instead of propagating. The preferences object is fetched again
 * from the context on every call.
 */
package com.evdatro.android.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class SPKVStore implements KVStore {
    private final String storeName;
    private final Context context;

    public SPKVStore(String storeName, Context context) {
        this.storeName = storeName;
        this.context = context;
    }


    @Override
    public Result<IOException, Nothing> put(String key, byte[] value) {
        return Result.trying(() -> {
            // Bytes are turned into a UTF-8 string, so only bytes that are valid UTF-8 round-trip
            // exactly. apply() updates memory at once and writes to disk in the background, so a
            // disk write failure is not reported here.
            sp().edit()
                    .putString(key, new String(value, StandardCharsets.UTF_8))
                    .apply();
            return Nothing.instance;
        }).mapLeft(e -> new IOException("SPKVStore put failed", e));
    }

    @Override
    public Result<IOException, Option<byte[]>> get(String key) {
        return Result.trying(() ->
                Option.lift(sp().getString(key, null))
                        .map(s -> s.getBytes(StandardCharsets.UTF_8))
        ).mapLeft(e -> new IOException("SPKVStore get failed", e));
    }

    @Override
    public Result<IOException, Nothing> del(String key) {
        return Result.trying(() -> {
            sp()
                    .edit()
                    .remove(key)
                    .apply();
            return Nothing.instance;
        }).mapLeft(e -> new IOException("SPKVStore del failed", e));
    }


    private SharedPreferences sp() {
        return context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
    }
}
