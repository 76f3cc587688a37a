/*
 * Wraps a platform code string; four constants map iOS, Android, web and H5 to the codes "1" to
 * "4", and with accepts any other non-null code.
 */
package com.evdatro.lego.network;

import static java.util.Objects.requireNonNull;

public final class CGSPlatform {
  public static final CGSPlatform iOSPlatform = with("1");
  public static final CGSPlatform AndroidPlatform = with("2");
  public static final CGSPlatform WebPlatform = with("3");
  public static final CGSPlatform H5Platform = with("4");
  public final String value;

  private CGSPlatform(String value) {
    this.value = value;
  }

  public static CGSPlatform with(String platformCode) {
    requireNonNull(platformCode, "CGSPlatform value should not be null");
    return new CGSPlatform(platformCode);
  }
}
