/*
 * Queries the package manager without keeping any state. One method checks whether a single
 * package is installed. The other turns every package the manager lists into a HostAppDetail of
 * version name and package name.
 */
package app.iap.data.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evdatro.android.iap.domain.value.HostAppDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the wallet apps installed on this device.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /**
     * Asks for the package's info with no flags. A NameNotFoundException is the not-installed
     * answer, so only that exception becomes false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static List<HostAppDetail> getInstalledApps(Context context) {
        List<HostAppDetail> apps = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            apps.add(new HostAppDetail(info.versionName, info.packageName));
        }
        return apps;
    }
}
