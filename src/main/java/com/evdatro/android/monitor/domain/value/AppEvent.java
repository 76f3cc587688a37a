/*
 * Holds one analytics event in public final fields, together with a builder that assembles it. The
 * constructor is package-private, so code outside this package goes through builder(). build()
 * fills three fields with defaults when their setters were never called and leaves every other
 * unset field null.
 */
package com.evdatro.android.monitor.domain.value;

import com.evdatro.android.unbreakable.Option;

public final class AppEvent {
    public final EventName eventName;
    public final EventPagePosition eventPagePosition;
    public final Option<EventIconPosition> eventIconPosition;
    public final EventParams eventParams;
    public final EventDescCN eventDescCN;
    public final EventDescEN eventDescEN;
    public final EventKeyword eventKeyword;
    public final EventSourceId eventSourceId;
    public final EventExtra eventExtra;

    /**
     * Stores the arguments as given, with no null checks or copies; defaults come only from the
     * builder.
     */
    AppEvent(EventName eventName,
             EventPagePosition eventPagePosition,
             Option<EventIconPosition> eventIconPosition,
             EventParams eventParams,
             EventDescCN eventDescCN,
             EventDescEN eventDescEN,
             EventKeyword eventKeyword,
             EventSourceId eventSourceId,
             EventExtra eventExtra) {
        this.eventName = eventName;
        this.eventPagePosition = eventPagePosition;
        this.eventIconPosition = eventIconPosition;
        this.eventParams = eventParams;
        this.eventDescCN = eventDescCN;
        this.eventDescEN = eventDescEN;
        this.eventKeyword = eventKeyword;
        this.eventSourceId = eventSourceId;
        this.eventExtra = eventExtra;
    }

    public static AppEventBuilder builder() {
        return new AppEventBuilder();
    }

    /**
     * Uses each field's own toString, so unset fields print as null.
     */
    @Override
    public String toString() {
        return "AppEvent(eventName=" + this.eventName + ", eventPagePosition=" + this.eventPagePosition + ", eventIconPosition=" + this.eventIconPosition + ", eventParams=" + this.eventParams + ", eventDescCN=" + this.eventDescCN + ", eventDescEN=" + this.eventDescEN + ", eventKeyword=" + this.eventKeyword + ", eventSourceId=" + this.eventSourceId + ", eventExtra=" + this.eventExtra + ")";
    }

    /**
     * Mutable, and build() does not reset it, so one builder can produce several events that share
     * its current values.
     */
    public static class AppEventBuilder {
        private EventName eventName;
        private EventPagePosition eventPagePosition;
        private Option<EventIconPosition> eventIconPosition;
        /**
         * The $set flags record whether a setter ran, not whether the value is non-null. For
         * example, eventIconPosition(null) keeps null instead of taking the default.
         */
        private boolean eventIconPosition$set;
        private EventParams eventParams;
        private boolean eventParams$set;
        private EventDescCN eventDescCN;
        private EventDescEN eventDescEN;
        private EventKeyword eventKeyword;
        private EventSourceId eventSourceId;
        private EventExtra eventExtra;
        private boolean eventExtra$set;

        AppEventBuilder() {
        }

        /**
         * Setters without a $set flag have no default, so an unset eventName stays null in the
         * built event.
         */
        public AppEvent.AppEventBuilder eventName(EventName eventName) {
            this.eventName = eventName;
            return this;
        }

        public AppEvent.AppEventBuilder eventPagePosition(EventPagePosition eventPagePosition) {
            this.eventPagePosition = eventPagePosition;
            return this;
        }

        public AppEvent.AppEventBuilder eventIconPosition(Option<EventIconPosition> eventIconPosition) {
            this.eventIconPosition = eventIconPosition;
            this.eventIconPosition$set = true;
            return this;
        }

        public AppEvent.AppEventBuilder eventParams(EventParams eventParams) {
            this.eventParams = eventParams;
            this.eventParams$set = true;
            return this;
        }

        public AppEvent.AppEventBuilder eventDescCN(EventDescCN eventDescCN) {
            this.eventDescCN = eventDescCN;
            return this;
        }

        public AppEvent.AppEventBuilder eventDescEN(EventDescEN eventDescEN) {
            this.eventDescEN = eventDescEN;
            return this;
        }

        public AppEvent.AppEventBuilder eventKeyword(EventKeyword eventKeyword) {
            this.eventKeyword = eventKeyword;
            return this;
        }

        public AppEvent.AppEventBuilder eventSourceId(EventSourceId eventSourceId) {
            this.eventSourceId = eventSourceId;
            return this;
        }

        public AppEvent.AppEventBuilder eventExtra(EventExtra eventExtra) {
            this.eventExtra = eventExtra;
            this.eventExtra$set = true;
            return this;
        }

        /**
         * For example, builder().eventName(EventName.CLICK).build() gives an eventIconPosition of
         * none, empty eventParams and eventExtra, and null for the five remaining fields.
         */
        public AppEvent build() {
            Option<EventIconPosition> eventIconPosition = this.eventIconPosition;
            if (!this.eventIconPosition$set) {
                eventIconPosition = AppEvent.$default$eventIconPosition();
            }

            EventParams eventParams = this.eventParams;
            if (!this.eventParams$set) {
                eventParams = AppEvent.$default$eventParams();
            }

            EventExtra eventExtra = this.eventExtra;
            if (!this.eventExtra$set) {
                eventExtra = AppEvent.$default$eventExtra();
            }

            // The arguments are positional, but every parameter has a distinct wrapper type, so
            // swapping two of them would not compile.
            return new AppEvent(this.eventName, this.eventPagePosition, eventIconPosition, eventParams, this.eventDescCN, this.eventDescEN, this.eventKeyword, this.eventSourceId, eventExtra);
        }

        @Override
        public String toString() {
            return "AppEvent.AppEventBuilder(eventName=" + this.eventName + ", eventPagePosition=" + this.eventPagePosition + ", eventIconPosition=" + this.eventIconPosition + ", eventParams=" + this.eventParams + ", eventDescCN=" + this.eventDescCN + ", eventDescEN=" + this.eventDescEN + ", eventKeyword=" + this.eventKeyword + ", eventSourceId=" + this.eventSourceId + ", eventExtra=" + this.eventExtra + ")";
        }
    }

    /**
     * These three helpers supply build()'s defaults: no icon position, and empty params and extra
     * maps. They are called on each build that needs them.
     */
    private static Option<EventIconPosition> $default$eventIconPosition() {
        return Option.none();
    }

    private static EventParams $default$eventParams() {
        return EventParams.empty();
    }

    private static EventExtra $default$eventExtra() {
        return EventExtra.empty();
    }
}
