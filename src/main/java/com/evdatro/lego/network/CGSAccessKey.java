/*
 * Wraps an access key string; the private constructor rejects null, and outside the class with is
 * the only way to create one.
 */
package com.evdatro.lego.network;

import java.util.Objects;

public final class CGSAccessKey {
  public final String value;

  private CGSAccessKey(String value) {
    Objects.requireNonNull(value, "access key should not be null");
    this.value = value;
  }

  public static CGSAccessKey with(String accessKey) {
    return new CGSAccessKey(accessKey);
  }

}
