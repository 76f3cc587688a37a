/*
 * Enumerates two login states, Login and NonLogin.
 */
package com.evdatro.lego.biz.common.model.value;

public enum UserLoginStatus {
  Login,
  NonLogin
}
