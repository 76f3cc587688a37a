/*
 * Declares no members, so instances differ only by their type.
 */
package com.evdatro.android.network.domain.value;

public final class CGSGuardTokenExpired
{

}
