package com.evdatro.android.unbreakable;

public final class R {
    private R(){}
}
