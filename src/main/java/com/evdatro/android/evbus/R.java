package com.evdatro.android.evbus;

public final class R {
    private R() {
    }
}
