/*
 * Public entry point that forwards logAppEvent to a private inner Companion. Companion implements
 * AppEventFeature by returning this object's own log service, repo and event service. Each
 * instance creates these components once and shares them across every call.
 */
package com.evdatro.android.monitor.domain.service;

import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.modeling.domain.service.LogService;
import com.evdatro.android.modeling.domain.service.impl.DefaultLogService;
import com.evdatro.android.monitor.domain.repo.AppEventRepo;
import com.evdatro.android.monitor.domain.repo.impl.CountlyAppEventRepo;
import com.evdatro.android.monitor.domain.service.appevent.AppEventService;
import com.evdatro.android.monitor.domain.value.AppEvent;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Result;

public final class ApplicationService {

    /**
     * Declared before appEventService because field initializers run in text order, so this is
     * already non-null when appEventService is built with it.
     */
    private LogService<ModelError> logService = new DefaultLogService<ModelError>("LIB_MONITOR");
    private Companion companion = new Companion();

    public Result<ModelError, Nothing> logAppEvent(AppEvent e){
        return companion.logAppEvent(e);
    }

    public ApplicationService(){
    }

    /**
     * As a non-static inner class it reads the outer fields at call time, so it can be created
     * before appEventRepo and appEventService are initialized.
     */
    private class Companion implements AppEventFeature, ServiceComponentsSupport {

        @Override
        public AppEventRepo appEventRepo() {
            return appEventRepo;
        }

        @Override
        public LogService<ModelError> logService() {
            return logService;
        }

        @Override
        public AppEventService appEventService() {
            return appEventService;
        }
    }

    private final AppEventRepo appEventRepo = new CountlyAppEventRepo();
    private final AppEventService appEventService = new AppEventService(logService);
}
