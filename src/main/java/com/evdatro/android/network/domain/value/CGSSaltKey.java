/*
 * Wraps a salt string with no null check. toString shows the full value as CGSSaltKey(...).
 */
package com.evdatro.android.network.domain.value;

public final class CGSSaltKey {
  public final String value;

  CGSSaltKey(String value) {   this.value = value; }

  public static CGSSaltKey with(String value) {
    return new CGSSaltKey(value);
  }

  @Override public String toString() {
    return "CGSSaltKey(" + value + ")";
  }
}
