/*
 * Carries an error as a string code, a message, and an optional trace code and throwable, and
 * converts network errors and local exceptions into that shape. Network errors map by subtype:
 * client errors get code "0", server errors keep the response header's code, message and trace
 * code, and non-service errors get "-1". Local exceptions also get code "0".
 */
package com.evdatro.android.modeling.domain.error;

import com.evdatro.android.network.domain.error.CGSClientError;
import com.evdatro.android.network.domain.error.CGSNetworkError;
import com.evdatro.android.network.domain.error.CGSServerError;
import com.evdatro.android.network.domain.error.NonCGSServiceError;
import com.evdatro.android.unbreakable.Option;

import java.util.Objects;

public final class ModelError {
    public final String code;
    public final String message;
    public final Option<String> traceCode;
    public final Option<Throwable> throwable;

    /**
     * Package-private, so outside callers go through the static factories, which decide which
     * options are filled.
     */
    ModelError(String code, String message, Option<String> traceCode, Option<Throwable> throwable) {
        this.traceCode = traceCode;
        this.code = Objects.requireNonNull(code, "Error code should not be null");
        // A message that lift leaves empty is replaced by a warning naming the code; for example,
        // code "42" with no message yields text ending in "code is: 42".
        this.message = Option.lift(message).getOrElse(()->"WARNING: message should not be null when code is: " + this.code);
        this.throwable = Objects.requireNonNull(throwable, "Error throwable option should not be null");
    }

    /**
     * The factories differ only in which options they fill, and trace code and throwable both pass
     * through Option.lift before being stored.
     */
    public static ModelError with(String code, String message) {
        return new ModelError(code, message, Option.none(), Option.none());
    }
    public static ModelError with(String code, String message, Throwable e) {
        return new ModelError(code, message, Option.none(), Option.lift(e));
    }
    public static ModelError with(String code, String message, String traceCode, Throwable e) {
        return new ModelError(code, message, Option.lift(traceCode), Option.lift(e));
    }

    public static ModelError fromNetworkError(CGSNetworkError cgsNetworkError) {
        Objects.requireNonNull(cgsNetworkError, "Error from cgsNetworkError should not be null");
        if (cgsNetworkError instanceof CGSClientError) // local error
        {
            CGSClientError clientError = (CGSClientError) cgsNetworkError;
            // Client-side failures carry no server code, so "0" marks them and the throwable's own
            // message becomes the text.
            return ModelError.with("0", clientError.throwable.getMessage(), clientError.throwable);
        } else if (cgsNetworkError instanceof CGSServerError) // from server
        {
            CGSServerError serverError = (CGSServerError) cgsNetworkError;
            // Server errors copy code, message and trace code from the response header; no
            // throwable exists for them.
            return new ModelError(serverError.responseHeader.code, serverError.responseHeader.msg, serverError.responseHeader.traceCode, Option.none());
        } else if(cgsNetworkError instanceof NonCGSServiceError){
            NonCGSServiceError nonCGSServiceError = (NonCGSServiceError) cgsNetworkError;
            // A response from an unrecognised service gets code "-1" and a message made of
            // "unknown service: " followed by its URL.
            return ModelError.with("-1", "unknown service: " + nonCGSServiceError.url);
        } else {
            // Any other subtype of the network error type ends here as an unchecked exception
            // rather than a ModelError.
            throw new RuntimeException("Should not be here");
        }
    }
    public static ModelError fromLocalException(Throwable throwable){
        // Same shape as the client-error branch: code "0", the throwable's message, and the
        // throwable kept.
        return with("0", throwable.getMessage(), throwable);
    }

    @Override
    public String toString() {
        return "ModelError{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", traceCode=" + traceCode +
                ", throwable=" + throwable +
                '}';
    }
}
