/*
 * Network error that pairs a parsed response header with a free-text message. The constructor is
 * package-private, so code outside this package builds it through with(), which returns the base
 * CGSNetworkError type, and toString() quotes the message.
 */
package com.evdatro.android.network.domain.error;

import com.evdatro.android.network.domain.value.CGSResponseHeader;

public class CGSProtocolViolatedError extends CGSNetworkError {
    public final CGSResponseHeader responseHeader;
    public final String message;

    CGSProtocolViolatedError(CGSResponseHeader responseHeader, String message) {
        this.responseHeader = responseHeader;
        this.message = message;
    }

    public static CGSNetworkError with(CGSResponseHeader responseHeader, String message) {
        return new CGSProtocolViolatedError(responseHeader, message);
    }

    @Override
    public String toString() {
        return "CGSProtocolViolatedError{" + "responseHeader=" + responseHeader + ", message='" + message + '\'' + '}';
    }
}
