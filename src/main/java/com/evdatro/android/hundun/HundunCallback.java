/*
 * Hooks that sign or encrypt JSON text into a HundunResult and report expired credentials or
 * network errors.
 */
package com.evdatro.android.hundun;

public interface HundunCallback {
    HundunResult<String, String> sign(String jsonTxt);

    HundunResult<String, String> encrypt(String jsonTxt);

    void onCredentialExpired();

    void onNetworkError(String callbackUrl, String parameterJsonStr);
}
