/*
 * Bundles the current user's ID, credential, host app and system environment into one holder with
 * final fields; the constructor stores each argument as given, with no null checks, so any field
 * may be null.
 */
package com.evdatro.lego.biz.common.model.value;

import com.evdatro.lego.network.HostApp;

public final class UserContext {
  public final CurrentUserID currentUserID;
  public final UserCredential currentUserCredential;
  public final HostApp hostApp;
  public final SystemEnvironment currentSystemEnviroment;

  public UserContext(CurrentUserID currentUserID, UserCredential currentUserCredential,
      HostApp hostApp, SystemEnvironment currentSystemEnviroment) {
    this.currentUserID = currentUserID;
    this.currentUserCredential = currentUserCredential;
    this.hostApp = hostApp;
    this.currentSystemEnviroment = currentSystemEnviroment;
  }
}
