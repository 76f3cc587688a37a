package com.calrinia.rm.unbreakable;

/**
 * Marker type for methods that return no meaningful result; instance is its only value.
 */
public abstract class Nothing {
    private Nothing() {
    }

    public static final Nothing instance = new Nothing() {};
}
