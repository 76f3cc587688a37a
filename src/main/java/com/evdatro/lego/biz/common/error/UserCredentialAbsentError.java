/*
 * Not-logged-in error, code "BASIC-12", for when no stored user credential is found.
 */
package com.evdatro.lego.biz.common.error;

public final class UserCredentialAbsentError extends UserNotLoginError {
    @Override
    public String code() {
        return "BASIC-12";
    }

    @Override
    public String message() {
        return "No User Credential Found. Please Login.";
    }
}
