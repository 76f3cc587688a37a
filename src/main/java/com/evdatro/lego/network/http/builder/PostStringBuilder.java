/*
 * Builds a POST that carries one string body.
 */
package com.evdatro.lego.network.http.builder;

import com.evdatro.lego.network.http.request.OtherRequest;
import com.evdatro.lego.network.http.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * POST of one string body (JSON by default).
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // Without a mediaType the body is labelled as JSON in UTF-8.
        MediaType type = mediaType != null ? mediaType : MediaType.parse("application/json; charset=utf-8");
        // Missing content sends an empty body instead of failing. The params field has no setter
        // on this builder, so it is passed on as set by the base class.
        RequestBody body = RequestBody.create(content == null ? "" : content, type);
        return new OtherRequest(body, null, "POST", url, tag, params, headers, id).build();
    }
}
