/*
 * Named, typed event buses, each with one dedicated thread that takes published events from an
 * unbounded queue and hands each, in publish order, to every subscribed consumer. getOrCreate()
 * keeps one bus per name in a shared map and starts its thread when the bus is first created.
 * Publishers never block; delivery happens asynchronously on the bus thread, and shutdown() stops
 * that thread.
 */
package com.evdatro.lego.biz.common.model.event;

import com.calrinia.rm.unsafe.Cast;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

public final class EventBus<T extends EventBus.Event> {

    public interface Event {
    }

    public interface EventConsumer<T> {
        void consume(T t);
    }

    private static final Map<String, EventBus<? extends Event>> instanceMap = new HashMap<>();

    /**
     * The name alone picks the bus: a second call with the same name returns the existing bus and
     * does not start another thread.
     */
    public static synchronized <T extends Event> EventBus<T> getOrCreate(String name, Class<T> tClass) {
        synchronized (instanceMap) {
            if (!instanceMap.containsKey(name)) {
                EventBus<T> eventBus = new EventBus<>(name, tClass);
                instanceMap.put(name, eventBus);
                eventBus.consumerThread.start();
            }
            return (EventBus<T>) Cast.cast(instanceMap.get(name));
        }
    }

    /**
     * Unbounded, so add() in publishEvent never blocks or fails for capacity.
     */
    private final BlockingDeque<T> events = new LinkedBlockingDeque<>();
    /**
     * Iteration works on a snapshot, so subscribing during a dispatch affects only later events.
     */
    private final Set<EventConsumer<T>> consumers = new CopyOnWriteArraySet<>();
    private final Thread consumerThread;
    private final String name;
    private final Class<T> tClass;

    private EventBus(String name, final Class<T> tClass) {
        this.name = name;
        this.tClass = tClass;
        // The thread name is built from toString(), which reads name and tClass, so both must be
        // assigned first; for a class Foo and name "a" it is "ConsumerThread:EventBus(Foo:a)".
        consumerThread = new Thread(() -> {
            while (true) {
                T event;
                try {
                    event = events.take();
                    Iterator<EventConsumer<T>> iterator = consumers.iterator();
                    while (iterator.hasNext()) {
                        EventConsumer<T> next = iterator.next();
                        // Each consumer's failure is printed and skipped so that the other
                        // consumers and the loop keep running.
                        try {
                            next.consume(event);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt, as from shutdown(), ends the loop and the thread; events still
                    // queued are then left undelivered.
                    break;
                }
            }
        }, "ConsumerThread:" + this.toString());
    }

    public void publishEvent(T event) {
        // Throws ClassCastException for an event that is not an instance of the bus's class,
        // before anything is queued.
        T typedEvent = tClass.cast(event);
        events.add(typedEvent);
    }

    /**
     * CopyOnWriteArraySet: a consumer subscribed twice is still called once per event.
     */
    public void subscribe(EventConsumer<T> eventConsumer) {
        consumers.add(eventConsumer);
    }

    public void shutdown(){
        consumerThread.interrupt();
    }

    @Override
    public String toString() {
        return "EventBus(" + tClass.getSimpleName() + ":" + name + ")";
    }
}
