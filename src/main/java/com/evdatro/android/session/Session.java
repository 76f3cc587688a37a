/*
 * Static entry point for session storage. init must run before any other call; it builds one
 * ApplicationService over secure repositories for the current user ID and the user credential.
 * Each static method then delegates to that shared service and returns its Result unchanged.
 */
package com.evdatro.android.session;

import android.content.Context;

import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.session.domain.repo.impl.SecureKVCurrentUserIDRepoImpl;
import com.evdatro.android.session.domain.repo.impl.SecureUserCredentialLocalRepoImpl;
import com.evdatro.android.session.domain.service.appication.ApplicationService;
import com.evdatro.android.session.domain.value.CurrentUserID;
import com.evdatro.android.session.domain.value.UserCredential;
import com.evdatro.android.unbreakable.Result;

import java.util.Objects;

public class Session {
    /**
     * Shared by the whole process; init assigns it only while it is null, so the first successful
     * init fixes it for good.
     */
    private static ApplicationService applicationService;

    private void check() {
        Objects.requireNonNull(applicationService, "Session not initialized.");
    }

    /**
     * Synchronized so concurrent first calls build just one service; later calls skip everything,
     * including the null check on context.
     */
    public static synchronized void init(Context context) {
        if (applicationService == null) {
            Objects.requireNonNull(context, "Session application context should not be null");
            // The static service holds the application context rather than the one passed in, so a
            // short-lived context such as an Activity is not retained.
            Context applicationContext = context.getApplicationContext();
            applicationService = new ApplicationService(new SecureKVCurrentUserIDRepoImpl(applicationContext)
                    , new SecureUserCredentialLocalRepoImpl(applicationContext));
        }
    }

    /**
     * Before init the field is null and this call throws NullPointerException; the same holds for
     * each method below.
     */
    public static Result<ModelError, CurrentUserID> currentUserId() {
        return applicationService.currentUserId();
    }

    public static Result<ModelError, UserCredential> currentUserCredential() {
        return applicationService.currentUserCredential();
    }

    public static Result<ModelError, CurrentUserID> saveCurrentUserId(CurrentUserID currentUserId) {
        Objects.requireNonNull(currentUserId, "Session#saveCurrentUserId currentUserId should not be null");
        return applicationService.saveCurrentUserId(currentUserId);
    }

    /**
     * Both arguments are checked before delegating, so a null fails here with a message naming
     * this method.
     */
    public static Result<ModelError, UserCredential> saveUserCredential(CurrentUserID currentUserID, UserCredential userCredential) {
        Objects.requireNonNull(currentUserID, "Session#saveUserCredential currentUserId should not be null");
        Objects.requireNonNull(userCredential, "Session#saveUserCredential userCredential should not be null");
        return applicationService.saveUserCredential(currentUserID, userCredential);
    }
}
