/*
 * Reads the active connection from the application's ConnectivityManager and classifies it as
 * Wi-Fi, a mobile generation, unknown or none. It also walks the network interfaces to report this
 * device's first matching address. Both methods are static and keep no state.
 */
package com.evdatro.lego.android.base.utils;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The active network's kind and this device's address.
 */
public final class NetworkUtils {
    public enum NetworkType {
        NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    private NetworkUtils() {
    }

    @SuppressWarnings("deprecation")
    public static NetworkType getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) ActivityThread.currentApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No connectivity service, no active network, or an unavailable one all report NETWORK_NO.
        if (info == null || !info.isAvailable()) return NetworkType.NETWORK_NO;
        // Ethernet is reported as NETWORK_WIFI as well.
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetworkType.NETWORK_WIFI;
        }
        // Any other non-mobile connection counts as unknown.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return NetworkType.NETWORK_UNKNOWN;
        // Mobile subtypes map to generations; IWLAN is grouped with LTE as 4G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NetworkType.NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.NETWORK_5G;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return NetworkType.NETWORK_UNKNOWN;
            default:
                // Every subtype not listed, such as UMTS or HSPA, is counted as 3G.
                return NetworkType.NETWORK_3G;
        }
    }

    /**
     * The first non-loopback address of an interface that is up, IPv4 or IPv6 as asked; "" if none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Skips interfaces that are down or loopback.
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isLoopbackAddress()) continue;
                    boolean isIPv4 = address instanceof Inet4Address;
                    // The first non-loopback address of the requested family is returned.
                    if (useIPv4 == isIPv4) {
                        String host = address.getHostAddress();
                        // An IPv6 address may end in a scope zone after '%', which is cut off.
                        int zone = host.indexOf('%');
                        // Upper-casing only changes IPv6 hex letters: fe80::1a2b%wlan0 becomes
                        // FE80::1A2B.
                        return zone < 0 ? host.toUpperCase() : host.substring(0, zone).toUpperCase();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no address matches or when an exception was swallowed above.
        return "";
    }
}
