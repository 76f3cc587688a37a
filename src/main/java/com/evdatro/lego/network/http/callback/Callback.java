package com.evdatro.lego.network.http.callback;

import com.evdatro.lego.network.http.NetException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Receives an enqueued request's outcome: parseNetworkResponse runs on the network thread,
 * onResponse and onError on the main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws NetException;

    public abstract void onError(Call call, NetException e, int id);

    public abstract void onResponse(T response, int id);

    /**
     * Download progress from 0 to 1 of total bytes.
     */
    public void inProgress(float progress, long total, int id) {
    }
}
