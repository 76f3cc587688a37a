/*
 * Single shared error, with code "BASIC-11", for when no current user ID is found; it is a kind of
 * not-logged-in error.
 */
package com.evdatro.lego.biz.common.error;

public final class CurrentUserIDAbsentError extends UserNotLoginError {

    /**
     * Built eagerly when the class loads; the private constructor leaves instance() as the only
     * way to get it.
     */
    private static CurrentUserIDAbsentError instance = new CurrentUserIDAbsentError();

    private CurrentUserIDAbsentError() {

    }

    public static CurrentUserIDAbsentError instance() {
        return instance;
    }

    @Override
    public String code() {
        return "BASIC-11";
    }

    @Override
    public String message() {
        return "No User Found. Please Login First.";
    }
}
