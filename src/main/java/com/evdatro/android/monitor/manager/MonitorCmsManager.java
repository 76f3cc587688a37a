/*
 * Logs a CMS-supplied MonitorEvent as an AppEvent, reusing CountlyManager.buildAppEvent for the
 * descriptive fields and adding event_params_value plus device brand and model.
 */
package com.evdatro.android.monitor.manager;

import android.os.Build;
import android.text.TextUtils;

import com.evdatro.android.monitor.domain.Monitor;
import com.evdatro.android.monitor.domain.value.AppEvent;
import com.evdatro.android.monitor.domain.value.EventName;
import com.evdatro.android.monitor.domain.value.EventParams;
import com.evdatro.android.monitor.domain.value.MonitorEvent;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Result;

public class MonitorCmsManager {

    public static void cmsLog(MonitorEvent monitorEvent) {
        // A null event is dropped before anything is built or logged.
        if (monitorEvent == null) return;
        Result.trying(() -> {
            AppEvent.AppEventBuilder builder = AppEvent.builder();
            // An empty or null event_name falls back to EventName.CLICK.
            CountlyManager.buildAppEvent(monitorEvent, TextUtils.isEmpty(monitorEvent.event_name) ? EventName.CLICK : EventName.with(monitorEvent.event_name), builder);
            // Unlike CountlyManager.logEvent, no device_id parameter is added here.
            builder.eventParams(EventParams.empty().put("event_params_value", monitorEvent.event_params_value).put("device_mobile_brand_name", Build.BRAND).put("device_mobile_model_name", Build.MODEL));
            Monitor.logEvent(builder.build());
            return Nothing.instance;
        });
    }
}
