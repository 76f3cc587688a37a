/*
 * Immutable record of one analytics event: an event type plus page, element and tag strings, which
 * CountlyMonitor flattens into Countly event parameters.
 */
package app.iap.internal;

import com.evdatro.android.hundun.utils.GsonUtils;

public class AppEvent2 {
    public final EventType eventName;
    public final String pageName;
    public final String elementName;
    public final String bizTags;

    public AppEvent2(EventType eventType, String pageName, String elementName, String bizTags) {
        this.eventName = eventType;
        this.pageName = pageName;
        this.elementName = elementName;
        this.bizTags = bizTags;
    }

    @Override
    public String toString() {
        // Serialized to JSON by GsonUtils, so buildEventParams can log the whole event in one
        // line.
        return GsonUtils.toJson(this);
    }
}
