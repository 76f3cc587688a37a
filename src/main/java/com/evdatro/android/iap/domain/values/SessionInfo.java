/*
 * Header text for the host-app screen, built only through with, which requires title and button.
 */
package com.evdatro.android.iap.domain.values;

import java.util.Objects;

public final class SessionInfo {
    public final String title;
    public final String icon;
    public final String button;

    private SessionInfo(String title, String icon, String button) {
        this.title = title;
        this.icon = icon;
        this.button = button;
    }

    public static SessionInfo with(String title, String button) {
        Objects.requireNonNull(title, "SessionInfo: title should not be null");
        Objects.requireNonNull(button, "SessionInfo: button should not be null");
        // icon is always set to the fixed string "1", and callers cannot supply it.
        return new SessionInfo(title, "1", button);
    }
}
