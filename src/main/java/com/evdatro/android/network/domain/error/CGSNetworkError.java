/*
 * Common base for network errors; its package-private constructor keeps every subclass within this
 * package.
 */
package com.evdatro.android.network.domain.error;

public abstract class CGSNetworkError {
    CGSNetworkError() {
    }
}
