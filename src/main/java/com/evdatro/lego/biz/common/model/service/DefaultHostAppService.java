/*
 * Resolves the host app identity once, at construction, from the package's name and version,
 * either of which can be overridden by values that mockHostApp writes to a private
 * SharedPreferences file and cleanMock removes. Three known package names map to dedicated HostApp
 * factories and any other name to a generic HostApp. The system environment is a static field
 * shared by all instances; it defaults to Test and changes only through setSystemEnvironment.
 */
package com.evdatro.lego.biz.common.model.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.biz.common.error.SystemBizError;
import com.evdatro.lego.biz.common.model.value.SystemEnvironment;
import com.evdatro.lego.network.HostApp;
import com.calrinia.rm.unbreakable.Result;

public final class DefaultHostAppService implements HostAppService {
    public static final String MOCK_SP_NAME = "com.evdatro.lego.biz.common.model.service.DefaultHostAppService";
    public static final String mockKey = "package";
    public static final String mockVersionKey = "version";

    public static final String APP_PAY_BY = "ae.payby.android.saladin";
    public static final String APP_TOTOK = "ai.totok.chat";
    public static final String APP_BOTIM = "com.botim.www";
    private static SystemEnvironment systemEnvironment = SystemEnvironment.Test;
    /**
     * Computed once in the constructor, so a mock set or cleared later affects only services
     * constructed afterwards.
     */
    private final Result<BizError, HostApp> hostAppResult;

    public DefaultHostAppService(Context ctx) {
        // Any exception during resolution, such as the package-manager lookup failing, is caught
        // and stored as a SystemBizError that currentHostApp then returns.
        this.hostAppResult = Result.trying(() -> {
            String defPackageName = ctx.getPackageName();
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(defPackageName, 0);
            String defVerInfo = packageInfo.versionName;
            SharedPreferences preferences = ctx.getSharedPreferences(MOCK_SP_NAME, Context.MODE_PRIVATE);
            // Package name and version fall back to the real values independently of each other.
            String packageName = preferences.getString(mockKey, defPackageName);
            String verInfo = preferences.getString(mockVersionKey, defVerInfo);

            // For example, a stored package "ai.totok.chat" with version "3.1" yields
            // HostApp.totokPay with version "3.1".
            if (APP_PAY_BY.equals(packageName)) {
                return HostApp.paybyNative(HostApp.Version.with(verInfo));
            } else if (APP_TOTOK.equals(packageName)) {
                return HostApp.totokPay(HostApp.Version.with(verInfo));
            } else if (APP_BOTIM.equals(packageName)) {
                return HostApp.botimPay(HostApp.Version.with(verInfo));
            } else {
                return HostApp.with(packageName, HostApp.Version.with(verInfo));
            }
        })
                .mapLeft(SystemBizError::with);
    }

    @Override
    public Result<BizError, HostApp> currentHostApp() {
        return hostAppResult;
    }

    @Override
    public Result<BizError, SystemEnvironment> currentSystemEnvironment() {
        return Result.lift(systemEnvironment);
    }

    public static void setSystemEnvironment(SystemEnvironment _systemEnvironment) {
        // A null argument is ignored, so the environment is never null.
        if (_systemEnvironment != null) systemEnvironment = _systemEnvironment;
    }

    public static void mockHostApp(Context ctx, String packageName, String fakeVer) {
        // If either argument is null nothing is written, so this method always sets both keys
        // together.
        if (packageName == null || fakeVer == null) return;
        SharedPreferences preferences = ctx.getSharedPreferences(MOCK_SP_NAME, Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        preferences.edit().putString(mockKey, packageName).putString(mockVersionKey, fakeVer).apply();
    }

    public static void cleanMock(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(MOCK_SP_NAME, Context.MODE_PRIVATE);
        preferences.edit().remove(mockVersionKey).remove(mockKey).apply();

    }
}
