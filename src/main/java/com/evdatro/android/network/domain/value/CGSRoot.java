/*
 * Holds a base URL that must start with "https" and has one trailing slash removed.
 */
package com.evdatro.android.network.domain.value;

import java.util.Objects;

public final class CGSRoot {
  public final String value;

  CGSRoot(String value) {
    Objects.requireNonNull(value,"CGSRoot value should not be null");
    if(!value.startsWith("https"))
      throw new RuntimeException("CGSRoot should be start with https");
    if(value.endsWith("/")){
      this.value = value.substring(0, value.length() - 1);
    }else{
      this.value = value;
    }
  }

  public static CGSRoot with(String value) {
    return new CGSRoot(value);
  }

  @Override public String toString() {
    return "CGSRoot(" + value + ")";
  }
}
