/*
 * Request builders that accept parameters; both methods return the builder so calls can be
 * chained.
 */
package com.evdatro.lego.network.http.builder;

import java.util.Map;

public interface HasParamsable
{
    OkHttpRequestBuilder addParams(String key, String val);
    OkHttpRequestBuilder params(Map<String, String> params);
}
