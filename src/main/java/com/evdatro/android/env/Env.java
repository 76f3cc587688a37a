/*
 * Static facade that, once initialised with an Android context, passes each query and update about
 * the host app, device, guard token and app configuration on to one ApplicationService. init must
 * run first: each other public method calls check, which throws a NullPointerException with a
 * message telling the caller to run Env.init. Methods that need a context receive the stored
 * Application context. The four setters go to static methods of ApplicationService rather than the
 * instance. Each find, save, clear and load method returns the service's Result, with ModelError
 * on failure.
 */
package com.evdatro.android.env;

import android.app.Application;
import android.content.Context;

import com.evdatro.android.env.domain.repo.impl.AppConfigLocalRepoImpl;
import com.evdatro.android.env.domain.repo.impl.AppConfigRemoteRepoImpl;
import com.evdatro.android.env.domain.repo.impl.DeviceIDLocalRepoImpl;
import com.evdatro.android.env.domain.repo.impl.GuardTokenRepoImpl;
import com.evdatro.android.env.domain.service.ApplicationService;
import com.evdatro.android.env.domain.value.AppConfig;
import com.evdatro.android.env.domain.value.DeviceID;
import com.evdatro.android.env.domain.value.DeviceInfo;
import com.evdatro.android.env.domain.value.GuardToken;
import com.evdatro.android.env.domain.value.HostApp;
import com.evdatro.android.env.domain.value.HostAppChannel;
import com.evdatro.android.env.domain.value.HostAppVersion;
import com.evdatro.android.env.domain.value.HostAppVersionCode;
import com.evdatro.android.env.domain.value.Lang;
import com.evdatro.android.env.domain.value.SdkVersion;
import com.evdatro.android.env.domain.value.ServerEnv;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.util.Objects;

public final class Env {
    /**
     * Holds the application-wide context, not an Activity, so the static field keeps no
     * short-lived screen alive; it also serves as the "already initialised" flag.
     */
    private static Application context;
    private static ApplicationService applicationService;

    public static void init(Context context) {
        // Makes repeated init calls no-ops, so the first context and service built stay in place
        // for the rest of the process.
        if (Env.context == null) {
            Env.context = (Application)context.getApplicationContext();
            // The repositories are built with the context exactly as passed in, while the field
            // above keeps its application context.
            applicationService = new ApplicationService(
                    new DeviceIDLocalRepoImpl(context),
                    new GuardTokenRepoImpl(context),
                    new AppConfigLocalRepoImpl(context),
                    new AppConfigRemoteRepoImpl());
        }
    }

    /**
     * Only context is tested, because init assigns context and applicationService together, so a
     * non-null context implies the service exists.
     */
    private static void check(){
        Objects.requireNonNull(context, "Env application context should not be null, please do Env.init");
    }

    public static Result<ModelError,HostApp> findCurrentHostApp(){
        check();
        return applicationService.findCurrentHostApp(context);
    }

    public static Result<ModelError,HostAppChannel> findHostAppChannel(){
        check();
        return applicationService.findCurrentHostAppChannel();
    }

    public static Result<ModelError,HostAppVersion> findCurrentHostAppVersion(){
        check();
        return applicationService.findCurrentHostAppVersion(context);
    }

    public static Result<ModelError,HostAppVersionCode> findCurrentHostAppVersionCode(){
        check();
        return applicationService.findCurrentHostAppVersionCode(context);
    }

    public static Result<ModelError,Lang> findCurrentLang(){
        check();
        return applicationService.findCurrentLang(context);
    }

    public static Result<ModelError,SdkVersion> findCurrentSdkVersion(){
        check();
        return applicationService.findCurrentSdkVersion();
    }

    public static Result<ModelError,ServerEnv> findCurrentServerEnv(){
        check();
        return applicationService.findCurrentServerEnv();
    }

    public static Result<ModelError,DeviceID> findDeviceID(){
        check();
        return applicationService.findDeviceID();
    }

    public static Result<ModelError,DeviceInfo> findDeviceInfo(){
        check();
        return applicationService.findDeviceInfo(context);
    }

    public static Result<ModelError,Nothing> saveGuardToken(GuardToken token){
        check();
        return applicationService.saveGuardToken(token);
    }

    /**
     * The Option inside the Result lets a missing token be told apart from a failed lookup.
     */
    public static Result<ModelError, Option<GuardToken>> findGuardToken(){
        check();
        return applicationService.findGuardToken();
    }
    public static Result<ModelError,Nothing> clearGuardToken(){
        check();
        return applicationService.clearGuardToken();
    }


    public static Result<ModelError,AppConfig> loadAppConfig(){
        check();
        return applicationService.pullAppConfig();
    }

    /**
     * Unlike loadAppConfig, this returns Nothing, so the caller gets no AppConfig from this call.
     */
    public static Result<ModelError,Nothing> asyncLoadAppConfig(){
        check();
        return applicationService.asyncPullAppConfig();
    }

    /**
     * The setters still call check even though they use no instance state, so none of them can run
     * before init.
     */
    public static void setCurrentSdkVersion(SdkVersion sdkVersion) {
        check();
        ApplicationService.setCurrentSdkVersion(sdkVersion);
    }

    public static void setHostAppChannel(HostAppChannel hostAppChannel) {
        check();
        ApplicationService.setHostAppChannel(hostAppChannel);
    }

    public static void setCurrentServerEnv(ServerEnv serverEnv) {
        check();
        ApplicationService.setCurrentServerEnv(serverEnv);
    }

    /**
     * Unlike the other setters, this one also hands the stored application context to the service.
     */
    public static void setPackageName(String packageName) {
        check();
        ApplicationService.registerPackageName(context,packageName);
    }
}
