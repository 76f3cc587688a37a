/*
 * Delivers events asynchronously. publish appends to a blocking deque, and one consumer thread,
 * started in the constructor, takes events in FIFO order and calls every matching listener.
 * subscribe, unsubscribe and the dispatch loop all lock the shared subscription list, so listeners
 * run while that lock is held. Once subscriptions are removed after their first delivery. shutdown
 * interrupts the thread, and take then throws, which ends the loop.
 */
package com.evdatro.android.evbus.domain.service;

import com.evdatro.android.evbus.domain.value.Subscription;
import com.evdatro.android.evbus.domain.value.SubscriptionID;
import com.evdatro.android.evbus.domain.value.SubscriptionMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

public final class EventBusService {
    private final BlockingDeque<Object> events = new LinkedBlockingDeque<>();
    private final List<Subscription<Object>> subscriptions = new LinkedList<>();
    private final Thread consumerThread = new Thread(() -> {
        try {
            while (true) {
                final Object event = events.take();
                synchronized (subscriptions) {
                    // Iterates over a snapshot, because removing Once entries below, or a listener
                    // subscribing on this same thread through the reentrant lock, changes the
                    // LinkedList during the loop.
                    final Iterator<Subscription<Object>> iter = new ArrayList<>(subscriptions).iterator();
                    while (iter.hasNext()) {
                        final Subscription<Object> subscription = iter.next();
                        // isInstance lets a subscription for a supertype also receive subtype
                        // events; the contains check skips entries removed since the snapshot,
                        // such as one that an earlier listener unsubscribed.
                        if (!subscription.eventClass.value.isInstance(event)
                                || !subscriptions.contains(subscription)) {
                            continue;
                        }
                        // A throwing listener is only printed, so other listeners still run and
                        // the thread survives; finally removes a Once entry even when it threw.
                        try {
                            subscription.eventListener.onEvent(event);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        } finally {
                            if (SubscriptionMode.Once.equals(subscription.subscriptionMode)) {
                                subscriptions.remove(subscription);
                            }
                        }
                    }
                }
            }
        } catch (InterruptedException ignore) {
        }
    }, "EVBus-" + this.hashCode());

    /**
     * Each service instance owns and starts its own thread.
     */
    public EventBusService() {
        consumerThread.start();
    }

    public void shutdown() {
        consumerThread.interrupt();
    }

    /**
     * Null events are dropped, and so are events sent while the consumer thread reports itself
     * interrupted.
     */
    synchronized public <T> void publish(T event) {
        if (null != event && !consumerThread.isInterrupted()) {
            synchronized (events) {
                events.add(event);
            }
        }
    }

    /**
     * The first registration of an ID wins and later ones are ignored. The cast is unchecked;
     * dispatch passes only events for which eventClass isInstance holds.
     */
    public void subscribe(Subscription<?> newSubscription) {
        if (null == newSubscription) {
            return;
        }
        synchronized (subscriptions) {
            for (Subscription<Object> subscription : subscriptions) {
                if (subscription.subscriptionID.equals(newSubscription.subscriptionID)) {
                    return;
                }
            }
            subscriptions.add((Subscription<Object>) newSubscription);
        }
    }

    /**
     * Removes the first entry with that ID, which is the only one because subscribe rejects
     * duplicates.
     */
    public void unsubscribe(SubscriptionID subscriptionID) {
        if (null == subscriptionID) {
            return;
        }
        synchronized (subscriptions) {
            final Iterator<Subscription<Object>> iter = subscriptions.iterator();
            while (iter.hasNext()) {
                final Subscription<Object> subscription = iter.next();
                if (subscription.subscriptionID.equals(subscriptionID)) {
                    iter.remove();
                    break;
                }
            }
        }
    }
}
