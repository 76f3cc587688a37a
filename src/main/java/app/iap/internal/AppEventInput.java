/*
 * Mutable string form of an event, converted by CountlyMonitor.trackAppEvent.
 */
package app.iap.internal;

public class AppEventInput {
    public String bizTags;

    public String eventName;

    public String pageName;

    public String  elementName;
}
