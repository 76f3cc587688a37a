/*
 * Maps analytics input onto AppEvent builders and passes each built event to Monitor.logEvent. The
 * two logEvent overloads read a CountlyData and attach device brand, model and id as parameters.
 * They run the whole mapping inside Result.trying, whose returned Result is discarded, so the
 * caller gets no outcome back. buildAppEvent instead fills a builder supplied by the caller with
 * the fields of a MonitorEvent. It leaves the parameters and the final build to that caller, as
 * MonitorCmsManager does.
 */
package com.evdatro.android.monitor.manager;

import android.os.Build;
import android.text.TextUtils;

import com.evdatro.android.env.Env;
import com.evdatro.android.env.domain.value.DeviceID;
import com.evdatro.android.monitor.domain.Monitor;
import com.evdatro.android.monitor.domain.value.AppEvent;
import com.evdatro.android.monitor.domain.value.EventDescCN;
import com.evdatro.android.monitor.domain.value.EventDescEN;
import com.evdatro.android.monitor.domain.value.EventIconPosition;
import com.evdatro.android.monitor.domain.value.EventKeyword;
import com.evdatro.android.monitor.domain.value.EventName;
import com.evdatro.android.monitor.domain.value.EventPagePosition;
import com.evdatro.android.monitor.domain.value.EventParams;
import com.evdatro.android.monitor.domain.value.EventSourceId;
import com.evdatro.android.monitor.domain.value.MonitorEvent;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

public class CountlyManager {
    public static void logEvent(CountlyData countlyData){
        Result.trying(() -> {
            AppEvent.AppEventBuilder builder = AppEvent.builder();
            builder.eventName(EventName.with(countlyData.eventName));
            builder.eventPagePosition(EventPagePosition.with(countlyData.pagePosition));
            builder.eventIconPosition(Option.lift(EventIconPosition.with(countlyData.iconPosition)));
            // TextUtils.isEmpty is true for both null and "", so for keyWord null and pagePosition
            // "home" the keyword sent is "home".
            if (!TextUtils.isEmpty(countlyData.keyWord)){
                builder.eventKeyword(EventKeyword.with(countlyData.keyWord));
            }else {
                builder.eventKeyword(EventKeyword.with(countlyData.pagePosition));
            }

            builder.eventDescCN(EventDescCN.with(countlyData.desCN));
            builder.eventDescEN(EventDescEN.with(countlyData.desEN));
            // sourceId is left unset on the builder when null or empty, unlike the keyword, which
            // is always given a value.
            if (!TextUtils.isEmpty(countlyData.sourceId))
                builder.eventSourceId(EventSourceId.with(countlyData.sourceId));
            // The device id comes from Env.findDeviceID(); when rightValue() yields nothing,
            // getOrElse substitutes a fixed placeholder DeviceID so a device_id value is still
            // put.
            builder.eventParams(EventParams.empty().put("event_params_name",countlyData.paramsName).put("event_params_value",countlyData.paramsValue).put("device_mobile_brand_name", Build.BRAND).put("device_mobile_model_name",Build.MODEL).put("device_id",Env.findDeviceID().rightValue().getOrElse ( () -> DeviceID.with("unknowDeviceId") ).value));
            Monitor.logEvent(builder.build());
            return Nothing.instance;
        });

    }

    /**
     * Same mapping as the single-argument overload, plus orderNo and paymentMethod as extra event
     * parameters; the two copies of the mapping are written out separately, so a change to one
     * does not reach the other.
     */
    public static void logEvent(CountlyData countlyData,String orderNo, String paymentMethod){
        Result.trying(() -> {
            AppEvent.AppEventBuilder builder = AppEvent.builder();
            builder.eventName(EventName.with(countlyData.eventName));
            builder.eventPagePosition(EventPagePosition.with(countlyData.pagePosition));
            builder.eventIconPosition(Option.lift(EventIconPosition.with(countlyData.iconPosition)));
            if (!TextUtils.isEmpty(countlyData.keyWord)){
                builder.eventKeyword(EventKeyword.with(countlyData.keyWord));
            }else {
                builder.eventKeyword(EventKeyword.with(countlyData.pagePosition));
            }

            builder.eventDescCN(EventDescCN.with(countlyData.desCN));
            builder.eventDescEN(EventDescEN.with(countlyData.desEN));
            if (!TextUtils.isEmpty(countlyData.sourceId))
                builder.eventSourceId(EventSourceId.with(countlyData.sourceId));
            builder.eventParams(EventParams.empty().put("event_params_name",countlyData.paramsName).put("event_params_value",countlyData.paramsValue).put("orderNo",orderNo).put("paymentMethod",paymentMethod).put("device_mobile_brand_name", Build.BRAND).put("device_mobile_model_name",Build.MODEL).put("device_id", Env.findDeviceID().rightValue().getOrElse ( () -> DeviceID.with("unknowDeviceId") ).value));
            Monitor.logEvent(builder.build());
            return Nothing.instance;
        });
    }

    /**
     * Fills and returns the same appEventBuilder, so calls can be chained. Each null or empty
     * MonitorEvent text field becomes "", and an empty icon position becomes Option.none(). It
     * sets no event parameters; the caller adds them before building.
     */
    public static AppEvent.AppEventBuilder buildAppEvent(MonitorEvent monitorEvent,EventName eventName,AppEvent.AppEventBuilder appEventBuilder) {
        appEventBuilder.eventName(eventName);
        if (!TextUtils.isEmpty(monitorEvent.event_icon_position))
            appEventBuilder.eventIconPosition(Option.lift(EventIconPosition.with(monitorEvent.event_icon_position)));
        else appEventBuilder.eventIconPosition(Option.none());
        // Each ternary turns null into "" before wrapping; for desc_keyword null the keyword
        // becomes EventKeyword.with("").
        appEventBuilder.eventKeyword(EventKeyword.with(TextUtils.isEmpty(monitorEvent.desc_keyword) ? "" : monitorEvent.desc_keyword))
                .eventDescCN(EventDescCN.with(TextUtils.isEmpty(monitorEvent.desc_event_CN) ? "" : monitorEvent.desc_event_CN))
                .eventDescEN(EventDescEN.with(TextUtils.isEmpty(monitorEvent.desc_event_EN) ? "" : monitorEvent.desc_event_EN))
                .eventPagePosition(EventPagePosition.with(TextUtils.isEmpty(monitorEvent.event_icon_position) ? "" : monitorEvent.event_icon_position))
                .eventPagePosition(EventPagePosition.with(TextUtils.isEmpty(monitorEvent.event_page_position) ? "" : monitorEvent.event_page_position))
                .eventSourceId(EventSourceId.with(!TextUtils.isEmpty(monitorEvent.desc_sourceId) ? monitorEvent.desc_sourceId : ""));
        return appEventBuilder;
    }
}
