/*
 * Once is dropped after its first delivery; Forever stays until unsubscribed.
 */
package com.evdatro.android.evbus.domain.value;

public enum SubscriptionMode {
    Once, Forever
}
