/*
 * Wraps the current user's ID string as a typed value; with throws NullPointerException on null
 * before passing the string to BaseValue.
 */
package com.evdatro.lego.biz.common.model.value;

import static java.util.Objects.requireNonNull;

public final class CurrentUserID extends BaseValue<String> {
  private CurrentUserID(String value) {
    super(value);
  }

  public static CurrentUserID with(String value) {
    requireNonNull(value, "CurrentUser value should not be null");
    return new CurrentUserID(value);
  }
}
