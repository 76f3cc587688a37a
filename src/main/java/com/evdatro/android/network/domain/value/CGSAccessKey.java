/*
 * Wraps an access-key string, rejected at construction when null, and masks it in toString.
 */
package com.evdatro.android.network.domain.value;

import java.util.Objects;

public final class CGSAccessKey {
  public final String value;

  private CGSAccessKey(String value) {
    Objects.requireNonNull(value,"access key should not be null");
    this.value = value;
  }

  public static CGSAccessKey with(String value) {
    return new CGSAccessKey(value);
  }

  @Override public String toString() {
    String desensitized;
    // Below 10 characters only "*****" shows; otherwise "abcdefghijkl" prints as
    // CGSAccessKey(abc***jkl).
    if(value.length()<10){
      desensitized = "*****";
    }else{
      desensitized = value.substring(0,3) +  "***" + value.substring(value.length() - 3);
    }
    return "CGSAccessKey(" + desensitized + ")";
  }
}
