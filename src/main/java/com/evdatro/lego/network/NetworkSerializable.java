package com.evdatro.lego.network;

/**
 * Marker for classes that a {@link NetworkSerializer} can convert to and from strings.
 */
public interface NetworkSerializable {
}
