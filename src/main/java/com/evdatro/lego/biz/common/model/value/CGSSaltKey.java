/*
 * Wraps a salt key string as a typed value; with throws NullPointerException on null before
 * passing the string to BaseValue.
 */
package com.evdatro.lego.biz.common.model.value;

import static java.util.Objects.requireNonNull;

public final class CGSSaltKey extends BaseValue<String> {
  private CGSSaltKey(String value) {
    super(value);
  }

  public static CGSSaltKey with(String saltKey) {
    requireNonNull(saltKey, "CGSSaltKey value should not be null");
    return new CGSSaltKey(saltKey);
  }
}
