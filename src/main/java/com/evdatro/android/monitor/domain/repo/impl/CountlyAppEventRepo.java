/*
 * Records an app event with Countly by flattening its fields into one segmentation map, keyed by
 * each value type's monitor parameter name, and then sending it under the event name. Exceptions
 * thrown while building or recording come back as a ModelError with code "0".
 */
package com.evdatro.android.monitor.domain.repo.impl;

import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.monitor.domain.repo.AppEventRepo;
import com.evdatro.android.monitor.domain.value.AppEvent;
import com.evdatro.android.monitor.domain.value.EventDescCN;
import com.evdatro.android.monitor.domain.value.EventDescEN;
import com.evdatro.android.monitor.domain.value.EventIconPosition;
import com.evdatro.android.monitor.domain.value.EventKeyword;
import com.evdatro.android.monitor.domain.value.EventPagePosition;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Result;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ly.count.android.sdk.Countly;

public class CountlyAppEventRepo implements AppEventRepo {
    @Override
    public Result<ModelError, Nothing> saveAppEvent(AppEvent appEvent) {
        return Result.trying(() -> {
            // Checked inside trying, so a null event becomes a failed Result rather than an
            // exception escaping to the caller.
            Objects.requireNonNull(appEvent, "CountlyAppEventRepo#saveAppEvent.appEvent should not be null");
            Map<String, Object> segmentation = new HashMap<>();
            segmentation.put(EventPagePosition.MONITOR_PARAM_NAME, appEvent.eventPagePosition.value);
            // The icon position is optional; when it is absent, its key is left out of the map.
            appEvent.eventIconPosition.foreach(iconPosition -> segmentation.put(EventIconPosition.MONITOR_PARAM_NAME, iconPosition.value));
            segmentation.put(EventDescCN.MONITOR_PARAM_NAME, appEvent.eventDescCN.value);
            segmentation.put(EventDescEN.MONITOR_PARAM_NAME, appEvent.eventDescEN.value);
            segmentation.put(EventKeyword.MONITOR_PARAM_NAME, appEvent.eventKeyword.value);
            // Params and extras go into the same HashMap after the fixed fields, so a tuple whose
            // key matches an earlier key replaces that value. Extras are written last and win over
            // params.
            appEvent.eventParams.value.foreach(tuple -> segmentation.put(tuple._1, tuple._2));
            appEvent.eventExtra.value.foreach(tuple -> segmentation.put(tuple._1, tuple._2));
            Countly.sharedInstance().events().recordEvent(appEvent.eventName.value, segmentation);
            return Nothing.instance;
        }).mapLeft(ModelError::fromLocalException);
    }
}
