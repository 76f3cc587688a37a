/*
 * Serializable description of one host app in a list. Only version and packageName are required
 * and final; every other field is public, mutable and starts as null.
 */
package com.evdatro.android.iap.domain.value;

import java.io.Serializable;
import java.util.Objects;

public final class HostAppDetail implements Serializable {

    public String title;
    public String appCode;
    public String logoUrl;
    public final String version;
    /**
     * Boxed Integer, so it stays null until set.
     */
    public Integer sortIndex;
    public String uploadFlag;
    public String appDownUrl;
    public String isRecommend;
    public final String packageName;
    public String redirectUrl;

    /**
     * A null version or packageName throws NullPointerException before either field is assigned.
     */
    public HostAppDetail(String version, String packageName) {
        Objects.requireNonNull(version, "HostAppDetail version should not be null");
        Objects.requireNonNull(packageName, "HostAppDetail packageName should not be null");
        this.version = version;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "HostAppDetail{" +
                "title='" + title + '\'' +
                ", appCode='" + appCode + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", version='" + version + '\'' +
                ", sortIndex=" + sortIndex +
                ", uploadFlag='" + uploadFlag + '\'' +
                ", appDownUrl='" + appDownUrl + '\'' +
                ", isRecommend=" + isRecommend +
                ", packageName='" + packageName + '\'' +
                ", redirectUrl='" + redirectUrl + '\'' +
                '}';
    }
}
