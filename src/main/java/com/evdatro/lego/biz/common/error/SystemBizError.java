/*
 * Error wrapping a local Throwable: the code is always "0", the message is the throwable's own
 * message, and throwable() exposes it.
 */
package com.evdatro.lego.biz.common.error;

import com.calrinia.rm.unbreakable.Option;

public class SystemBizError extends BizError {

    private final Throwable throwable;

    private SystemBizError(Throwable ex) {
        this.throwable = ex;
    }

    public static SystemBizError with(Throwable ex) {
        return new SystemBizError(ex);
    }

    @Override
    public String code() {
        return "0";
    }

    @Override
    public String message() {
        // Throwable.getMessage() may be null, so callers should expect a null message here.
        return this.throwable.getMessage();
    }

    @Override
    public Option<Throwable> throwable() {
        return Option.lift(this.throwable);
    }

}
