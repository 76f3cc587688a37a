/*
 * Reads the device's installed non-system apps, answers whether a given package is present and at
 * which version, and compares dotted version strings. It also supplies a fixed fallback list of
 * four host app entries. getAppVersion and hasInstall each rebuild the installed list through
 * getInstalledPackageList on every call rather than caching it.
 */
package com.evdatro.android.iap.domain.repo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.evdatro.android.iap.domain.values.HostAppDetail;

import java.util.ArrayList;
import java.util.List;

public class HostAppUtil {

    /**
     * Compares segment by segment. A longer segment wins outright, and equal lengths fall back to
     * string order, which ranks digit-only segments numerically. If all shared segments match, the
     * string with more segments is greater. Example: "1.10" vs "1.9" gives 2-1=1 at the second
     * segment, while "1.0" vs "1.0.0" gives 2-3=-1.
     */
    private static long compareVersions(String v1, String v2) {
        if (v1 == null || v2 == null) {
            throw new RuntimeException("版本号不能为空");
        }
        String[] s1 = v1.split("\\.");
        String[] s2 = v2.split("\\.");
        int len = Math.min(s1.length, s2.length);
        long result = 0;
        for (int i = 0; i < len; i++) {
            result = s1[i].length() - s2[i].length();
            if (result != 0) {
                break;
            }
            result = s1[i].compareTo(s2[i]);
            if (result != 0) {
                break;
            }
        }
        if (result == 0) {
            result = s1.length - s2.length;
        }

        return result;
    }

    /**
     * Returns the empty string when the package is not among the installed non-system apps that
     * have a version name.
     */
    public static String getAppVersion(Activity activity, String packageName) {
        List<HostAppDetail> list = getInstalledPackageList(activity);
        for (HostAppDetail hostAppDetail : list) {
            if (TextUtils.equals(hostAppDetail.packageName, packageName)) {
                return hostAppDetail.version;
            }
        }
        return "";
    }

    /**
     * Default host app list
     */
    public static List<HostAppDetail> getDefaultHostConfig() {
        // Entries are added in descending sortIndex order 4, 3, 2, 1. The first two have
        // uploadFlag "Y" and isRecommend "true", the last two "N" and "false". The last entry uses
        // "0" as its package name.
        List<HostAppDetail> ls = new ArrayList<>();

        HostAppDetail appDetail0 = new HostAppDetail("2", "ae.payby.android.saladin");
        appDetail0.title = "Payby";
        appDetail0.appDownUrl = "Payby";
        appDetail0.logoUrl = "11";
        appDetail0.uploadFlag = "Y";
        appDetail0.isRecommend = "true";
        appDetail0.redirectUrl = "pbqr://payby/open-iap-cashdesk";
        appDetail0.sortIndex = 4;
        appDetail0.appCode = "payby";

        HostAppDetail appDetail1 = new HostAppDetail("1", "com.totok.www");
        appDetail1.title = "Totok";
        appDetail1.appDownUrl = "11";
        appDetail1.logoUrl = "11";
        appDetail1.uploadFlag = "Y";
        appDetail1.isRecommend = "true";
        appDetail1.redirectUrl = "pbqr://totok-pay/open-iap-cashdesk";
        appDetail1.sortIndex = 3;
        appDetail1.appCode = "totok-pay";

        HostAppDetail appDetail2 = new HostAppDetail("1", "com.botim.www");
        appDetail2.title = "Botim";
        appDetail2.appDownUrl = "11";
        appDetail2.logoUrl = "11";
        appDetail2.uploadFlag = "N";
        appDetail2.isRecommend = "false";
        appDetail2.redirectUrl = "pbqr://botim-pay/open-iap-cashdesk";
        appDetail2.sortIndex = 2;
        appDetail2.appCode = "botim-pay";

        HostAppDetail appDetail3 = new HostAppDetail("0", "0");
        appDetail3.title = "PayPage";
        appDetail3.appDownUrl = "11";
        appDetail3.logoUrl = "11";
        appDetail3.uploadFlag = "N";
        appDetail3.isRecommend = "false";
        appDetail3.redirectUrl = "pbqr://payby-h5/open-iap-cashdesk";
        appDetail3.sortIndex = 1;
        appDetail3.appCode = "payby-h5";

        ls.add(appDetail0);
        ls.add(appDetail1);
        ls.add(appDetail2);

        ls.add(appDetail3);

        return ls;
    }

    public static List<HostAppDetail> getInstalledPackageList(Context context) {
        // Flag 0 asks for no extra package data; only the version and package names are read
        // below.
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        List<HostAppDetail> list = new ArrayList<>();
        for (int i = 0; i < installedPackages.size(); i++) {
            PackageInfo packageInfo = installedPackages.get(i);
            // Skips apps with FLAG_SYSTEM set, so system packages never count as installed hosts.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // Entries lacking a version name or package name are dropped.
                if (!TextUtils.isEmpty(packageInfo.versionName) && !TextUtils.isEmpty(packageInfo.packageName)) {
                    HostAppDetail hostAppDetail = new HostAppDetail(packageInfo.versionName, packageInfo.packageName);

                    list.add(hostAppDetail);
                }
            }
        }
        return list;
    }

    public static boolean hasInstall(Activity activity, String packageName) {
        List<HostAppDetail> installedPackageList = getInstalledPackageList(activity);
        for (HostAppDetail hostAppDetail : installedPackageList) {
            if (TextUtils.equals(packageName, hostAppDetail.packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when version is equal to or newer than lowestVersion under compareVersions; a null on
     * either side throws.
     */
    public static boolean versionIsFit(String version, String lowestVersion) {
        return compareVersions(version, lowestVersion) >= 0;
    }
}
