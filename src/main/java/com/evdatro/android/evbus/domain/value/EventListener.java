/*
 * Callback the bus calls on its consumer thread with each matching event.
 */
package com.evdatro.android.evbus.domain.value;

@FunctionalInterface
public interface EventListener<T> {
    void onEvent(T event);
}
