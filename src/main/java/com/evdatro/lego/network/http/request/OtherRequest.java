/*
 * Turns builder fields into an OkHttp Request, wrapped in a RequestCall that carries the id.
 * Params go into the url's query string and headers are added in map order. The body is the given
 * RequestBody, or else the content as UTF-8 plain text, or else no body.
 */
package com.evdatro.lego.network.http.request;

import android.net.Uri;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request of any method: the body, or else the text content, goes with it; params are added to
 * the query string.
 */
public class OtherRequest {
    private final RequestBody requestBody;
    private final String content;
    private final String method;
    private final String url;
    private final Object tag;
    private final Map<String, String> params;
    private final Map<String, String> headers;
    private final int id;

    public OtherRequest(RequestBody requestBody, String content, String method, String url, Object tag,
                        Map<String, String> params, Map<String, String> headers, int id) {
        this.requestBody = requestBody;
        this.content = content;
        this.method = method;
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.id = id;
    }

    public RequestCall build() {
        // A null url fails here, before any network call, with IllegalArgumentException.
        if (url == null) throw new IllegalArgumentException("url can not be null.");
        Uri.Builder uri = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) uri.appendQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder builder = new Request.Builder().url(uri.build().toString()).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) builder.addHeader(e.getKey(), e.getValue());
        }
        RequestBody body = requestBody;
        // The plain-text fallback is used only when no RequestBody was given, so a given body
        // always wins over content.
        if (body == null && content != null) body = RequestBody.create(content, MediaType.parse("text/plain;charset=utf-8"));
        // OkHttp checks the body against the method and throws if they don't fit, e.g. a body with
        // GET or no body with POST.
        builder.method(method, body);
        return new RequestCall(builder.build(), id);
    }
}
