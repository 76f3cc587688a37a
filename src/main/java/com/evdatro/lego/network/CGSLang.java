/*
 * Wraps a language code sent as the Content-Language header; English, Chinese and Arabic are
 * predefined, and with builds any other code but rejects null.
 */
package com.evdatro.lego.network;

import static java.util.Objects.requireNonNull;

public final class CGSLang {
    public static final CGSLang English = with("en");
    public static final CGSLang Chinese = with("zh");
    public static final CGSLang Arabic = with("ar");
    public final String value;

    private CGSLang(String value) {
        this.value = value;
    }

    public static CGSLang with(String languageString) {
        requireNonNull(languageString, "CGSLang value should not be null");
        return new CGSLang(languageString);
    }
}
