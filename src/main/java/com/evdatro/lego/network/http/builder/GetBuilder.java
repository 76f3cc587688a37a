/*
 * Builds a GET request with no body; OtherRequest turns its params into query parameters.
 */
package com.evdatro.lego.network.http.builder;

import android.net.Uri;

import com.evdatro.lego.network.http.request.OtherRequest;
import com.evdatro.lego.network.http.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET request; params go into the query string.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> implements HasParamsable {

    @Override
    public RequestCall build() {
        return new OtherRequest(null, null, "GET", url, tag, params, headers, id).build();
    }

    @Override
    public GetBuilder params(Map<String, String> params) {
        // Keeps the caller's own map, so a later addParams puts into that map.
        this.params = params;
        return this;
    }

    @Override
    public GetBuilder addParams(String key, String val) {
        // Creates an insertion-ordered map on first use, so query parameters keep the order they
        // were added in.
        if (this.params == null) params = new LinkedHashMap<>();
        params.put(key, val);
        return this;
    }
}
