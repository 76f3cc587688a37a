/*
 * Contract for keeping one GuardToken on the device: save it, load it (which may find none) and
 * delete it, with every failure reported as a ModelError.
 */
package com.evdatro.android.env.domain.repo;

import com.evdatro.android.env.domain.value.GuardToken;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

public interface GuardTokenLocalRepo {
    Result<ModelError, Nothing> saveGuardToken(GuardToken guardToken);
    Result<ModelError, Option<GuardToken>> loadGuardToken();
    Result<ModelError,Nothing> deleteGuardToken();
}
