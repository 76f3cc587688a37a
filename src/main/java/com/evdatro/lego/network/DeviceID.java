/*
 * Wraps a device identifier string; with throws NullPointerException on null, and the constructor
 * is private.
 */
package com.evdatro.lego.network;

import static java.util.Objects.requireNonNull;

public final class DeviceID {
  public final String value;

  private DeviceID(String value) {
    this.value = value;
  }

  public static DeviceID with(String value) {
    requireNonNull(value, "DeviceID value should not be null");
    return new DeviceID(value);
  }
}
