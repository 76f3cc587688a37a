/*
 * Names the host application and its version, both sent as request headers by
 * CGSHeaderInterceptor. with rejects a null name or version; the other factories fix the name
 * string and take only the version.
 */
package com.evdatro.lego.network;

import static java.util.Objects.requireNonNull;

public final class HostApp {
  public final String value;
  public final Version version;

  private HostApp(String value, Version version) {
    this.value = value;
    this.version = version;
  }

  public static HostApp with(final String value, final Version version) {
    requireNonNull(value, "HostApp value should not be null");
    requireNonNull(version, "HostApp version should not be null");
    return new HostApp(value, version);
  }

  public static HostApp totokPay(final Version version) {
    return with("totok-pay", version);
  }

  public static HostApp botimPay(final Version version) {
    return with("botim-pay", version);
  }

  public static HostApp paybyNative(final Version version) {
    return with("payby", version);
  }
  
  public static HostApp paybyNativeTest(final Version version) {
    return with("payby_test", version);
  }

  /**
   * Version is a non-null string wrapper, built only through with, and no format is checked.
   */
  public static final class Version {
    public final String value;

    private Version(String value) {
      this.value = value;
    }

    public static Version with(String value) {
      requireNonNull(value, "Version value should not be null");
      return new Version(value);
    }
  }
}
