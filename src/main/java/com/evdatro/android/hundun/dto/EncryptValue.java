/*
 * Mutable holder for a single string field named data, with no behavior.
 */
package com.evdatro.android.hundun.dto;

public class EncryptValue {
    public String data;
}
