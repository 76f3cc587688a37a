/*
 * Mutable holder for a single salt string, with no logic.
 */
package com.evdatro.android.hundun.dto;

public class HundunSalt {
    public String salt;
}
