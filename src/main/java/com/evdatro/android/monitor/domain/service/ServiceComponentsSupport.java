/*
 * Declares the three accessors that AppEventFeature's default method uses to reach the repo, log
 * service and event service of whatever class implements it.
 */
package com.evdatro.android.monitor.domain.service;

import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.modeling.domain.service.LogService;
import com.evdatro.android.monitor.domain.repo.AppEventRepo;
import com.evdatro.android.monitor.domain.service.appevent.AppEventService;

public interface ServiceComponentsSupport {
    AppEventRepo appEventRepo();
    LogService<ModelError> logService();
    AppEventService appEventService();
}
