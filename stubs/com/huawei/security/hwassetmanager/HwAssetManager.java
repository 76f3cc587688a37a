// Stand-in for the Huawei TEE asset service: this machine has none, so getInstance fails as on any other device.
package com.huawei.security.hwassetmanager;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public class HwAssetManager {
    public static class AssetResult {
        public int resultCode = -1;
        public List<String> resultInfo = Collections.emptyList();
    }

    private HwAssetManager() {
    }

    /**
     * Throws on every call here, whereas the platform class hands back an instance on devices that
     * have the asset service.
     */
    public static HwAssetManager getInstance() {
        throw new UnsupportedOperationException("no TEE asset service on this device");
    }

    public AssetResult assetInsert(Context context, Bundle bundle) {
        throw new UnsupportedOperationException("no TEE asset service on this device");
    }

    public AssetResult assetDelete(Context context, Bundle bundle) {
        throw new UnsupportedOperationException("no TEE asset service on this device");
    }

    public AssetResult assetSelect(Context context, Bundle bundle) {
        throw new UnsupportedOperationException("no TEE asset service on this device");
    }

    public AssetResult assetUpdate(Context context, Bundle bundle) {
        throw new UnsupportedOperationException("no TEE asset service on this device");
    }
}
