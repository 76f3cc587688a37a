package com.evdatro.lego.store;

import com.calrinia.rm.unbreakable.Nothing;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

import java.io.IOException;

/**
 * Byte values by key; every failure comes back as an IOException on the left.
 */
public interface KVStore {
    Result<IOException, Nothing> put(String key, byte[] value);

    Result<IOException, Option<byte[]>> get(String key);

    Result<IOException, Nothing> del(String key);
}
