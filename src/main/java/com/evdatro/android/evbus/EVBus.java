/*
 * Process-wide front end to one EventBusService. getInstance returns the single EVBus held by the
 * enum holder, which the JVM creates on first access. Subscribing takes two steps: watch,
 * watchOnce or watchForever makes a Watcher holding a generated ID, the event class and the mode,
 * and trigger then registers it and returns the ID that stopWatch later takes. publish passes
 * non-null events to the service, which delivers them on its own thread.
 */
package com.evdatro.android.evbus;

import com.evdatro.android.evbus.domain.service.EventBusService;
import com.evdatro.android.evbus.domain.value.EventListener;
import com.evdatro.android.evbus.domain.value.Subscription;
import com.evdatro.android.evbus.domain.value.SubscriptionID;
import com.evdatro.android.evbus.domain.value.SubscriptionMode;
import com.evdatro.android.unbreakable.Nothing;
import com.evdatro.android.unbreakable.Result;

import java.util.UUID;

public class EVBus {
    private final EventBusService eventBusService = new EventBusService();

    private EVBus() {
    }

    public static EVBus getInstance() {
        return EventBusServiceHolder.Singleton.evBus;
    }

    /**
     * Null events are dropped, and the result is the same lifted Nothing whether or not anything
     * was queued.
     */
    public <L> Result<L, Nothing> publish(Object event) {
        if (null != event) {
            eventBusService.publish(event);
        }
        return Result.lift(Nothing.instance);
    }

    /**
     * A null ID is ignored by the service; the result is the same success either way.
     */
    public <L> Result<L, Nothing> stopWatch(SubscriptionID subscriptionID) {
        eventBusService.unsubscribe(subscriptionID);
        return Result.lift(Nothing.instance);
    }

    public <T> Watcher<T> watch(Class<T> eventClass, SubscriptionMode mode) {
        Watcher<T> watcher = new Watcher<>();
        // The ID is the class name, then "#", then a random UUID, for example "com.x.Foo#" plus a
        // UUID, so two watchers of one class get distinct IDs unless identify gives them the same
        // one.
        watcher.id = new SubscriptionID(eventClass.getName() + "#" + UUID.randomUUID().toString());
        watcher.tClass = eventClass;
        watcher.mode = mode;
        return watcher;
    }

    public <T> Watcher<T> watchOnce(Class<T> eventClass) {
        return watch(eventClass, SubscriptionMode.Once);
    }

    public <T> Watcher<T> watchForever(Class<T> eventClass) {
        return watch(eventClass, SubscriptionMode.Forever);
    }


    /**
     * An inner class, not static, so that trigger can reach the enclosing instance's
     * eventBusService.
     */
    public class Watcher<T> {
        private SubscriptionID id;
        private SubscriptionMode mode;
        private Class<T> tClass;

        /**
         * A null argument keeps the generated ID.
         */
        public Watcher<T> identify(SubscriptionID sid) {
            if (null != sid) {
                this.id = sid;
            }
            return this;
        }

        public SubscriptionID trigger(EventListener<T> listener) {
            // Any mode other than Forever, including null, builds a Once subscription.
            Subscription.Builder<T> builder = SubscriptionMode.Forever.equals(mode) ? Subscription.<T>builder().forever() : Subscription.<T>builder().once();
            Subscription<T> subscription = builder.identify(id).watchEvent(tClass).listen(listener).build();
            eventBusService.subscribe(subscription);

            // The service silently skips an ID that is already registered, so the returned ID may
            // belong to an earlier subscription rather than this listener.
            return id;
        }
    }

    /**
     * An enum holder so that class initialization creates exactly one EVBus, lazily and
     * thread-safely.
     */
    private enum EventBusServiceHolder {
        Singleton(new EVBus());
        private final EVBus evBus;

        EventBusServiceHolder(EVBus evBus) {
            this.evBus = evBus;
        }
    }
}
