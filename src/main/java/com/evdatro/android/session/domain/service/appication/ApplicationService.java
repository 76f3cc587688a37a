/*
 * Offers session features that chain CurrentUserIDRepo and UserCredentialLocalRepo calls inside
 * Result, logging a begin line, each loaded or saved value, and any failure. Each step runs only
 * if the previous one succeeded, so the first error cuts the chain short. The trailing mapLeft
 * logs that error once and returns it unchanged. Reading the credential depends on a current ID
 * having been saved, because that ID is the key for the credential lookup.
 */
package com.evdatro.android.session.domain.service.appication;

import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.modeling.domain.service.LogService;
import com.evdatro.android.modeling.domain.service.impl.DefaultLogService;
import com.evdatro.android.session.domain.error.CurrentUserIDAbsentError;
import com.evdatro.android.session.domain.error.UserCredentialAbsentError;
import com.evdatro.android.session.domain.repo.CurrentUserIDRepo;
import com.evdatro.android.session.domain.repo.UserCredentialLocalRepo;
import com.evdatro.android.session.domain.value.CurrentUserID;
import com.evdatro.android.session.domain.value.UserCredential;
import com.evdatro.android.unbreakable.OptionToResultMTL;
import com.evdatro.android.unbreakable.Result;

public class ApplicationService {
    /**
     * Static, so every instance logs through the same LogService.
     */
    private final static LogService<ModelError> logService = new DefaultLogService<>("LIB_SESSION");
    private final CurrentUserIDRepo currentUserIDRepo;
    private final UserCredentialLocalRepo userCredentialLocalRepo;

    public ApplicationService(CurrentUserIDRepo currentUserIDRepo, UserCredentialLocalRepo userCredentialLocalRepo) {
        this.currentUserIDRepo = currentUserIDRepo;
        this.userCredentialLocalRepo = userCredentialLocalRepo;
    }

    public Result<ModelError, CurrentUserID> currentUserId() {
        return logService.logM_("Feature Begin: currentUserId")
                .flatMap(any -> currentUserIDRepo.loadCurrentUserID())
                .flatMap(currentUserId -> logService.logM("1. loaded current user id: " + currentUserId, currentUserId))
                .flatMap(mayBeUserId -> OptionToResultMTL.toResult(mayBeUserId, CurrentUserIDAbsentError::instance))
                .flatMap(currentUserId -> logService.logM("Feature End: currentUserId", currentUserId))
                .mapLeft(e -> {
                    logService.log("Feature Failed: currentUserId, " + e);
                    return e;
                });
    }

    public Result<ModelError, UserCredential> currentUserCredential() {
        return logService.logM_("Feature Begin: currentUserCredential")
                .flatMap(any -> currentUserIDRepo.loadCurrentUserID())
                .flatMap(currentUserId -> logService.logM("1. loaded current user id: " + currentUserId, currentUserId))
                .flatMap(mayBeUserId -> OptionToResultMTL.toResult(mayBeUserId, CurrentUserIDAbsentError::instance))
                .flatMap(userCredentialLocalRepo::loadUserCredential)
                .flatMap(userCredential -> logService.logM("2. loaded current user credential: " + userCredential, userCredential))
                .flatMap(credential -> OptionToResultMTL.toResult(credential, UserCredentialAbsentError::instance))
                .mapLeft(e -> {
                    logService.log("Feature Failed: currentUserCredential, " + e);
                    return e;
                });
    }

    public Result<ModelError, CurrentUserID> saveCurrentUserId(CurrentUserID currentUserId) {
        return logService.logM_("Feature Begin: saveCurrentUserId")
                .flatMap(any -> currentUserIDRepo.saveCurrentUserID(currentUserId))
                .flatMap(userId -> logService.logM("1. saved current user id", userId))
                .mapLeft(e -> {
                    logService.log("Feature Failed: saveCurrentUserId, " + e);
                    return e;
                });
    }

    public Result<ModelError, UserCredential> saveUserCredential(CurrentUserID currentUserId, UserCredential userCredential) {
        return logService.logM_("Feature Begin: saveUserCredential")
                .flatMap(any -> userCredentialLocalRepo.saveUserCredential(currentUserId, userCredential))
                .flatMap(userCredential1 -> logService.logM("1. saved current user credential", userCredential1))
                .mapLeft(e -> {
                    logService.log("Feature Failed: saveUserCredential, " + e);
                    return e;
                });
    }
}
