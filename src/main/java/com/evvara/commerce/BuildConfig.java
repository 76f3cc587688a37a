package com.evvara.commerce;

import com.evdatro.android.payment.iap.view.x.Environment;

/**
 * Build constants of the older version (the Android Gradle plugin writes this class in a Gradle build).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.evvara.commerce";
    /** Payment gateway environment the PayBy SDK is started with. */
    public static final Environment payByEnvironment = Environment.UAT;
}
