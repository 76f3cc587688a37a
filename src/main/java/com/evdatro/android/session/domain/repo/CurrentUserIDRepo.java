/*
 * Declares storage for the one current user ID. Loading may find none, saving returns the ID it
 * saved, and deletion returns Nothing; each failure comes back as a ModelError.
 */
package com.evdatro.android.session.domain.repo;

import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.session.domain.value.CurrentUserID;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

public interface CurrentUserIDRepo {
    Result<ModelError, Option<CurrentUserID>> loadCurrentUserID();

    Result<ModelError, CurrentUserID> saveCurrentUserID(CurrentUserID userId);

    Result<ModelError, Nothing> deleteCurrentUserID();
}
