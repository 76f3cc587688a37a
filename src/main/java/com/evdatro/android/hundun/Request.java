/*
 * Builds request JSON strings inside an args envelope. create serializes {"args": param} with
 * Gson, the two-argument form first wraps the args and version in CommonRequest, and createString
 * pastes raw JSON text in without checking it.
 */
package com.evdatro.android.hundun;

import com.evdatro.android.hundun.dto.CommonRequest;
import com.evdatro.android.hundun.utils.GsonUtils;

import java.io.Serializable;

final public class Request<T> implements Serializable {
    public T args;

    public static <T> String create(T param) {
        Request request = new Request();
        request.args = param;
        return GsonUtils.toJson(request);
    }

    public static <T> String create(T args, String version) {
        return create(new CommonRequest(args, version));
    }

    public static String createString(String json) {
        return "{\"args\":" + json + "}";
    }
}
