/*
 * Local storage of user credentials keyed by user ID; load wraps an Option in the Result so a
 * missing credential is a success holding none, not a failure, and delete yields Nothing on
 * success.
 */
package com.evdatro.lego.biz.common.model.repo;

import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.biz.common.model.value.CurrentUserID;
import com.evdatro.lego.biz.common.model.value.UserCredential;
import com.calrinia.rm.unbreakable.Nothing;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

public interface UserCredentialLocalRepo {
    Result<BizError, UserCredential> saveUserCredential(CurrentUserID userID, UserCredential credential);

    Result<BizError, Option<UserCredential>> loadUserCredential(CurrentUserID userID);

    Result<BizError, Nothing> deleteUserCredential(CurrentUserID userID);
}
