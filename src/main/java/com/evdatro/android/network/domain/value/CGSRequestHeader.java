/*
 * Builds typed request headers as name/value pairs. Each header kind is a nested subclass whose
 * headerName constant goes to the private base constructor. Callers get instances through the
 * static factories. Most kinds come as a deprecated form plus an X-prefixed form, each with its
 * own factory and name. Values are either passed in, computed on each call (time-zone offset,
 * random request id), or fixed in a shared instance (the platform headers). Only the value is
 * null-checked, so a null argument to any string factory throws at once.
 */
package com.evdatro.android.network.domain.value;

import java.util.Calendar;
import java.util.Objects;
import java.util.UUID;

public  abstract class CGSRequestHeader {
    public final String name;
    public final String value;

    /**
     * Private, so only the nested classes here can extend it. The name is not checked because
     * every subclass passes its own constant. A null value throws NullPointerException with a
     * message such as "CGSHeader#X-Salt value should not be null".
     */
    private CGSRequestHeader(String name, String value) {
        Objects.requireNonNull(value,"CGSHeader#"+name+" value should not be null");
        this.name = name;
        this.value = value;
    }

    /**
     * ContentLanguage also has a public constructor, so it can be built directly as well as
     * through this factory.
     */
    public static CGSRequestHeader contentLanguage(String value) {
        return new ContentLanguage(value);
    }

    public static final class ContentLanguage extends CGSRequestHeader{
        /**
         * Each nested class exposes its header name as a public static constant that can be read
         * without an instance.
         */
        public final static String headerName = "Content-Language";
        public ContentLanguage(String s) {
            super(headerName,s);
        }
    }

    /**
     * platform() returns this one shared instance with the fixed value "2". It is created when
     * Platform is first initialized.
     */
    @Deprecated
    public static final class Platform extends CGSRequestHeader {
        public final static String headerName = "platform";
        private Platform(){
            super(headerName,"2");
        }
        private final static Platform Instance = new Platform();
    }
    /**
     * Same fixed value "2" as Platform, under the X-Platform name. xPlatform() hands out its
     * single Instance.
     */
    public static final class XPlatform extends CGSRequestHeader {
        public final static String headerName = "X-Platform";
        private XPlatform(){
            super(headerName,"2");
        }
        private final static XPlatform Instance = new XPlatform();
    }
    @Deprecated
    public static CGSRequestHeader platform() {
        return Platform.Instance;
    }
    public static CGSRequestHeader xPlatform() {
        return XPlatform.Instance;
    }

    @Deprecated
    public static class DeviceID extends CGSRequestHeader {
        public final static String headerName = "Device-Id";

        private DeviceID(String value) {
            super(headerName, value);
        }
    }
    public static class XDeviceID extends CGSRequestHeader {
        public final static String headerName = "X-Device-Id";

        private XDeviceID(String value) {
            super(headerName, value);
        }
    }
    @Deprecated
    public static CGSRequestHeader deviceId(String value) {
        return new DeviceID(value);
    }
    /**
     * Wraps the given id as X-Device-Id. The string is stored as given, with no trimming or format
     * check.
     */
    public static CGSRequestHeader xDeviceId(String value) {
        return new XDeviceID(value);
    }


    @Deprecated
    public static final class UtcOffsetSeconds extends CGSRequestHeader {
        public final static String headerName = "Utc-Offset-Seconds";

        private UtcOffsetSeconds(String value) {
            super(headerName, value);
        }
    }
    public static final class XTZOffset extends CGSRequestHeader {
        public final static String headerName = "X-TZ-Offset";

        private XTZOffset(String value) {
            super(headerName, value);
        }
    }
    @Deprecated
    public static CGSRequestHeader utcOffsetSeconds() {
        // Read on each call. ZONE_OFFSET plus DST_OFFSET is in milliseconds, so a +4h zone gives
        // 14400000 / 1000 = 14400.
        Calendar calendar = Calendar.getInstance();
        return new UtcOffsetSeconds(String.valueOf((calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET))/1000));
    }
    /**
     * Same computation as utcOffsetSeconds, under the X-TZ-Offset name. A -5h zone outside DST
     * gives -18000000 / 1000 = -18000, and a +5:30 zone gives 19800. Integer division truncates
     * any sub-second remainder toward zero.
     */
    public static CGSRequestHeader xTZOffset() {
        Calendar calendar = Calendar.getInstance();
        return new XTZOffset(String.valueOf((calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET))/1000));
    }

    @Deprecated
    public static final class HostApp extends CGSRequestHeader {
        public final static String headerName = "Host-App";

        private HostApp(String value) {
            super(headerName, value);
        }
    }
    public static final class XHostApp extends CGSRequestHeader {
        public final static String headerName = "X-Host-App";

        private XHostApp(String value) {
            super(headerName, value);
        }
    }
    @Deprecated
    public static CGSRequestHeader hostApp(String value) {
        return new HostApp(value);
    }
    public static CGSRequestHeader xHostApp(String value) {
        return new XHostApp(value);
    }

    @Deprecated
    public static final class HostAppVersion extends CGSRequestHeader {
        public final static String headerName = "Host-App-Version";

        private HostAppVersion(String value) {
            super(headerName, value);
        }
    }
    public static final class XHostAppVersion extends CGSRequestHeader {
        public final static String headerName = "X-Host-App-Version";

        private XHostAppVersion(String value) {
            super(headerName, value);
        }
    }
    @Deprecated
    public static CGSRequestHeader hostAppVersion(String value) {
        return new HostAppVersion(value);
    }

    /**
     * Takes the version as a free-form string. The numeric version code goes through
     * xHostAppVersionCode under X-Version-Code instead.
     */
    public static CGSRequestHeader xHostAppVersion(String value) {
        return new XHostAppVersion(value);
    }

    @Deprecated
    public static final class HostAppChannel extends CGSRequestHeader {
        public final static String headerName = "Host-App-Channel";

        private HostAppChannel(String value) {
            super(headerName, value);
        }
    }
    public static final class XHostAppChannel extends CGSRequestHeader {
        public final static String headerName = "X-Host-App-Channel";

        private XHostAppChannel(String value) {
            super(headerName, value);
        }
    }

    @Deprecated
    public static CGSRequestHeader hostAppChannel(String value) {
        return new HostAppChannel(value);
    }
    public static CGSRequestHeader xHostAppChannel(String value) {
        return new XHostAppChannel(value);
    }

    @Deprecated
    public static final class TmxSession extends CGSRequestHeader {
        public final static String headerName = "Tmx-Session";

        private TmxSession(String value) {
            super(headerName, value);
        }
    }
    public static final class XTmxSession extends CGSRequestHeader {
        public final static String headerName = "X-Tmx-Session";

        private XTmxSession(String value) {
            super(headerName, value);
        }
    }
    @Deprecated
    public static CGSRequestHeader tmxSessionId(String value) {
        return new TmxSession(value);
    }
    public static CGSRequestHeader xTmxSessionId(String value) {
        return new XTmxSession(value);
    }

    /**
     * The header name is the plural "sdkVersions". The singular "sdkVersion" belongs to SDKVersion
     * below, which pairs with the IAP header rather than with XSDKVersion.
     */
    @Deprecated
    public static final class SDKVersions extends CGSRequestHeader {
        public final static String headerName = "sdkVersions";

        private SDKVersions(String value) {
            super(headerName, value);
        }
    }
    public static final class XSDKVersion extends CGSRequestHeader {
        public final static String headerName = "X-Sdk-Version";

        private XSDKVersion(String value) {
            super(headerName, value);
        }
    }
    @Deprecated
    public static CGSRequestHeader sdkVersion(String value) {
        return new SDKVersions(value);
    }
    /**
     * Pairs with sdkVersion, the factory for the plural "sdkVersions" header.
     */
    public static CGSRequestHeader xSdkVersion(String value) {
        return new XSDKVersion(value);
    }

    @Deprecated
    public static final class SDKVersion extends CGSRequestHeader {
        public final static String headerName = "sdkVersion";

        private SDKVersion(String value) {
            super(headerName, value);
        }
    }

    public static final class XIAPSdkVersion extends CGSRequestHeader {
        public final static String headerName = "X-IAP-Sdk-Version";

        private XIAPSdkVersion(String value) {
            super(headerName, value);
        }
    }

    /**
     * Builds SDKVersion, whose header is "sdkVersion" and not "sdkVersions". Its X-prefixed
     * counterpart is xIAPSdkVersion, not xSdkVersion.
     */
    @Deprecated
    public static CGSRequestHeader sdkVersionIAP(String value) {
        return new SDKVersion(value);
    }

    public static CGSRequestHeader xIAPSdkVersion(String value) {
        return new XIAPSdkVersion(value);
    }

    @Deprecated
    public static final class VersionCode extends CGSRequestHeader {
        public final static String headerName = "Version-Code";

        private VersionCode(String value) {
            super(headerName, value);
        }
    }
    public static final class XVersionCode extends CGSRequestHeader {
        public final static String headerName = "X-Version-Code";

        private XVersionCode(String value) {
            super(headerName, value);
        }
    }
    /**
     * String.valueOf writes the int in decimal, so 42 becomes "42" and -1 becomes "-1". There is
     * no range check.
     */
    @Deprecated
    public static CGSRequestHeader hostAppVersionCode(int versionCode) {
        return new VersionCode(String.valueOf(versionCode));
    }
    public static CGSRequestHeader xHostAppVersionCode(int versionCode) {
        return new XVersionCode(String.valueOf(versionCode));
    }

    @Deprecated
    public static final class SaltKey extends CGSRequestHeader {
        public final static String headerName = "Salt-Key";

        private SaltKey(String value) {
            super(headerName, value);
        }
    }
    /**
     * The X form is named X-Salt, without "-Key", while its factory is still called xSaltKey.
     */
    public static final class XSalt extends CGSRequestHeader {
        public final static String headerName = "X-Salt";

        private XSalt(String value) {
            super(headerName, value);
        }
    }
    @Deprecated
    public static CGSRequestHeader saltKey(String value) {
        return new SaltKey(value);
    }
    public static CGSRequestHeader xSaltKey(String value) {
        return new XSalt(value);
    }

    @Deprecated
    public static final class AliSession extends CGSRequestHeader {
        public final static String headerName = "Ali-Session";

        private AliSession(String value) {
            super(headerName, value);
        }
    }
    public static final class XAliSession extends CGSRequestHeader {
        public final static String headerName = "X-Ali-Session";

        private XAliSession(String value) {
            super(headerName, value);
        }
    }
    @Deprecated
    public static CGSRequestHeader aliSessionId(String value) {
        return new AliSession(value);
    }
    public static CGSRequestHeader xAliSessionId(String value) {
        return new XAliSession(value);
    }

    @Deprecated
    public static final class RequestID extends CGSRequestHeader {
        public final static String headerName = "requestId";

        private RequestID(String value) {
            super(headerName, value);
        }
    }
    public static final class XRequestID extends CGSRequestHeader {
        public final static String headerName = "X-Request-Id";

        private XRequestID(String value) {
            super(headerName, value);
        }
    }
    /**
     * Makes a fresh random UUID on each call and removes the dashes, giving 32 hex characters.
     * xRequestIdHeader() keeps the dashes and yields 36.
     */
    @Deprecated
    public static CGSRequestHeader requestIdHeader() {
        return new RequestID(UUID.randomUUID().toString().replace("-","")  );
    }
    public static CGSRequestHeader xRequestIdHeader() {return new XRequestID(UUID.randomUUID().toString());}

    /**
     * Not deprecated, yet it builds the same RequestID header ("requestId") as the deprecated
     * overload. The supplied id is kept exactly, dashes included.
     */
    public static CGSRequestHeader requestIdHeader(String uuid) {
        return new RequestID(uuid);
    }
    public static CGSRequestHeader xRequestIdHeader(String uuid) {return new XRequestID(uuid);}

    /**
     * Has no deprecated counterpart. The token string is stored as given.
     */
    public static final class XGuardToken extends CGSRequestHeader {
        public final static String headerName = "X-Guard-Token";

        private XGuardToken(String value) {
            super(headerName, value);
        }
    }
    public static CGSRequestHeader xGuardTokenHeader(String token) {
        return new XGuardToken(token);
    }
}
