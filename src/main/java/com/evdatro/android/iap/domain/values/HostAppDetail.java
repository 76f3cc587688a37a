/*
 * Describes one host app: version and packageName are final and required at construction, while
 * the display and download fields are public, mutable and start as null.
 * PayPresenter.updateHostApp reads appDownUrl and skips the item when that field is null or empty.
 */
package com.evdatro.android.iap.domain.values;

import java.io.Serializable;
import java.util.Objects;

public final class HostAppDetail implements Serializable {
    public String title;
    public String appCode;
    public String logoUrl;
    public final String version;
    /**
     * Boxed Integer, so it stays null until assigned and prints as null.
     */
    public Integer sortIndex;
    public String uploadFlag;
    public String appDownUrl;
    /**
     * Kept as a String rather than a boolean, and toString prints it without the quotes used for
     * the other strings.
     */
    public String isRecommend;
    public final String packageName;
    public String redirectUrl;
    /**
     * A null version or packageName throws NullPointerException before any field is set.
     */
    public HostAppDetail(String version, String packageName) {
        Objects.requireNonNull(version, "HostAppDetail version should not be null");
        Objects.requireNonNull(packageName, "HostAppDetail packageName should not be null");
        this.version = version;
        this.packageName = packageName;
    }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HostAppDetail{");
        sb.append("title='").append(title).append('\'');
        sb.append(", appCode='").append(appCode).append('\'');
        sb.append(", logoUrl='").append(logoUrl).append('\'');
        sb.append(", version='").append(version).append('\'');
        sb.append(", sortIndex=").append(sortIndex);
        sb.append(", uploadFlag='").append(uploadFlag).append('\'');
        sb.append(", appDownUrl='").append(appDownUrl).append('\'');
        sb.append(", isRecommend=").append(isRecommend);
        sb.append(", packageName='").append(packageName).append('\'');
        sb.append(", redirectUrl='").append(redirectUrl).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
