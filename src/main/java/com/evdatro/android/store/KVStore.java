/*
 * Declares a byte-array key-value store whose get, put and del report failures as IOException,
 * with get yielding an Option.
 */
package com.evdatro.android.store;

import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.io.IOException;

public interface KVStore {
    Result<IOException, Nothing> put(String key, byte[] value);

    Result<IOException, Option<byte[]>> get(String key);

    Result<IOException, Nothing> del(String key);
}
