/*
 * Wraps a request path that always starts with "/"; for example "users" becomes "/users".
 */
package com.evdatro.android.network.domain.value;

import java.util.Objects;

public final class CGSEndpoint {
  public final String value;

  public CGSEndpoint(String value) {
    Objects.requireNonNull(value,"CGSEndpoint value should not be null");
    // Input that already has a slash is kept as is, so "//a" stays "//a", and an empty string
    // becomes "/".
    if(value.startsWith("/")){
      this.value = value;
    }else{
      this.value = "/"+value;
    }
  }

  public static CGSEndpoint with(String value) {
    return new CGSEndpoint(value);
  }

  @Override public String toString() {
    return "CGSEndpoint(" + value + ")";
  }
}
