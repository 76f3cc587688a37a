/*
 * Holds a response header and an optional body, stored without null checks. mapBody converts the
 * body type while keeping the same head. safeGetBody turns the optional body into a Result whose
 * error side is a protocol error carrying that head.
 */
package com.evdatro.android.network.domain.value;

import com.evdatro.android.network.domain.error.CGSNetworkError;
import com.evdatro.android.network.domain.error.CGSProtocolViolatedError;
import com.evdatro.android.unbreakable.Function1;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.OptionToResultMTL;
import com.evdatro.android.unbreakable.Result;

public class CGSResponse<Body> {
  public final CGSResponseHeader head;
  public final Option<Body> body;

  public CGSResponse(CGSResponseHeader head, Option<Body> body){
    this.head = head;
    this.body = body;
  }

  public static <Body> CGSResponse<Body> with(CGSResponseHeader cgsResponseHeader, Option<Body> cgsResponseBody) {
    return new CGSResponse<>(cgsResponseHeader,cgsResponseBody);
  }

  public static <Body> CGSResponse<Body> with(CGSResponseHeader cgsResponseHeader){
    return new CGSResponse<>(cgsResponseHeader,Option.none());
  }

  /**
   * The new response reuses this head object, and the body goes through Option.map with the given
   * mapper.
   */
  public  <Body2> CGSResponse<Body2> mapBody(Function1<Body,Body2> mapper){
    Option<Body2> body2 = this.body.map(mapper);
    return CGSResponse.with(head, body2);
  }

  /**
   * OptionToResultMTL.toResult is given a supplier for the error, a CGSProtocolViolatedError built
   * from head and the fixed message "response body not found.".
   */
  public Result<CGSNetworkError, Body> safeGetBody() {
    Result<CGSNetworkError,Body> body = OptionToResultMTL.toResult(this.body, () ->
        CGSProtocolViolatedError.with(head, "response body not found."));
    return body;
  }
}
