/*
 * Pairs an endpoint with an optional body. Both must be non-null, and because the constructor is
 * package-private, the two factories are the entry points from outside this package.
 */
package com.evdatro.android.network.domain.value;

import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;

import java.util.Objects;

public final class CGSRequest<Body> {
  public final CGSEndpoint endpoint;
  public final Option<Body> body;

  CGSRequest(CGSEndpoint endpoint,Option<Body> body){
    Objects.requireNonNull(endpoint,"CGSRequest endpoint should not be null");
    Objects.requireNonNull(body,"CGSRequest bodyOption should not be null");
    this.endpoint = endpoint;
    this.body = body;
  }
  public static <Body> CGSRequest<Body>  with(CGSEndpoint endpoint, Body body) {
    return new CGSRequest<>(endpoint, Option.lift(body));
  }

  /**
   * For requests with no body, the type is fixed to Nothing and the body is Option.none().
   */
  public static CGSRequest<Nothing> with(CGSEndpoint endpoint) {
    return new CGSRequest<>(endpoint, Option.none());
  }
}
