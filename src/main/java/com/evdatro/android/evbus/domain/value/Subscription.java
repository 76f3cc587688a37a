/*
 * An immutable subscription made of an ID, a wrapped event class, a listener and a mode, created
 * only through Builder. The builder's setters reject null, and the constructor rejects null for
 * all four fields, so leaving out identify, watchEvent, listen, or once and forever makes build
 * throw NullPointerException. equals and hashCode cover all four fields; EventBusService relies on
 * equals through List.contains and remove while dispatching.
 */
package com.evdatro.android.evbus.domain.value;

import java.util.Objects;

public final class Subscription<T> {
    public final SubscriptionID subscriptionID;
    public final EventClass<T> eventClass;
    public final EventListener<T> eventListener;
    public final SubscriptionMode subscriptionMode;

    /**
     * The last guard against a partly filled Builder; the messages name the missing field.
     */
    private Subscription(SubscriptionID subscriptionID,
                         EventClass<T> eventClass,
                         EventListener<T> eventListener,
                         SubscriptionMode subscriptionMode) {
        Objects.requireNonNull(subscriptionID, "Subscription.subscriptionID should not be null");
        Objects.requireNonNull(eventClass, "Subscription.eventClass should not be null");
        Objects.requireNonNull(eventListener, "Subscription.eventListener should not be null");
        Objects.requireNonNull(subscriptionMode, "Subscription.subscriptionMode should not be null");
        this.subscriptionID = subscriptionID;
        this.eventClass = eventClass;
        this.eventListener = eventListener;
        this.subscriptionMode = subscriptionMode;
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    /**
     * A mutable builder; any setter called twice keeps its last value.
     */
    public static class Builder<T> {
        private SubscriptionID subscriptionID;
        private EventClass<T> eventClass;
        private EventListener<T> eventListener;
        private SubscriptionMode subscriptionMode;

        private Builder() {
        }

        public Builder<T> identify(SubscriptionID subscriptionID) {
            Objects.requireNonNull(subscriptionID, "Subscription#identify  subscriptionId should not be null");
            this.subscriptionID = subscriptionID;
            return this;
        }

        /**
         * Wraps the raw Class in EventClass, whose value field dispatch reads for its isInstance
         * test.
         */
        public Builder<T> watchEvent(Class<T> eventClass) {
            Objects.requireNonNull(eventClass, "Subscription#watchEvent eventClass should not be null");
            this.eventClass = new EventClass<>(eventClass);
            return this;
        }

        public Builder<T> listen(EventListener<T> listener) {
            Objects.requireNonNull(listener, "Subscription#listen listener should not be null");
            this.eventListener = listener;
            return this;
        }

        /**
         * once and forever overwrite each other, so the last call decides the mode.
         */
        public Builder<T> once() {
            this.subscriptionMode = SubscriptionMode.Once;
            return this;
        }

        public Builder<T> forever() {
            this.subscriptionMode = SubscriptionMode.Forever;
            return this;
        }

        /**
         * Passes any unset fields as null, which the constructor turns into NullPointerException.
         */
        public Subscription<T> build() {
            return new Subscription<>(subscriptionID, eventClass, eventListener, subscriptionMode);
        }
    }

    /**
     * The listener is compared with its own equals, which for a lambda is identity, so two
     * equal-looking lambdas make different subscriptions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Subscription)) return false;
        final Subscription<?> that = (Subscription<?>) o;
        return subscriptionID.equals(that.subscriptionID) &&
                eventClass.equals(that.eventClass) &&
                eventListener.equals(that.eventListener) &&
                subscriptionMode == that.subscriptionMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(subscriptionID, eventClass, eventListener, subscriptionMode);
    }

    @Override
    public String toString() {
        return "Subscription{" +
                "subscriptionID=" + subscriptionID +
                ", eventClass=" + eventClass +
                ", eventListener=" + eventListener +
                ", subscriptionMode=" + subscriptionMode +
                '}';
    }
}
