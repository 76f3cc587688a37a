/*
 * Holds the text fields of one analytics event and offers a fluent builder to assemble them.
 * CountlyManager.logEvent reads the fields directly to build an AppEvent. Callers outside this
 * package must go through builder(), chain setters in any order, then call build().
 */
package com.evdatro.android.monitor.manager;

public class CountlyData{
    /**
     * All fields are public and mutable. logEvent uses keyWord only when it is non-empty and
     * otherwise falls back to pagePosition. It adds sourceId only when non-empty, and sends
     * paramsName and paramsValue as event parameters.
     */
    public String pagePosition;
    public String iconPosition;
    public String eventName;
    public String desCN;
    public String desEN;
    public String paramsValue;
    public String paramsName;
    public String keyWord;
    public String sourceId;

    /**
     * Package-private, so code in other packages can create instances only through the builder.
     */
    CountlyData(String pagePosition, String iconPosition, String eventName, String desCN, String desEN, String paramsValue, String paramsName, String keyWord, String sourceId) {
        this.pagePosition = pagePosition;
        this.iconPosition = iconPosition;
        this.eventName = eventName;
        this.desCN = desCN;
        this.desEN = desEN;
        this.paramsValue = paramsValue;
        this.paramsName = paramsName;
        this.keyWord = keyWord;
        this.sourceId = sourceId;
    }

    public static CountlyDataBuilder builder() {
        return new CountlyDataBuilder();
    }

    /**
     * Any field not set before build() stays null in the result.
     */
    public static class CountlyDataBuilder {
        private String pagePosition;
        private String iconPosition;
        private String eventName;
        private String desCN;
        private String desEN;
        private String paramsValue;
        private String paramsName;
        private String keyWord;
        private String sourceId;

        CountlyDataBuilder() {
        }

        /**
         * Copies the current values into a new object, so later setter calls on this builder do
         * not change events already built, and one builder can produce several.
         */
        public CountlyData build() {
            return new CountlyData(this.pagePosition, this.iconPosition, this.eventName, this.desCN, this.desEN, this.paramsValue, this.paramsName, this.keyWord, this.sourceId);
        }

        /**
         * Each setter overwrites the previous value and returns this builder for chaining; calling
         * one twice keeps only the last value.
         */
        public CountlyDataBuilder desCN(String desCN) {
            this.desCN = desCN;
            return this;
        }

        public CountlyDataBuilder desEN(String desEN) {
            this.desEN = desEN;
            return this;
        }

        public CountlyDataBuilder eventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public CountlyDataBuilder iconPosition(String iconPosition) {
            this.iconPosition = iconPosition;
            return this;
        }

        public CountlyDataBuilder keyWord(String keyWord) {
            this.keyWord = keyWord;
            return this;
        }

        public CountlyDataBuilder pagePosition(String pagePosition) {
            this.pagePosition = pagePosition;
            return this;
        }

        public CountlyDataBuilder paramsName(String paramsName) {
            this.paramsName = paramsName;
            return this;
        }

        public CountlyDataBuilder paramsValue(String paramsValue) {
            this.paramsValue = paramsValue;
            return this;
        }

        public CountlyDataBuilder sourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        /**
         * Describes the builder's pending values, not a built CountlyData.
         */
        @Override
        public String toString() {
            return "CountlyData.CountlyDataBuilder(pagePosition=" + this.pagePosition + ", iconPosition=" + this.iconPosition + ", eventName=" + this.eventName + ", desCN=" + this.desCN + ", desEN=" + this.desEN + ", paramsValue=" + this.paramsValue + ", paramsName=" + this.paramsName + ", keyWord=" + this.keyWord + ", sourceId=" + this.sourceId + ")";
        }
    }
}
