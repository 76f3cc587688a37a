/*
 * Storage of the current user ID: save returns the saved ID, load returns an Option inside the
 * Result so that no stored ID differs from a failed read, and delete returns Nothing.
 */
package com.evdatro.lego.biz.common.model.repo;

import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.biz.common.model.value.CurrentUserID;
import com.calrinia.rm.unbreakable.Nothing;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

public interface CurrentUserIDRepo {

    Result<BizError, CurrentUserID> saveCurrentUserID(CurrentUserID currentUserID);

    Result<BizError, Option<CurrentUserID>> loadCurrentUserID();

    Result<BizError, Nothing> deleteCurrentUserID();
}
