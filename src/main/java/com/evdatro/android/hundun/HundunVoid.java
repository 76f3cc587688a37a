/*
 * A single shared unit value for a result that carries no content.
 */
package com.evdatro.android.hundun;

public final class HundunVoid {

    public final static HundunVoid _inst = new HundunVoid();

    private HundunVoid() {
    }

    public static HundunVoid instance() {
        return _inst;
    }

}
