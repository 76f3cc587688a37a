/*
 * Remote lookup of a CGSSalt, either by a CGSSaltKey or by a user credential, each returning the
 * salt or a BizError.
 */
package com.evdatro.lego.biz.common.model.repo;

import com.evdatro.android.base.security.nondk.CGSSalt;
import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.biz.common.model.value.CGSSaltKey;
import com.evdatro.lego.biz.common.model.value.UserCredential;
import com.calrinia.rm.unbreakable.Result;

public interface CGSSaltRemoteRepo {

    Result<BizError, CGSSalt> queryApiSaltWithApiSaltKey(CGSSaltKey cgsSaltKey);

    Result<BizError, CGSSalt> queryApiSaltWithUserCredential(UserCredential credential);

}
