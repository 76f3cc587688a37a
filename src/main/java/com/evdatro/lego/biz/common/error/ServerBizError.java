/*
 * Error for a server reply that reports a business failure: with() accepts only a response whose
 * head "code" is present and is not "200", and code() and message() then read the head's "code"
 * and "msg" values, with fallbacks when absent.
 */
package com.evdatro.lego.biz.common.error;

import com.evdatro.lego.network.BizReq;
import com.evdatro.lego.network.BizResp;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unsafe.Cast;

import java.util.Objects;

public class ServerBizError extends BizError {

    private final BizReq bizReq;
    private final BizResp bizResp;


    private ServerBizError(BizReq bizReq, BizResp bizResp) {
        this.bizReq = bizReq;
        this.bizResp = bizResp;

    }

    /**
     * Both arguments must be non-null, or NullPointerException is thrown before the code check.
     */
    public static ServerBizError with(BizReq bizReq, BizResp bizResp) {
        Objects.requireNonNull(bizReq, "ServerBizError: bizReq should not be null");
        Objects.requireNonNull(bizResp, "ServerBizError: bizResp should not be null");
        String successCode = "200";
        // A missing code counts as not being a business error response
        Boolean isNotBizErrorResp = bizResp.headValue("code").map(code -> successCode.equals(code)).getOrElse(() -> true);
        // So a head code of "200", or none at all, throws IllegalStateException, while a code such
        // as "500" yields the error.
        if(isNotBizErrorResp) throw new IllegalStateException("ServerBizError.body.code should exist and it's value should not be "+successCode);
        return new ServerBizError(bizReq, bizResp);
    }

    @Override
    public String code() {
        // Falls back to "NoServerCode" when the head has no code value.
        return (String) bizResp.headValue("code").map(Cast::cast).getOrElse(() -> "NoServerCode");
    }

    @Override
    public String message() {
        // The "msg" head value is not checked by with(), so "NoServerMsg" is returned whenever it
        // is absent.
        return (String) bizResp.headValue("msg").map(Cast::cast).getOrElse(() -> "NoServerMsg");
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
