package com.evdatro.android.network;

import com.evdatro.android.network.domain.error.CGSNetworkError;
import com.evdatro.android.network.domain.value.CGSResponse;
import com.evdatro.android.unbreakable.Result;

/**
 * Receives the result of an async network call.
 */
@FunctionalInterface
public interface CGSCallback<ResponseBody> {

    /**
     * Called when a network call completes, successful or with errors.
     * @param responseResult the call result
     */
    void onCallback(Result<CGSNetworkError, CGSResponse<ResponseBody>> responseResult);
}
