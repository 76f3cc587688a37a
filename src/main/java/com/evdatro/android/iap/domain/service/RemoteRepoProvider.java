package com.evdatro.android.iap.domain.service;

import com.evdatro.android.iap.domain.repo.HostAppConfigRemoteRepo;

/**
 * The repositories on the payment server.
 */
public interface RemoteRepoProvider {
    HostAppConfigRemoteRepo hostAppConfigRemoteRepo();
}
