package com.evdatro.android.unbreakable;

// Marker type for methods that return no meaningful result
public abstract class Nothing {
    /**
     * A private constructor means only the anonymous subclass below can create an instance.
     */
    private Nothing() {
    }
    public static Nothing instance = new Nothing() {};
}
