/*
 * Logs one app event by adding common fields to it and saving it, with a progress message logged
 * before and after each step. The logic lives in a default method, so any implementing class only
 * has to supply the repo, log service and event service accessors.
 */
package com.evdatro.android.monitor.domain.service;

import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.monitor.domain.value.AppEvent;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Result;

public interface AppEventFeature extends ServiceComponentsSupport{

    default Result<ModelError, Nothing> logAppEvent(AppEvent e) {
        // Each step is chained with flatMap, so it receives the previous step's value: logM passes
        // the enriched event on to saveAppEvent. The error is logged through mapLeft, and the log
        // call's return value becomes the error.
        return logService().logM_("Feature Begin: logAppEvent")
                .flatMap(nothing -> logService().logM_("1. add common fields"))
                .flatMap(nothing -> appEventService().addCommonFields(e))
                .flatMap(commonFields -> logService().logM("1. save app event: " + commonFields, commonFields))
                .flatMap(appEventRepo()::saveAppEvent)
                .flatMap(nothing -> logService().logM_("Feature Done: logAppEvent"))
                .mapLeft(err -> logService().log("Feature Failed: logAppEvent, e:" + err, err))
                ;
    }
}
