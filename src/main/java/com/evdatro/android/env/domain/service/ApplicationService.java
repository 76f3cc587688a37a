/*
 * Supplies environment facts for the library: host app name and version, UI language, device ID,
 * device info, guard token and remote app config, each as a Result whose Left is a ModelError.
 * Lookups that can throw run inside Result.trying, and their exceptions are mapped through
 * ModelError::fromLocalException. SDK version, server environment and host channel live in static
 * fields that the static setters must fill before the matching finders are called. The
 * package-name alias map and the built DeviceInfo are also static and shared by every instance.
 * Device ID and app config follow a load-cached-else-produce-and-save path, with each step logged.
 */
package com.evdatro.android.env.domain.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.evdatro.android.env.domain.repo.AppConfigLocalRepo;
import com.evdatro.android.env.domain.repo.AppConfigRemoteRepo;
import com.evdatro.android.env.domain.repo.DeviceIDLocalRepo;
import com.evdatro.android.env.domain.repo.GuardTokenLocalRepo;
import com.evdatro.android.env.domain.service.device.DeviceIDService;
import com.evdatro.android.env.domain.value.AppConfig;
import com.evdatro.android.env.domain.value.DeviceID;
import com.evdatro.android.env.domain.value.DeviceInfo;
import com.evdatro.android.env.domain.value.GuardToken;
import com.evdatro.android.env.domain.value.HostApp;
import com.evdatro.android.env.domain.value.HostAppChannel;
import com.evdatro.android.env.domain.value.HostAppVersion;
import com.evdatro.android.env.domain.value.HostAppVersionCode;
import com.evdatro.android.env.domain.value.Lang;
import com.evdatro.android.env.domain.value.MaxAge;
import com.evdatro.android.env.domain.value.SdkVersion;
import com.evdatro.android.env.domain.value.ServerEnv;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.modeling.domain.service.BackendExecutor;
import com.evdatro.android.modeling.domain.service.LogService;
import com.evdatro.android.modeling.domain.service.impl.DefaultLogService;
import com.evdatro.android.security.SourceString;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ApplicationService {
    private static final String APP_PAY_BY = "ae.payby.android.saladin";
    private static final String APP_TOTOK = "ai.totok.chat";
    private static final String APP_BOTIM = "com.botim.www";
    /**
     * Maps a package name to the host app name that findCurrentHostApp reports; it starts with
     * three entries and is extended by registerPackageName.
     */
    private static final Map<String, String> pacNameMap = new HashMap<>();

    static {
        pacNameMap.put(APP_PAY_BY, "payby");
        pacNameMap.put(APP_TOTOK, "totok-pay");
        pacNameMap.put(APP_BOTIM, "botim-pay");
    }

    private final DeviceIDLocalRepo deviceIDLocalRepo;
    private final AppConfigLocalRepo appConfigLocalRepo;
    private final AppConfigRemoteRepo appConfigRemoteRepo;
    private final DeviceIDService deviceIDService;
    private final LogService<ModelError> logService;

    private final GuardTokenLocalRepo guardTokenLocalRepo;

    /**
     * Only the repositories are injected; the device ID service and a logger tagged LIB_ENV are
     * created here for each instance.
     */
    public ApplicationService(DeviceIDLocalRepo deviceIDLocalRepo,
                              GuardTokenLocalRepo guardTokenLocalRepo,
                              AppConfigLocalRepo appConfigLocalRepo,
                              AppConfigRemoteRepo appConfigRemoteRepo) {
        this.deviceIDLocalRepo = deviceIDLocalRepo;
        this.appConfigLocalRepo = appConfigLocalRepo;
        this.appConfigRemoteRepo = appConfigRemoteRepo;
        this.deviceIDService = new DeviceIDService();
        this.logService = new DefaultLogService<ModelError>("LIB_ENV");
        this.guardTokenLocalRepo = guardTokenLocalRepo;
    }



    public Result<ModelError, HostApp> findCurrentHostApp(Context context) {
        return Result.trying(() -> {
            String packageName = context.getPackageName();
            // A registered alias wins; otherwise the raw package name becomes the host app value,
            // so an unregistered package com.example.app yields a HostApp of com.example.app.
            if (pacNameMap.containsKey(packageName)) {
                return HostApp.with(pacNameMap.get(packageName));
            }
            return HostApp.with(packageName);
        }).mapLeft(ModelError::fromLocalException);
    }

    public Result<ModelError, HostAppVersion> findCurrentHostAppVersion(Context context) {
        return Result.trying(() -> {
            String name = context.getPackageName();
            // Flag 0 asks for no extra package details, since only versionName is read; a missing
            // package throws NameNotFoundException, which ends up as a Left ModelError.
            String versionName = context.getPackageManager().getPackageInfo(name, 0).versionName;
            return HostAppVersion.with(versionName);
        }).mapLeft(ModelError::fromLocalException);
    }

    public Result<ModelError, HostAppVersionCode> findCurrentHostAppVersionCode(Context context) {
        return Result.trying(() -> {
            String name = context.getPackageName();
            // Reads the int versionCode field on every API level, while getAppVersionCode below
            // uses the long version code on Android P and later.
            int versionCode = context.getPackageManager()
                    .getPackageInfo
                            (name, 0).versionCode;
            return HostAppVersionCode.with(versionCode);
        }).mapLeft(ModelError::fromLocalException);
    }

    public Result<ModelError, Lang> findCurrentLang(Context context) {
        // Takes the language code of the primary locale in the current resource configuration,
        // such as en, and wraps it in Lang.
        return Result.trying(() -> context.getResources().getConfiguration().locale.getLanguage()).map(Lang::with).mapLeft(ModelError::fromLocalException);
    }

    public Result<ModelError, SdkVersion> findCurrentSdkVersion() {
        return Result.trying(() ->{
            // Throwing here turns an unset static into a Left ModelError instead of a null value,
            // so setCurrentSdkVersion has to run before this is called.
            if (sdkVersion == null) { throw new IllegalStateException("sdkVersion not initialized. please set by #setCurrentSdkVersion");}
            return sdkVersion;
        }).mapLeft(ModelError::fromLocalException);
    }

    /**
     * Process-wide values shared by all instances and written only by the static setters; each
     * finder fails until its setter has run.
     */
    private static SdkVersion sdkVersion;
    private static HostAppChannel hostAppChannel;

    public Result<ModelError, HostAppChannel> findCurrentHostAppChannel() {
        return Result.trying(() -> {
            if (hostAppChannel == null) {
                // Same pattern as the SDK version: an unset channel becomes a Left rather than
                // null.
                throw new IllegalStateException("hostAppChannel not initialized. please set by #setHostAppChannel");}
            return hostAppChannel;
        }).mapLeft(ModelError::fromLocalException);
    }

    private static ServerEnv serverEnv;

    public Result<ModelError, ServerEnv> findCurrentServerEnv() {
        return Result.trying(() -> {
            if (serverEnv == null) { throw new IllegalStateException("serverEnv not initialized. please set by #setCurrentServerEnv"); }
            return serverEnv;
        }).mapLeft(ModelError::fromLocalException);
    }

    public Result<ModelError, DeviceID> findDeviceID() {
        // Returns the stored device ID when one exists. Otherwise it derives a source string from
        // hardware identifiers, encodes it, logs it and saves it, and the saved result becomes the
        // return value. A Left from logging or from any repo call stops the chain.
        return logService.logM_("Feature Begin: findDeviceID")
                .flatMap(nothing -> logService.logM_("1. load cached device id"))
                .flatMap(nothing -> deviceIDLocalRepo.loadDeviceID())
                .flatMap(deviceIDOption -> {
                    // Each tryGet call returns a Result of an Option: toOption drops a Left and
                    // flatten collapses the nesting, so a failed lookup and an absent value both
                    // fall through to the next source. Because getOrElse takes a supplier, a later
                    // source is tried only when every earlier one gave nothing. The random source
                    // is the last resort and is unwrapped with unsafeGet.
                    if (deviceIDOption.isSome()) {
                        return logService.logM_("1.1 found cached device id")
                                .flatMap(nothing -> Result.lift(deviceIDOption.unsafeGet()));
                    } else {
                        // source of the new id: MAC, then SN, IMEI, AndroidID, finally a random one
                        return logService.logM_("1.2 not found cached device id")
                                .flatMap(nothing -> deviceIDService.encodeDeviceID(SourceString.with(
                                        Option.flatten(logService.logM_("1.2.1 trying mac")
                                                .flatMap(nothing1 -> deviceIDLocalRepo.tryGetMAC()).toOption())
                                                .getOrElse(() -> Option.flatten(logService.logM_("1.2.2 trying SN")
                                                        .flatMap(nothing1 -> deviceIDLocalRepo.tryGetSerialNO()).toOption())
                                                        .getOrElse(() -> Option.flatten(logService.logM_("1.2.3 trying IMEI")
                                                                .flatMap(nothing1 -> deviceIDLocalRepo.tryGetIMEI()).toOption())
                                                                .getOrElse(() -> Option.flatten(logService.logM_("1.2.4 trying AndroidID")
                                                                        .flatMap(nothing1 -> deviceIDLocalRepo.tryGetAndroidID()).toOption())
                                                                        .getOrElse(() -> logService.logM_("1.2.5 have to generate a random device id")
                                                                                .flatMap(nothing1 -> deviceIDService.randomDeviceIDSource()).toOption().unsafeGet())))))))
                                .flatMap(deviceID -> logService.logM("1.2.5 save device id", deviceID))
                                .flatMap(deviceIDLocalRepo::saveDeviceID);
                    }
                });
    }

    public Result<ModelError, DeviceInfo> findDeviceInfo(Context context) {
        return Result.trying(() -> {
            // Screen size is measured on every call, but the DeviceInfo is built only once and
            // then served from the static infoBean, so later calls ignore the context they pass.
            int screenWidth = getScreenWidth(context);
            int screenHeight = getScreenHeight(context);
            if (infoBean == null) {
                // Needs setCurrentSdkVersion to have run, because the SDK version is read into the
                // builder. findDeviceID runs once for deviceId and again for deviceUuid. rootFlag
                // is "1" when an executable su is found, and hostAppVersion is 0 when the package
                // lookup fails.
                infoBean = DeviceInfo.builder()
                        .deviceModel(Build.MODEL)
                        .operSystem("android")
                        .operSystemVersion(Build.VERSION.RELEASE)
                        .screenRatio(String.format("%s*%s", screenWidth, screenHeight))
                        .screenWidth(String.valueOf(screenWidth))
                        .screenHigh(String.valueOf(screenHeight))
                        .deviceId(findDeviceID().rightValue().unsafeGet().value)
                        .deviceUuid(findDeviceID().rightValue().unsafeGet().value)
                        .rootFlag(isSuEnable() ? "1" : "0")
                        .appVersion(findCurrentSdkVersion().rightValue().unsafeGet().value)
                        .hostApp(findCurrentHostApp(context).rightValue().unsafeGet().value)
                        .hostAppVersion(String.valueOf(getAppVersionCode(context)))
                        .appVersion(String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode))
                        .build();
            }
            return infoBean;
        }).mapLeft(ModelError::fromLocalException);
    }

    /**
     * The guard token methods pass straight through to the local repo, with no logging or caching.
     */
    public Result<ModelError, Nothing> saveGuardToken(GuardToken token) {
        return this.guardTokenLocalRepo.saveGuardToken(token);
    }

    public Result<ModelError, Option<GuardToken>> findGuardToken() {
        return this.guardTokenLocalRepo.loadGuardToken();
    }

    public Result<ModelError, Nothing> clearGuardToken() {
        return this.guardTokenLocalRepo.deleteGuardToken();
    }

    /**
     * Static, so the value applies to every ApplicationService instance, and the last call wins.
     */
    public static void setCurrentSdkVersion(SdkVersion sdkVersion) {
        ApplicationService.sdkVersion = sdkVersion;
    }

    public static void setCurrentServerEnv(ServerEnv currentServerEnv) {
        serverEnv = currentServerEnv;
    }

    public static void setHostAppChannel(HostAppChannel currentHostAppChannel) {
        ApplicationService.hostAppChannel = currentHostAppChannel;
    }

    public static void registerPackageName(Context ctx, String name) {
        // A null name throws here, before the map is touched.
        Objects.requireNonNull(name, "registerPackageName.name should not be null");
        String pacName = ctx.getPackageName();
        // The three built-in entries cannot be overridden. For any other package, the current
        // package name is mapped to name, replacing any earlier registration.
        if (!APP_BOTIM.equals(pacName) && !APP_PAY_BY.equals(pacName) && !APP_TOTOK.equals(pacName)) {
            pacNameMap.put(pacName, name);
        }
    }

    private static DeviceInfo infoBean;

    /**
     * Uses the local config only if it is younger than MaxAge.oneDay. Otherwise it queries the
     * remote repo, saves the answer and returns the saved config. Both branches end in a done log,
     * and a Left at any step is logged together with the error and then passed on.
     */
    public Result<ModelError, AppConfig> pullAppConfig() {
        return logService.logM_("Feature Begin: pullAppConfig")
                .flatMap(nothing -> logService.logM_("1. load 1-d alive local app config")
                        .flatMap(nothing_ -> appConfigLocalRepo.loadAppConfig(MaxAge.oneDay()))
                )
                .flatMap(maybeAppConfig -> {
                    if (maybeAppConfig.isSome()) {
                        // 1.1 alive app config locally
                        return logService.logM_("1.1 found alive local app config")
                                .map(nothing_ -> maybeAppConfig.unsafeGet());
                    } else {
                        // 2. app config is dead. need to sync from remote backend
                        return logService.logM_("2. not found alive local app config, pull remote")
                                .flatMap(nothing_ -> appConfigRemoteRepo.queryAppConfig())
                                .flatMap(appConfig -> logService.logM_("2.1 save app config").flatMap(nothing_ -> appConfigLocalRepo.saveAppConfig(appConfig)));
                    }
                }).flatMap(appConfig -> logService.logM("Feature Done: pullAppConfig", appConfig))
                .mapLeft(error -> logService.log("Feature Failed: pullAppConfig, error: " + error, error));
    }

    public Result<ModelError, Nothing> asyncPullAppConfig() {
        // Runs pullAppConfig on the backend executor and returns Nothing at once; the pull's
        // Result, success or error, never reaches this caller.
        BackendExecutor.submit(this::pullAppConfig);
        return Result.lift(Nothing.instance);
    }

    private long getAppVersionCode(Context context) {
        long versionCode = 0;
        try {
            String pkgName = context.getPackageName();
            Context ctx = context.getApplicationContext();
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(pkgName, 0);
            // Android P (API 28) adds getLongVersionCode, which also carries versionCodeMajor in
            // its upper 32 bits; older levels only have the int field.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = pi.getLongVersionCode();
            } else {
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // keep 0 when the package cannot be found
        }
        return versionCode;
    }

    private boolean isSuEnable() {
        boolean rootFlag = false;
        // Looks for an executable su binary in common system and root locations; the first match
        // sets the flag and stops the scan.
        String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};
        for (String path : paths) {
            try {
                File file = new File(path + "su");
                if (file.exists() && file.canExecute()) {
                    rootFlag = true;
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return rootFlag;
    }

    private int getScreenWidth(Context context) {
        // Reads the default display's metrics through the window service; any exception in the
        // block, including a null service, yields 0 instead of propagating.
        return Result.trying(() -> {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }).rightValue().getOrElse(() -> 0);
    }

    private int getScreenHeight(Context context) {
        // Mirrors getScreenWidth but returns heightPixels, so a 1080 by 2340 display gives a
        // screenRatio of 1080*2340.
        return Result.trying(() -> {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        }).rightValue().getOrElse(() -> 0);
    }
}
