/*
 * Adapts the HTTP callback to the business layer: it forwards the raw OkHttp Response, turns it
 * into a BizResp, and hands that to a two-argument function together with the originating BizReq.
 * Both failure paths, a transport NetException or a parse failure, also end as a BizResp, so the
 * function receives a BizResp in every case.
 */
package com.evdatro.lego.network;

import com.evdatro.lego.network.http.NetException;
import com.evdatro.lego.network.http.callback.Callback;
import okhttp3.Call;
import okhttp3.Response;
import com.calrinia.rm.unbreakable.Function2;
import com.calrinia.rm.unbreakable.Nothing;
import com.calrinia.rm.unbreakable.Result;

class SimpleHttpCallback extends Callback<Response> {
    /**
     * Optional listener; both paths check it for null, so a missing listener just drops the
     * result.
     */
    private final Function2<BizReq, BizResp, Nothing> callback;
    private final BizReq bizReq;

    SimpleHttpCallback(BizReq bizReq, Function2<BizReq, BizResp, Nothing> callback) {
        this.callback = callback;
        this.bizReq = bizReq;
    }


    @Override
    public Response parseNetworkResponse(Response response, int id) throws NetException { return response; }
    @Override
    public void onError(Call call, NetException e, int id) { if (callback != null) callback.apply(bizReq, BizResp.fromThrowable(e)); }

    @Override
    public void onResponse(Response response, int id) {

        // The parser reports failure on the left side as a Throwable and success on the right side
        // as a BizResp.
        Result result = BizResponseParser.parseResponse(response);
        // recover turns a left-side Throwable into an error BizResp, which makes the right value
        // present on both paths before unsafeGet reads it.
        BizResp resp = (BizResp) result
                .recover(() -> BizResp.fromThrowable((Throwable) result.leftValue().unsafeGet()))
                .rightValue()
                .unsafeGet();

        if (callback != null) callback.apply(bizReq, resp);
    }
}
