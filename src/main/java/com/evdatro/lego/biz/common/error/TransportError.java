/*
 * Error for a failed network exchange, built from the NetException plus the request and response
 * involved; its code and message come from the exception, and all three values are exposed through
 * the optional accessors.
 */
package com.evdatro.lego.biz.common.error;

import com.evdatro.lego.network.BizReq;
import com.evdatro.lego.network.BizResp;
import com.evdatro.lego.network.http.NetException;
import com.calrinia.rm.unbreakable.Option;

import java.util.Objects;

public class TransportError extends BizError {

    private final NetException ex;
    private final BizReq bizReq;
    private final BizResp bizResp;

    private TransportError(NetException ex, BizReq bizReq, BizResp bizResp) {
        this.ex = ex;
        this.bizReq = bizReq;
        this.bizResp = bizResp;
    }

    /**
     * Rejects any null argument with NullPointerException, so code(), message() and every accessor
     * can read the fields directly.
     */
    public static TransportError with(NetException ex, BizReq bizReq, BizResp bizResp) {
        Objects.requireNonNull(ex, "TransportError: ex should not be null");
        Objects.requireNonNull(bizReq, "TransportError: bizReq should not be null");
        Objects.requireNonNull(bizResp, "TransportError: bizResp should not be null");
        return new TransportError(ex, bizReq, bizResp);
    }

    @Override
    public String code() {
        // Concatenating with "" turns the exception's code into text, so a code of 404 yields
        // "404".
        return ex.getCode() + "";
    }

    @Override
    public String message() {
        // Appends the trace code in brackets when it is non-null: message "timeout" with trace
        // "a1" gives "timeout[a1]", and with no trace just "timeout"; a null message prints as
        // "null".
        return ex.getMessage() + Option.lift(ex.getTraceCode()).map(traceCode -> "[" + traceCode + "]").getOrElse(() -> "");
    }

    @Override
    public Option<Throwable> throwable() {
        return Option.lift(this.ex);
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
