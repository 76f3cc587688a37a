/*
 * Network error for JSON that has no "head" key, recording the URL that answered. Unlike the other
 * error classes, its constructor is public and rejects a null URL.
 */
package com.evdatro.android.network.domain.error;

import java.net.URL;
import java.util.Objects;

public class NonCGSServiceError extends CGSNetworkError {
    public final URL url;

    public NonCGSServiceError(URL url) {
        Objects.requireNonNull(url, "NonCGSServiceError url should not be null");
        this.url = url;
    }

    public static CGSNetworkError with(URL url) {
        return new NonCGSServiceError(url);
    }

    @Override
    public String toString() {
        return "NonCGSServiceError{" + "url=" + url + '}';
    }
}
