/*
 * Wraps any Throwable caught by the network service as a network error; the static with() factory
 * returns it typed as the base class.
 */
package com.evdatro.android.network.domain.error;

public final class CGSClientError extends CGSNetworkError {
    public final Throwable throwable;

    CGSClientError(Throwable throwable) {
        this.throwable = throwable;
    }

    public static CGSNetworkError with(Throwable ex) {
        return new CGSClientError(ex);
    }

    @Override
    public String toString() {
        return "CGSClientError{" + "throwable=" + throwable + '}';
    }
}
