/*
 * Builds an enriched copy of an AppEvent by merging session, environment and device values into
 * its extra map. Each lookup stands on its own: a missing or failed value only leaves out its key.
 * The event is then rebuilt field by field with the merged extra.
 */
package com.evdatro.android.monitor.domain.service.appevent;

import com.evdatro.android.env.Env;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.modeling.domain.service.LogService;
import com.evdatro.android.monitor.domain.value.AppEvent;
import com.evdatro.android.security.HexString;
import com.evdatro.android.security.PayBySecurity;
import com.evdatro.android.security.SourceString;
import com.evdatro.android.session.Session;
import com.evdatro.android.unbreakable.OptionToResultMTL;
import com.evdatro.android.unbreakable.Result;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class AppEventService {

    private final LogService<ModelError> logService;

    public AppEventService(LogService<ModelError> logService) {
        this.logService = logService;
    }

    public Result<ModelError, AppEvent> addCommonFields(AppEvent e) {
        Map<String, Object> customSegment = new HashMap<>();

        // the user id is reported only as the MD5 hex of its SHA-256 hash
        Session.currentUserId()
                .flatMap(userId -> {
                    // A missing SHA-256 result becomes a ModelError, so no hash reaches foreach
                    // and user_id is left out.
                    return OptionToResultMTL.toResult(PayBySecurity.sha256(SourceString.with(userId.value)), () -> ModelError.fromLocalException(new RuntimeException("SHA256 failed: " + userId)));
                })
                .flatMap(sha256 -> {
                    // Result.trying wraps MessageDigest.getInstance, which throws if the algorithm
                    // is unavailable. getBytes uses the platform default charset.
                    return Result.trying(() -> HexString.encodeBytes(MessageDigest.getInstance("md5").digest(sha256.value.getBytes()))).mapLeft(ModelError::fromLocalException);
                })
                .flatMap(hexString -> {
                    return OptionToResultMTL.toResult(hexString, () -> ModelError.fromLocalException(new RuntimeException("MD5 failed")));
                })
                .rightValue()
                .foreach(hashedUserId -> customSegment.put("user_id", hashedUserId.value)
                );
        // The host app is looked up twice: once here for partner_channel and again below for
        // app_host_app inside app_info.
        Env.findCurrentHostApp().rightValue().foreach(hostApp -> customSegment.put("partner_channel", hostApp.value));

        // Unlike the other keys, channel is always set, to the literal app.
        customSegment.put("channel", "app");

        Env.findDeviceID().rightValue().foreach(deviceId -> customSegment.put("device_id", deviceId));

        final Map<String, Object> appInfoSegment = new HashMap<>();
        Env.findCurrentHostApp().rightValue().foreach(hostApp -> appInfoSegment.put("app_host_app", hostApp.value));
        Env.findCurrentHostAppVersion().rightValue().foreach(version -> appInfoSegment.put("app_host_version", version.value));
        Env.findCurrentSdkVersion().rightValue().foreach(version -> appInfoSegment.put("app_payby_sdk_version", version.value));
        Env.findHostAppChannel().rightValue().foreach(channel -> appInfoSegment.put("app_download_channel", channel.value));
        // app_info is added even when all four lookups above failed, in which case it is an empty
        // map.
        customSegment.put("app_info", appInfoSegment);

        // Only eventExtra changes. putAll returns a new EventExtra in which keys from
        // customSegment overwrite the caller's keys of the same name, and e is left untouched. For
        // example, a caller extra of {channel: web, x: 1} becomes {channel: app, x: 1, app_info:
        // {...}, ...}. e.eventExtra must be non-null; events from the builder get an empty one by
        // default.
        return Result.lift(AppEvent.builder()
                .eventName(e.eventName)
                .eventPagePosition(e.eventPagePosition)
                .eventKeyword(e.eventKeyword)
                .eventDescEN(e.eventDescEN)
                .eventDescCN(e.eventDescCN)
                .eventExtra(e.eventExtra.putAll(customSegment))
                .eventIconPosition(e.eventIconPosition)
                .eventParams(e.eventParams)
                .eventSourceId(e.eventSourceId)
                .build()
        );
    }

}
