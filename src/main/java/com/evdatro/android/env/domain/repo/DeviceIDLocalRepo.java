/*
 * Contract for device identifiers: four lookups that may each find no value, plus saving and
 * loading one chosen DeviceID. Each answer comes wrapped in a Result that carries a ModelError on
 * failure.
 */
package com.evdatro.android.env.domain.repo;

import com.evdatro.android.env.domain.value.DeviceID;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.unbreakable.Option;
import com.evdatro.android.unbreakable.Result;

public interface DeviceIDLocalRepo {
    Result<ModelError, Option<String>> tryGetSerialNO();

    Result<ModelError, Option<String>> tryGetAndroidID();

    Result<ModelError, Option<String>> tryGetIMEI();
    Result<ModelError, Option<String>> tryGetMAC();

    Result<ModelError, DeviceID> saveDeviceID(DeviceID deviceID);

    Result<ModelError, Option<DeviceID>> loadDeviceID();
}
