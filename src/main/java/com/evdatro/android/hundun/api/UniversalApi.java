/*
 * Provides the request layer shared by the other API classes. request wraps any data with an
 * endpoint path, posts it through native code and parses the returned string into the given class.
 * getAppSalt and getEncryptValue provide the salt and encrypted values that CashierApi uses before
 * it sends card data.
 */
package com.evdatro.android.hundun.api;

import com.evdatro.android.hundun.ApiResult;
import com.evdatro.android.hundun.HundunError;
import com.evdatro.android.hundun.HundunResult;
import com.evdatro.android.hundun.Request;
import com.evdatro.android.hundun.dto.CommonRequest;
import com.evdatro.android.hundun.dto.EncryptValue;
import com.evdatro.android.hundun.dto.HundunSalt;
import com.evdatro.android.hundun.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * api kit for generic requests
 */
public final class UniversalApi {
    static {
        System.loadLibrary("hundun_android");
    }

    private UniversalApi() {
    }

    public static UniversalApi inst = new UniversalApi();

    /**
     * Parses the JSON into a CommonRequest and then delegates to the overload below.
     */
    @Deprecated
    public HundunResult<HundunError, String> CommonRequest(String r) {
        return CommonRequest(GsonUtils.fromJson(r, CommonRequest.class));
    }

    @Deprecated
    public HundunResult<HundunError, String> CommonRequest(CommonRequest r) {
        // Returns the raw string result through formatResult instead of parsing it into a type.
        return post(Request.create(r)).formatResult();
    }

    /**
     * D can be a map or a request object; Request.create pairs it with the api path, and the reply
     * is parsed into r.
     */
    public <D, T> ApiResult<T> request(D data, String api, Class<T> r) {
        return post(Request.create(data, api)).result(r);
    }

    public ApiResult<HundunSalt> getAppSalt() {
        return getSalt().result(HundunSalt.class);
    }

    public ApiResult<EncryptValue> getEncryptValue(String data, String salt) {
        // The salt and the plain value are sent together under the keys salt and data.
        Map<String, Object> param = new HashMap<>();
        param.put("salt", salt);
        param.put("data", data);
        return rsaEncrypt(Request.create(param)).result(EncryptValue.class);
    }

    protected static native HundunResult<HundunError, String> post(String r);

    private static native HundunResult<HundunError, String> getSalt();

    private static native HundunResult<HundunError, String> rsaEncrypt(String r);

}
