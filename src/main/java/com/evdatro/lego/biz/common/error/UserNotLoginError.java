/*
 * Base not-logged-in error, code "BASIC-10", which the more specific login errors extend.
 */
package com.evdatro.lego.biz.common.error;

public class UserNotLoginError extends BizError {
    @Override
    public String code() {
        return "BASIC-10";
    }

    @Override
    public String message() {
        return "User Not Login. Please Login.";
    }
}
