/*
 * Holds a compile-time debug switch; because it is a constant false, javac drops code guarded by
 * it.
 */
package com.evdatro.lego.network.http;

public class CompileConfig {
    public static final boolean DEBUG = false;
}
