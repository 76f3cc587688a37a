/*
 * Reports a failed network request as a network_error AppEvent through Monitor.logEvent. The work
 * is handed to BackendExecutor, so netLog returns without waiting for it. The logging runs inside
 * Result.trying, whose result is discarded. The request URL fills the icon position, the page
 * position and a url parameter.
 */
package com.evdatro.android.monitor.manager;

import android.os.Build;

import com.evdatro.android.modeling.domain.service.BackendExecutor;
import com.evdatro.android.monitor.domain.Monitor;
import com.evdatro.android.monitor.domain.value.AppEvent;
import com.evdatro.android.monitor.domain.value.EventDescCN;
import com.evdatro.android.monitor.domain.value.EventDescEN;
import com.evdatro.android.monitor.domain.value.EventIconPosition;
import com.evdatro.android.monitor.domain.value.EventKeyword;
import com.evdatro.android.monitor.domain.value.EventName;
import com.evdatro.android.monitor.domain.value.EventPagePosition;
import com.evdatro.android.monitor.domain.value.EventParams;
import com.evdatro.android.network.domain.error.CGSNetworkError;
import com.evdatro.android.network.domain.error.CGSProtocolViolatedError;
import com.evdatro.android.network.domain.error.CGSServerError;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

import java.net.URL;

public class MonitorCoreManager {

    public static void netLog(URL url, CGSNetworkError error) {
        BackendExecutor.submit(() -> {
            Result.trying(() -> {
                // Starts as none; only server and protocol-violation errors carry a response
                // header whose traceCode replaces it, and every other CGSNetworkError keeps none.
                Option<String> pcn = Option.none();
                if (error instanceof CGSServerError)
                    pcn = ((CGSServerError) error).responseHeader.traceCode;
                else if (error instanceof CGSProtocolViolatedError)
                    pcn = ((CGSProtocolViolatedError) error).responseHeader.traceCode;
                AppEvent.AppEventBuilder builder = AppEvent.builder();
                // The fixed string network_error is used for the name, both descriptions and the
                // keyword, so these events differ between occurrences only in the URL, error text,
                // trace code and device fields.
                builder.eventName(EventName.with("network_error"));
                builder.eventIconPosition(Option.lift(EventIconPosition.with(url.toString())));
                builder.eventPagePosition(EventPagePosition.with(url.toString()));
                builder.eventDescCN(EventDescCN.with("network_error"));
                builder.eventDescEN(EventDescEN.with("network_error"));
                builder.eventKeyword(EventKeyword.with("network_error"));
                // traceCode falls back to "CGSClientError" both when pcn is null and when it is
                // none; for example, a CGSServerError whose header holds no trace code is also
                // reported as CGSClientError.
                EventParams eventParams = EventParams.empty()
                        .put("event_params_name", "network_error")
                        .put("error_message", error.toString())
                        .put("traceCode", pcn != null ? pcn.getOrElse(() -> "CGSClientError") : "CGSClientError")
                        .put("url", url.toString())
                        .put("device_mobile_brand_name", Build.BRAND)
                        .put("device_mobile_model_name", Build.MODEL);
                builder.eventParams(eventParams);
                Monitor.logEvent(builder.build());
                return Nothing.instance;
            });
        });
    }
}
