/*
 * Wraps a CGSResponseHeader, which is stored without a null check.
 */
package com.evdatro.android.network.domain.value;

public final class CGSNeedNewVersionApp
{

  public final CGSResponseHeader responseHeader;

  public CGSNeedNewVersionApp(CGSResponseHeader responseHeader)
  {
    this.responseHeader = responseHeader;
  }

}
