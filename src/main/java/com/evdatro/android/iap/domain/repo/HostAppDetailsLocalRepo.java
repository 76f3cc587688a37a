package com.evdatro.android.iap.domain.repo;

/**
 * The host apps as installed on this device.
 */
public interface HostAppDetailsLocalRepo {
}
