/*
 * Network error for a response whose head code is not "200". CGSNetworkService.readResponse builds
 * it from the connection URL and the parsed header, after publishing any matching bus event.
 * Outside this package it is built through with().
 */
package com.evdatro.android.network.domain.error;

import com.evdatro.android.network.domain.value.CGSResponseHeader;

import java.net.URL;

public class CGSServerError extends CGSNetworkError {
    public final URL requestUrl;
    public final CGSResponseHeader responseHeader;

    CGSServerError(URL requestUrl, CGSResponseHeader responseHeader) {
        this.requestUrl = requestUrl;
        this.responseHeader = responseHeader;
    }

    public static CGSNetworkError with(URL requestUrl, CGSResponseHeader cgsResponseHeader) {
        return new CGSServerError(requestUrl, cgsResponseHeader);
    }

    @Override
    public String toString() {
        return "CGSServerError{" + "requestUrl=" + requestUrl + ", responseHeader=" + responseHeader + '}';
    }
}
