/*
 * Declares credential storage keyed by a CurrentUserID. Loading yields an empty Option when
 * nothing is stored, saving returns the stored credential, and deletion returns Nothing; failures
 * come back as ModelError.
 */
package com.evdatro.android.session.domain.repo;

import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.session.domain.value.CurrentUserID;
import com.evdatro.android.session.domain.value.UserCredential;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

public interface UserCredentialLocalRepo {
    Result<ModelError, Option<UserCredential>>
    loadUserCredential(CurrentUserID physicalUserID);

    Result<ModelError, Nothing>
    deleteUserCredential(CurrentUserID physicalUserID);

    Result<ModelError, UserCredential>
    saveUserCredential(CurrentUserID physicalUserID, UserCredential userCredential);

}
