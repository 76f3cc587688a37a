/*
 * Pairs an access key with an access token as one credential. The constructor is private and is
 * called only from with, which throws NullPointerException if either part is null, so both public
 * final fields are always non-null.
 */
package com.evdatro.lego.biz.common.model.value;

import com.evdatro.lego.network.CGSAccessKey;
import com.evdatro.lego.network.CGSAccessToken;

import static java.util.Objects.requireNonNull;

public final class UserCredential {
  public final CGSAccessKey accessKey;
  public final CGSAccessToken accessToken;
  private UserCredential(CGSAccessKey accessKey, CGSAccessToken accessToken) {
    this.accessKey = accessKey;
    this.accessToken = accessToken;
  }

  public static UserCredential with(CGSAccessKey accessKey, CGSAccessToken accessToken) {
    requireNonNull(accessKey, "UserCredential accessKey should note be null");
    requireNonNull(accessToken, "UserCredential accessToken should note be null");
    return new UserCredential(accessKey, accessToken);
  }
}
