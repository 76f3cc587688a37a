/*
 * Supplies one shared ModelError with code SESSION-1 for a missing current user ID; the private
 * constructor prevents instances, and instance() returns the same object on every call.
 */
package com.evdatro.android.session.domain.error;

import com.evdatro.android.modeling.domain.error.ModelError;

public final class CurrentUserIDAbsentError {

    private CurrentUserIDAbsentError() {
    }

    private static ModelError _instance = ModelError.with("SESSION-1", "Current user ID not found. Please Login First");

    public static ModelError instance() {
        return _instance;
    }
}
