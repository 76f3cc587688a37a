/*
 * Declares an abstract class, generic in T, with no members of its own.
 */
package com.evdatro.lego.network;

public abstract class AbsBizResponseParser<T> {
}
