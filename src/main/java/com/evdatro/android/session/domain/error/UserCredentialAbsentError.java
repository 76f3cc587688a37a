/*
 * Supplies one shared ModelError with code SESSION-2 for a missing stored credential; instance()
 * hands every caller the same object, and the class cannot be instantiated.
 */
package com.evdatro.android.session.domain.error;

import com.evdatro.android.modeling.domain.error.ModelError;

public final class UserCredentialAbsentError {

    private static ModelError _instance = ModelError.with("SESSION-2","No User Credential Found. Please Login.");

    private UserCredentialAbsentError(){}
    public static ModelError instance(){
        return _instance;
    }
}
