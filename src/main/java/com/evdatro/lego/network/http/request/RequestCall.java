/*
 * Runs a built Request on the shared OkHttpClient from OkHttpUtils. Each execute makes a new Call
 * through buildCall and keeps it in call, so cancel reaches only the most recent one. The callback
 * form turns transport failures and parse failures into NetException and posts each outcome, with
 * the request id, to the main-thread executor.
 */
package com.evdatro.lego.network.http.request;

import com.evdatro.lego.network.http.IError;
import com.evdatro.lego.network.http.NetException;
import com.evdatro.lego.network.http.OkHttpUtils;
import com.evdatro.lego.network.http.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request: execute() runs it on the calling thread, execute(callback) enqueues it and
 * hands the outcome to the callback on the main thread.
 */
public class RequestCall {
    private final Request request;
    private final int id;
    private Call call;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Call buildCall() {
        // Replaces any earlier Call. An OkHttp Call can run only once, so every execute needs a
        // fresh one.
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        return call;
    }

    public Response execute() throws IOException {
        return buildCall().execute();
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        buildCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A failure after cancel() is reported as canceled, and any other IOException as a
                // request error. The IOException itself is not passed on.
                NetException ex = c.isCanceled()
                        ? new NetException(IError.CANCELED_CODE, IError.CANCELED_STR)
                        : new NetException(IError.REQUEST_ERROR_CODE, IError.REQUEST_ERROR_STR);
                utils.getDelivery().execute(() -> callback.onError(c, ex, id));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    // Parsing runs on OkHttp's background thread, so only the parsed result
                    // crosses to the main thread.
                    final T result = callback.parseNetworkResponse(response, id);
                    utils.getDelivery().execute(() -> callback.onResponse(result, id));
                } catch (NetException e) {
                    utils.getDelivery().execute(() -> callback.onError(c, e, id));
                }
            }
        });
    }

    public void cancel() {
        // Does nothing before the first execute.
        if (call != null) call.cancel();
    }
}
