/*
 * Logging sink for the network service; logM logs and then returns its value as a success, so a
 * log step can sit inside a flatMap chain.
 */
package com.evdatro.android.network.domain.service;

import com.evdatro.android.network.domain.error.CGSNetworkError;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Result;

public interface LogService {
    void log(String msg);

    default <Right> Result<CGSNetworkError, Right> logM(String msg, Right right) {
        this.log(msg);
        return Result.lift(right);
    }

    default Result<CGSNetworkError, Nothing> logM_(String msg) {
        // Nothing.instance fills the success slot when there is no value to pass on.
        return this.logM(msg, Nothing.instance);
    }
}
