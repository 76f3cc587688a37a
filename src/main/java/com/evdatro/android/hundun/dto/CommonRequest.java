/*
 * Wraps a payload together with an endpoint string and passes the wrapper to Request.create, whose
 * String result the static create methods return.
 */
package com.evdatro.android.hundun.dto;

import com.evdatro.android.hundun.Request;

public class CommonRequest<T> {

    public T data;
    public String endpoint;

    public CommonRequest(T data, String endpoint) {
        this.data = data;
        this.endpoint = endpoint;
    }

    private CommonRequest(String endpoint) {
        this.endpoint = endpoint;
    }

    public static <T> String create(T data, String endpoint) {
        return Request.create(new CommonRequest<>(data, endpoint));
    }

    public static <T> String create(String endpoint) {
        // The no-payload form leaves data null and uses Object as the type argument.
        return Request.create(new CommonRequest<Object>(null, endpoint));
    }
}
