/*
 * Exposes the current-user-ID repo, the credential repo and the host-app service, plus one shared
 * UserHelper that combines them into user-level queries. Each helper method loads the current user
 * ID first, then that user's credential, and for userContext also the host app and system
 * environment, stopping at the first error. The methods differ in how they treat absence:
 * currentUserId and currentUserCredential return a dedicated absent error, userLoginStatus and
 * userContext treat absence as not logged in, and loginUserContext turns an empty context into
 * UserNotLoginError.
 */
package com.evdatro.lego.biz.common.model.service;

import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.biz.common.error.CurrentUserIDAbsentError;
import com.evdatro.lego.biz.common.error.UserCredentialAbsentError;
import com.evdatro.lego.biz.common.error.UserNotLoginError;
import com.evdatro.lego.biz.common.misc.OptionToResultMTL;
import com.evdatro.lego.biz.common.model.repo.CurrentUserIDRepo;
import com.evdatro.lego.biz.common.model.repo.UserCredentialLocalRepo;
import com.evdatro.lego.biz.common.model.value.CurrentUserID;
import com.evdatro.lego.biz.common.model.value.UserContext;
import com.evdatro.lego.biz.common.model.value.UserCredential;
import com.evdatro.lego.biz.common.model.value.UserLoginStatus;
import com.evdatro.lego.network.HostApp;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;

public interface CommonServiceComponentsSupport {
    CurrentUserIDRepo currentUserIDRepo();

    UserCredentialLocalRepo userCredentialLocalRepo();

    HostAppService hostAppService();

    /**
     * Interface fields are implicitly public static final, so every implementer shares this one
     * stateless helper.
     */
    static UserHelper UserHelper = new UserHelper();

    class UserHelper {
        public Result<BizError, CurrentUserID> currentUserId(CommonServiceComponentsSupport support) {
            return support.currentUserIDRepo().loadCurrentUserID()
                    .flatMap(cuid -> OptionToResultMTL.toResult(cuid, CurrentUserIDAbsentError::instance));
        }

        public Result<BizError, UserCredential> currentUserCredential(CommonServiceComponentsSupport support) {
            // A missing ID fails with CurrentUserIDAbsentError before any credential lookup; a
            // missing credential then fails with UserCredentialAbsentError.
            return support.currentUserIDRepo().loadCurrentUserID()
                    .flatMap(cuid -> OptionToResultMTL.toResult(cuid, CurrentUserIDAbsentError::instance))
                    .flatMap(support.userCredentialLocalRepo()::loadUserCredential)
                    .flatMap(cred -> OptionToResultMTL.toResult(cred, UserCredentialAbsentError::new));
        }

        public Result<BizError, UserLoginStatus> userLoginStatus(CommonServiceComponentsSupport support) {
            return support.currentUserIDRepo().loadCurrentUserID()
                    .flatMap(cuid -> {
                        // Login requires both a stored ID and a stored credential for it; an ID
                        // without a credential gives NonLogin, while a store error stays a left
                        // value and is not reported as NonLogin.
                        if (cuid.isSome()) {
                            return support.userCredentialLocalRepo().loadUserCredential(cuid.unsafeGet())
                                    .map(cred -> cred.isSome() ? UserLoginStatus.Login : UserLoginStatus.NonLogin);
                        } else {
                            return Result.lift(UserLoginStatus.NonLogin);
                        }
                    });
        }

        public Result<BizError, HostApp> currentHostApp(CommonServiceComponentsSupport support) {
            return support.hostAppService().currentHostApp();
        }

        public Result<BizError, Option<UserContext>> userContext(CommonServiceComponentsSupport support) {
            return support.currentUserIDRepo().loadCurrentUserID()
                    .flatMap(cuidOpt -> {
                        // Returns early with no context when there is no user, so hostAppService
                        // is never queried in that case.
                        if (cuidOpt.isNone()) return Result.lift(Option.none());
                        else return support.userCredentialLocalRepo().loadUserCredential(cuidOpt.unsafeGet())
                                .flatMap(credOpt -> {
                                    if (credOpt.isNone()) return Result.lift(Option.none());
                                    else return support.hostAppService().currentHostApp()
                                            .flatMap(hostApp -> support.hostAppService().currentSystemEnvironment()
                                                    .map(env -> Option.some(new UserContext(cuidOpt.unsafeGet(), credOpt.unsafeGet(), hostApp, env))));
                                });
                    });
        }

        public Result<BizError, UserContext> loginUserContext(CommonServiceComponentsSupport support) {
            // Reuses userContext, so a left value from a store still passes through unchanged
            // rather than becoming UserNotLoginError.
            return userContext(support)
                    .flatMap(uc -> OptionToResultMTL.toResult(uc, UserNotLoginError::new));
        }

    }
}
