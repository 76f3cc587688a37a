/*
 * Derives a device identifier by hashing a source string with SHA-256, hashing that hex digest
 * again with MD5 and prefixing "v2:". Every failure on the way becomes a ModelError in the
 * returned Result. It also makes random UUID strings for use as new sources.
 */
package com.evdatro.android.env.domain.service.device;

import com.evdatro.android.env.domain.value.DeviceID;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.security.PayBySecurity;
import com.evdatro.android.security.SourceString;
import com.evdatro.android.unbreakable.Result;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

public class DeviceIDService {

    public Result<ModelError, DeviceID> encodeDeviceID(SourceString deviceIDSource) {
        // A missing SHA-256 result turns into a Left here. On success the value is "v2:" plus 32
        // lowercase hex characters, 35 characters in all.
        return PayBySecurity.sha256(deviceIDSource)
                .map(hex -> hex.value)
                .toResult(() -> ModelError.fromLocalException(new RuntimeException("SHA256 failed for encoding DeviceID")))
                .flatMap(sha256 -> md5(sha256))
                .map(md5 -> "v2:" + md5)
                .map(DeviceID::with);
    }

    private Result<ModelError, String> md5(String src) {
        return Result.trying(() -> {
            MessageDigest digester = MessageDigest.getInstance("md5");
            byte[] bytes = digester.digest(src.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // %02x keeps leading zeros and prints negative bytes as unsigned, so 0x0a gives
                // "0a" and -1 gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        }).mapLeft(e -> ModelError.fromLocalException(e));
    }

    public Result<ModelError, String> randomDeviceIDSource() {
        return Result.trying(() -> UUID.randomUUID().toString())
                .mapLeft(e -> ModelError.fromLocalException(e));
    }
}
