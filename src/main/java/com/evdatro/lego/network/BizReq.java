/*
 * Holds one immutable gateway request built through two factories. unAuthorizedBizReq leaves the
 * access key and token empty, and authorizedBizReq fills both. Optional parts are passed as Option
 * values and read back through plain getters.
 */
package com.evdatro.lego.network;

import com.calrinia.rm.unbreakable.Option;

import java.util.Objects;

/**
 * One request to the gateway: address, JSON body, optional headers and id, and for an authorized
 * request the user's access key and token (the token goes in a header, the key signs the body).
 */
public final class BizReq {
    private final BizUrl url;
    private final BizReqBody body;
    private final Option<BizHeaders> headers;
    private final Option<RequestID> requestID;
    private final Option<CGSAccessKey> accessKey;
    private final Option<CGSAccessToken> accessToken;

    private BizReq(BizUrl url, BizReqBody body, Option<BizHeaders> headers, Option<RequestID> requestID,
                   Option<CGSAccessKey> accessKey, Option<CGSAccessToken> accessToken) {
        // url, body, headers and requestID must be non-null; an absent header set or id is
        // Option.none, not null.
        this.url = Objects.requireNonNull(url, "bizUrl should not be null");
        this.body = Objects.requireNonNull(body, "bizBody should not be null");
        this.headers = Objects.requireNonNull(headers, "headers should not be null");
        this.requestID = Objects.requireNonNull(requestID, "requestID should not be null");
        // The credentials are not checked here; the factories decide whether they are empty or
        // filled.
        this.accessKey = accessKey;
        this.accessToken = accessToken;
    }

    public static BizReq unAuthorizedBizReq(BizUrl url, BizReqBody body, Option<BizHeaders> headers, Option<RequestID> requestID) {
        return new BizReq(url, body, headers, requestID, Option.none(), Option.none());
    }

    public static BizReq authorizedBizReq(BizUrl url, BizReqBody body, Option<BizHeaders> headers, Option<RequestID> requestID,
                                          CGSAccessKey accessKey, CGSAccessToken accessToken) {
        // Wraps both credentials with Option.some, so an authorized request carries a filled key
        // option and a filled token option.
        return new BizReq(url, body, headers, requestID,
                Option.some(accessKey), Option.some(accessToken));
    }

    public BizUrl url() {
        return url;
    }

    public BizReqBody body() {
        return body;
    }

    public Option<BizHeaders> headers() {
        return headers;
    }

    public Option<RequestID> requestID() {
        return requestID;
    }

    public Option<Object> tag() {
        // Always empty; no tag is stored.
        return Option.none();
    }

    public Option<CGSAccessKey> accessKey() {
        return accessKey;
    }

    public Option<CGSAccessToken> accessToken() {
        return accessToken;
    }

    @Override
    public String toString() {
        // Prints only the address, leaving the body, headers and credentials out of the text.
        return "BizReq(" + url + ")";
    }
}
