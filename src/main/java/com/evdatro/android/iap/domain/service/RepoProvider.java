/*
 * Supplies the on-device repositories: one holding the host app config and one holding host app
 * details.
 */
package com.evdatro.android.iap.domain.service;

import com.evdatro.android.iap.domain.repo.HostAppConfigLocalRepo;
import com.evdatro.android.iap.domain.repo.HostAppDetailsLocalRepo;

/**
 * The repositories kept on the device.
 */
public interface RepoProvider {
    HostAppConfigLocalRepo hostAppConfigLocalRepo();

    HostAppDetailsLocalRepo hostAppDetailsLocalRepo();
}
