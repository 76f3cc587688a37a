/*
 * Immutable set of device, system, screen and host-app details, with Lombok generating
 * DeviceInfoBuilder and toString.
 */
package com.evdatro.android.env.domain.value;

import lombok.Builder;
import lombok.ToString;

@Builder(builderClassName = "DeviceInfoBuilder")
@ToString
public final class DeviceInfo {
    /**
     * Every field is a String, screen sizes and the root flag included; a field not set on the
     * builder stays null.
     */
    public final String deviceModel;
    public final String operSystem;
    public final String operSystemVersion;
    public final String screenRatio;
    public final String screenHigh;
    public final String screenWidth;
    public final String deviceId;
    public final String deviceUuid;
    public final String rootFlag;
    public final String appVersion;
    public final String hostApp;
    public final String hostAppVersion;
}
