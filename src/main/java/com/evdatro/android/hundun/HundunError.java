/*
 * An error value whose trace code, code, message and risk URL are each a HundunOption, so any part
 * may be absent. The getters turn an absent part into an empty string, and show joins the message
 * and the trace code for display.
 */
package com.evdatro.android.hundun;

public final class HundunError {
    public final HundunOption<String> traceCode;
    public final HundunOption<String> code;
    public final HundunOption<String> message;
    public final HundunOption<String> riskUrl;

    private HundunError(HundunOption<String> traceCode,
                        HundunOption<String> code,
                        HundunOption<String> message,
                        HundunOption<String> riskUrl) {
        this.traceCode = traceCode;
        this.code = code;
        this.message = message;
        this.riskUrl = riskUrl;
    }

    public static HundunError create(HundunOption<String> traceCode,
                                     HundunOption<String> code,
                                     HundunOption<String> message,
                                     HundunOption<String> riskUrl) {
        return new HundunError(traceCode, code, message, riskUrl);
    }

    /**
     * A non-null exception with a null message becomes an error whose parts are all none, because
     * lift turns null into none.
     */
    public static HundunError fromLocalException(Throwable localException) {
        if (null != localException) {
            return new HundunError(HundunOption.none(),
                    HundunOption.none(),
                    HundunOption.lift(localException.getMessage()),
                    HundunOption.none());

        } else {
            // The Throwable is built only to carry the message "Unknown error!", which some then
            // stores.
            Throwable t = new Throwable("Unknown error!");
            return new HundunError(HundunOption.none(),
                    HundunOption.none(),
                    HundunOption.some(t.getMessage()),
                    HundunOption.none());
        }
    }

    /**
     * For example, message "Timeout" with trace "abc" gives "Timeout [abc]"; with no trace it
     * gives "Timeout", and with neither part it gives "".
     */
    public String show() {
        return message.getOrElse("") + traceCode.map(t -> " [" + t + "]").getOrElse("");
    }

    public String getRiskUrl() {
        return riskUrl.getOrElse("");
    }

    public String getCode() {
        return code.getOrElse("");
    }

    public String getMessage() {
        return message.getOrElse("");
    }
}
