/*
 * Error carrying the request and response of a call whose reply broke the expected protocol; its
 * message names the request URL, and both accessors return what with() was given.
 */
package com.evdatro.lego.biz.common.error;

import com.evdatro.lego.network.BizReq;
import com.evdatro.lego.network.BizResp;
import com.calrinia.rm.unbreakable.Option;

import java.util.Objects;

public class ProtocolViolatedError extends BizError {

    private final BizReq bizReq;
    private final BizResp bizResp;

    private ProtocolViolatedError(BizReq bizReq, BizResp bizResp) {
        this.bizReq = bizReq;
        this.bizResp = bizResp;
    }

    /**
     * Only way to build one; rejects null arguments with NullPointerException, so message() and
     * the accessors can read the fields without null checks.
     */
    public static ProtocolViolatedError with(BizReq bizReq, BizResp bizResp) {
        Objects.requireNonNull(bizReq, "ProtocolViolatedError: bizReq should not be null");
        Objects.requireNonNull(bizResp, "ProtocolViolatedError: bizResp should not be null");
        return new ProtocolViolatedError(bizReq, bizResp);
    }

    @Override
    public String code() {
        return "ProtocolViolated";
    }

    @Override
    public String message() {
        // For a request URL value of /user/info this gives "Protocol Violated: /user/info".
        return "Protocol Violated: " + bizReq.url().value();
    }

    @Override
    public Option<BizReq> bizReq() {
        return Option.lift(this.bizReq);
    }

    @Override
    public Option<BizResp> bizResp() {
        return Option.lift(this.bizResp);
    }
}
