/*
 * Looks up hardware and platform identifiers on the device and keeps one chosen DeviceID in a
 * key/value store. Each lookup runs its platform calls inside Result.trying, so a thrown exception
 * becomes a ModelError instead of escaping; a denied permission or a null that gets dereferenced
 * both end this way. An empty Option means the call worked but gave nothing usable. saveDeviceID
 * and loadDeviceID share one key and store the ID as UTF-8 bytes.
 */
package com.evdatro.android.env.domain.repo.impl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.evdatro.android.env.domain.repo.DeviceIDLocalRepo;
import com.evdatro.android.env.domain.value.DeviceID;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.store.KVStore;
import com.evdatro.android.store.SPKVStore;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;
import com.evdatro.android.unbreakable.Tuple2;
import com.evdatro.android.unsafe.Cast;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;

public final class DeviceIDLocalRepoImpl implements DeviceIDLocalRepo {
    private final Context context;
    private final KVStore kvStore;
    private static final String deviceId = "deviceId";

    public DeviceIDLocalRepoImpl(Context ctx) {
        // Keeping the application context means the repo does not hold on to whatever component
        // built it.
        this.context = ctx.getApplicationContext();
        this.kvStore = new SPKVStore("pxr_sdk_sp", ctx);
    }

    @Override
    public Result<ModelError, Option<String>> tryGetSerialNO() {
        return Result.<Throwable, Option<String>>trying(() -> {
            String ret = android.os.Build.SERIAL;
            // The placeholder "unknown" and blank values count as absent; a null SERIAL fails at
            // trim and ends on the error side.
            if (!"unknown".equals(ret) && ret.trim().length() != 0) {
                return Option.lift(ret);
            } else {
                return Option.none();
            }
        }).mapLeft(e -> {
            return (ModelError.fromLocalException(e));
        });
    }

    @Override
    public Result<ModelError, Option<String>> tryGetAndroidID() {
        return Result.trying(() -> {
            String androidID = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Whatever the settings lookup returns is lifted as it is, with no filtering of
            // placeholder or blank values.
            return Option.lift(androidID);
        }).mapLeft(e -> {
            return (ModelError.fromLocalException(e));
        });
    }

    @Override
    public Result<ModelError, Option<String>> tryGetIMEI() {
        return Result.trying(() -> {
                    PackageManager pm = context.getPackageManager();
                    // The permission is checked first, so a denied READ_PHONE_STATE ends as an
                    // error that names the cause, rather than as a SecurityException from the
                    // telephony call.
                    int checkPermission = pm.checkPermission(Manifest.permission.READ_PHONE_STATE, context.getPackageName());
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        throw new RuntimeException("READ_PHONE_STATE Not granted");
                    }
                    return Option.lift(context.getSystemService(Context.TELEPHONY_SERVICE)).unsafeGet();
                }).map(o -> (TelephonyManager) Cast.cast(o))
                .flatMap(telephonyManager -> Result.trying(() -> {
                            String imei = telephonyManager.getDeviceId();
                            return Option.lift(imei);
                        })
                        .map(option -> Tuple2.with(telephonyManager, option)))
                .flatMap(tuple -> {
                    // A value from getDeviceId wins; only an empty answer reaches the fallback.
                    if (tuple._2.isSome()) {
                        return Result.lift(tuple._2);
                    } else {
                        // getDeviceId() gave nothing; getImei() is only available from API 26
                        return Result.trying(() -> {
                            // Below this API level an empty first answer gives an error, not an
                            // empty Option.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                throw new RuntimeException("SDK Version is lower");
                            }
                            String imei = tuple._1.getImei();
                            return Option.lift(imei);
                        });
                    }
                })
                .mapLeft(e -> (ModelError.fromLocalException(e)));
    }

    @Override
    public Result<ModelError, Option<String>> tryGetMAC() {
        return Result.<Throwable, Option<String>>trying(() -> {
                    // Only the first interface the system lists is read; if there are none,
                    // nextElement throws and the lookup ends as an error.
                    NetworkInterface ni = NetworkInterface.getNetworkInterfaces().nextElement();
                    StringBuilder buffer = new StringBuilder();
                    for (byte b : ni.getHardwareAddress()) {
                        // Each byte becomes two uppercase hex digits and a colon, so a 6-byte
                        // address gives 18 characters that end in a colon.
                        buffer.append(String.format("%02X:", b));
                    }
                    // An interface with an empty hardware address gives None rather than an empty
                    // string.
                    if (buffer.length() > 0) {
                        return Option.lift(buffer.toString());
                    } else {
                        return Option.none();
                    }
                })
                .mapLeft(e -> (ModelError.fromLocalException(e)));
    }

    @Override
    public Result<ModelError, DeviceID> saveDeviceID(DeviceID deviceID) {
        // The ID text goes in as UTF-8 bytes under the shared key, and the same DeviceID is
        // returned on success.
        return kvStore.put(DeviceIDLocalRepoImpl.deviceId, deviceID.value.getBytes(StandardCharsets.UTF_8))
                .map(nothing -> deviceID)
                .mapLeft(o -> ModelError.fromLocalException(o));
    }

    @Override
    public Result<ModelError, Option<DeviceID>> loadDeviceID() {
        // An unset key gives an empty Option; stored bytes are decoded back from UTF-8 into a
        // DeviceID.
        return kvStore.get(DeviceIDLocalRepoImpl.deviceId)
                .map(megaOption -> megaOption.map(bs -> DeviceID.with(new String(bs, StandardCharsets.UTF_8))))
                .mapLeft(o -> ModelError.fromLocalException(o));
    }
}
