package com.evdatro.android.security;

public final class R {
    private R() {
    }
}
