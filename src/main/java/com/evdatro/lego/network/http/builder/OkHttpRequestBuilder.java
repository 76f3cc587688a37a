/*
 * Base of the fluent request builders: each setter stores a value shared by every request kind and
 * returns the concrete builder type. That keeps subclass methods reachable in chains such as
 * get().url(u).addHeader(k, v).addParams(a, b). Subclasses turn these fields into an OtherRequest
 * in build().
 */
package com.evdatro.lego.network.http.builder;

import com.evdatro.lego.network.http.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects what every request has: url, tag, headers, params and the id handed back to callbacks.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    /**
     * Stays 0 when id() is never called; RequestCall hands it back to every callback.
     */
    protected int id;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T id(int id) {
        this.id = id;
        return self();
    }

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public T headers(Map<String, String> headers) {
        this.headers = headers;
        return self();
    }

    public T addHeader(String key, String val) {
        // Created lazily and insertion-ordered; headers() replaces it wholesale.
        if (this.headers == null) headers = new LinkedHashMap<>();
        headers.put(key, val);
        return self();
    }

    public abstract RequestCall build();
}
