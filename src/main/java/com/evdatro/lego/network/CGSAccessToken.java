/*
 * Wraps an access token string; with rejects null before construction, and HEAD_NAME is the header
 * under which BizTransporter sends the token value.
 */
package com.evdatro.lego.network;

import static java.util.Objects.requireNonNull;

public final class CGSAccessToken {
    static String HEAD_NAME = "Token";
    public final String value;

    private CGSAccessToken(String value) {
        this.value = value;
    }

    public static CGSAccessToken with(String accessTokenString) {
        requireNonNull(accessTokenString,"CGSAccessToken value should not be null");
        return new CGSAccessToken(accessTokenString);
    }

}
