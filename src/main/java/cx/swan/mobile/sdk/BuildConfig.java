package cx.swan.mobile.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "cx.swan.mobile.sdk";
  public static final String BUILD_TYPE = "debug";
}
