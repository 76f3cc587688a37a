/*
 * Enum with exactly two constants, Y and N, and no fields.
 */
package com.evdatro.android.hundun.dto;

public enum HundunBool {
    Y, N;
}
