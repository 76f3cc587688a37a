/*
 * Abstract base for business errors: each subclass must give a code and a message, and may
 * override the optional throwable, request and response accessors, which otherwise return none.
 */
package com.evdatro.lego.biz.common.error;

import com.evdatro.lego.network.BizReq;
import com.evdatro.lego.network.BizResp;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

public abstract class BizError {


    public Option<Throwable> throwable() {
        return Option.none();
    }

    /**
     * 若 BizError 是来自服务端, 则应提供 bizReq
     */
    public Option<BizReq> bizReq() {
        return Option.none();
    }

    /**
     * 若 BizError 是来自服务端, 则应提供 bizResp
     */
    public Option<BizResp> bizResp() {
        return Option.none();
    }

    public abstract String code();
    public abstract String message();


    /**
     * Wraps this error as the left, failing side of a Result whose right type the caller picks.
     */
    public <R> Result<BizError, R> toResult() {
        return Result.liftLeft(this);
    }

}
