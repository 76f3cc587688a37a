/*
 * Wraps an access-token string and masks it in toString the same way CGSAccessKey does. The
 * constructor is private, so the null check in with covers every instance.
 */
package com.evdatro.android.network.domain.value;

import java.util.Objects;

public final class CGSAccessToken {

  public final String value;
  static String HEAD_NAME = "Token";

  private CGSAccessToken(String value) {   this.value = value; }

  public static CGSAccessToken with(String value) {
    Objects.requireNonNull(value,"CGSAccessToken value should not be null");
    return new CGSAccessToken(value);
  }

  @Override public String toString() {
    String desensitized;
    // A 10-character "0123456789" prints CGSAccessToken(012***789); anything shorter prints only
    // "*****".
    if(value.length()<10){
      desensitized = "*****";
    }else{
      desensitized = value.substring(0,3) +  "***" + value.substring(value.length() - 3);
    }
    return "CGSAccessToken(" + desensitized + ")";
  }
}
