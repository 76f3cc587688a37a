/*
 * Storage contract for app events: saving yields Nothing on success and reports failure as a
 * ModelError inside the Result.
 */
package com.evdatro.android.monitor.domain.repo;

import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.monitor.domain.value.AppEvent;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Result;

public interface AppEventRepo {
    Result<ModelError, Nothing> saveAppEvent(AppEvent appEvent);
}
