/*
 * Caches the app configuration in a key/value store as a JSON string, with the time it was saved
 * kept under a second key. saveAppConfig writes the timestamp and then the JSON. loadAppConfig
 * reads the timestamp first, asks the MaxAge whether it has expired, and decodes the JSON only if
 * it has not. Store failures become ModelErrors.
 */
package com.evdatro.android.env.domain.repo.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.evdatro.android.env.domain.repo.AppConfigLocalRepo;
import com.evdatro.android.env.domain.value.AppConfig;
import com.evdatro.android.env.domain.value.MaxAge;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.store.KVStore;
import com.evdatro.android.store.SPKVStore;
import com.evdatro.android.unbreakable.AMap;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class AppConfigLocalRepoImpl implements AppConfigLocalRepo {
    private final Gson gson;
    private final KVStore kvStore;
    private static final String dataKey = "appConfigData";
    private static final String bornKey = "appConfigBorn";
    public AppConfigLocalRepoImpl(Context ctx) {
        this.gson=new Gson();
        this.kvStore=new SPKVStore("AppConfigLocalRepoImpl",ctx);
    }

    @Override
    public Result<ModelError, Option<AppConfig>> loadAppConfig(MaxAge maxAge) {
        // A missing timestamp falls back to 0L before isDeadSince is asked, and so does a failed
        // store read, because rightValue keeps only the success side.
        Long bornTime = Option.flatten(kvStore.get(bornKey)
                .map(megaOption -> megaOption.map(bs -> Long.parseLong(new String(bs, StandardCharsets.UTF_8))))
                .rightValue())
                .getOrElse(()->0L);
        // An expired config comes back as success with no value, so callers cannot tell it apart
        // from a config that was never saved.
        if (maxAge.isDeadSince(bornTime)) return Result.lift(Option.none());
        // Gson reads the JSON into an untyped Map, so a number saved as 3 comes back as the Double
        // 3.0.
        return kvStore.get(dataKey)
                .map(megaOption -> megaOption
                        .map(bs -> new String(bs, StandardCharsets.UTF_8))
                        .map(s -> gson.fromJson(s, Map.class))
                        .map(map -> AppConfig.with(AMap.with(map))))
                .mapLeft(e -> ModelError.fromLocalException(e));
    }

    @Override
    public Result<ModelError, AppConfig> saveAppConfig(AppConfig appConfig) {
        // The timestamp is written first, and the JSON only if that write succeeded; a failure in
        // either write ends on the error side and returns no config.
        return kvStore.put(bornKey, String.valueOf(System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8))
                .flatMap(nothing -> kvStore.put(dataKey, gson.toJson(appConfig.value.asImmutableJavaMap()).getBytes(StandardCharsets.UTF_8)))
                .map(nothing -> appConfig)
                .mapLeft(e -> ModelError.fromLocalException(e));
    }
}
