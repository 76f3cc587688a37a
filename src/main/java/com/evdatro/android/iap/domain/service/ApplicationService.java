/*
 * Supplies the IAP domain with its repositories and services, built from one Context and one
 * remote config repo. The remote repo passed in is returned as the same instance every time. Each
 * other accessor builds a new object per call, so state those objects keep in memory is not shared
 * between calls.
 */
package com.evdatro.android.iap.domain.service;

import android.content.Context;

import com.evdatro.android.iap.domain.repo.HostAppConfigLocalRepo;
import com.evdatro.android.iap.domain.repo.HostAppConfigLocalRepoImpl;
import com.evdatro.android.iap.domain.repo.HostAppConfigRemoteRepo;
import com.evdatro.android.iap.domain.repo.HostAppDetailsBaseRepo;
import com.evdatro.android.iap.domain.repo.HostAppDetailsLocalRepo;
import com.evdatro.android.iap.domain.repo.IAPDeviceIdRepo;
import com.evdatro.android.iap.domain.repo.IAPDeviceIdRepoImpl;
import com.evdatro.android.iap.domain.service.config.HostAppConfigServiceApi;
import com.evdatro.android.iap.domain.service.config.HostAppConfigServiceImpl;
import com.evdatro.android.iap.domain.service.deviceid.IAPDeviceIdService;
import com.evdatro.android.iap.domain.service.deviceid.IAPDeviceIdServiceImpl;
import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.biz.common.model.service.DefaultLogService;
import com.evdatro.lego.biz.common.model.service.LogService;

public class ApplicationService implements RepoProvider, HostAppService, RemoteRepoProvider {

    private final HostAppConfigRemoteRepo remoteRepo;
    private final Context context;

    public ApplicationService(Context context, HostAppConfigRemoteRepo remoteRepo) {
        this.context = context;
        this.remoteRepo = remoteRepo;
    }

    @Override
    public HostAppConfigLocalRepo hostAppConfigLocalRepo() {
        return new HostAppConfigLocalRepoImpl(context);
    }

    @Override
    public HostAppConfigRemoteRepo hostAppConfigRemoteRepo() {
        return remoteRepo;
    }

    @Override
    public HostAppConfigServiceApi hostAppConfigService() {
        return new HostAppConfigServiceImpl();
    }

    @Override
    public HostAppDetailsLocalRepo hostAppDetailsLocalRepo() {
        // The empty braces create an anonymous subclass, which lets the base type be instantiated
        // here even if it is declared abstract.
        return new HostAppDetailsBaseRepo(context) {
        };
    }

    public IAPDeviceIdRepo iapDeviceIDRepo() {
        // Each call makes a new repo, and through its constructor a new IAPDeviceIdServiceImpl.
        // The id itself lives in preferences, so separate instances read the same value.
        return new IAPDeviceIdRepoImpl(context);
    }

    public IAPDeviceIdService iapDeviceIDService() {
        return new IAPDeviceIdServiceImpl(context);
    }

    public LogService<BizError> logService() {
        // A new service per call, logging under the tag "IAP".
        return new DefaultLogService<>("IAP");
    }
}
