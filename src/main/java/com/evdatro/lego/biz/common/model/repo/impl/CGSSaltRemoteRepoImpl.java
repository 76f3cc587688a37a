/*
 * Fetches a CGS salt from the remote server through two POST endpoints: one is authorized with a
 * user's access key and token, the other is unauthorized and keyed by a salt key. Each method
 * first checks its argument inside Result.trying, then builds a JSON body and a BizUrl under the
 * configured root and posts synchronously through the shared transporter. Validation and transport
 * failures become SystemBizError, a code header other than "200" becomes ServerBizError, and an
 * absent salt value becomes ProtocolViolatedError. The class keeps no mutable state beyond the
 * static Gson instance.
 */
package com.evdatro.lego.biz.common.model.repo.impl;

import com.google.gson.Gson;
import com.evdatro.android.base.security.nondk.CGSSalt;
import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.biz.common.error.ProtocolViolatedError;
import com.evdatro.lego.biz.common.error.ServerBizError;
import com.evdatro.lego.biz.common.error.SystemBizError;
import com.evdatro.lego.biz.common.misc.OptionToResultMTL;
import com.evdatro.lego.biz.common.model.repo.CGSSaltRemoteRepo;
import com.evdatro.lego.biz.common.model.value.CGSSaltKey;
import com.evdatro.lego.biz.common.model.value.UserCredential;
import com.evdatro.lego.network.BizReq;
import com.evdatro.lego.network.BizReqBody;
import com.evdatro.lego.network.BizResp;
import com.evdatro.lego.network.BizTransporter;
import com.evdatro.lego.network.BizUrl;
import com.calrinia.rm.unbreakable.Nothing;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;
import com.calrinia.rm.unbreakable.Tuple2;
import com.calrinia.rm.unsafe.Cast;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CGSSaltRemoteRepoImpl implements CGSSaltRemoteRepo {
  private final BizTransporter bizTransporter;
  private final static Gson gson = new Gson();
  private final BizUrl.Root cgsRoot;

  public CGSSaltRemoteRepoImpl(BizTransporter bizTransporter, BizUrl.Root cgsRoot) {
    this.bizTransporter = bizTransporter;
    this.cgsRoot = cgsRoot;
  }

  @Override
  public Result<BizError, CGSSalt>
  queryApiSaltWithUserCredential(UserCredential userCredential) {
      // The null check runs inside Result.trying, so a null argument comes back as a left value
      // wrapped as SystemBizError instead of being thrown to the caller.
      return Result.trying(() -> {
          Objects.requireNonNull(userCredential, "userCredential must not be null");
          return Nothing.instance;
      })
              .flatMap(n -> {
                  // The body is an empty JSON object; the user is identified only by the access
                  // key and token passed into the authorized request.
                  Map<String, Object> body = new HashMap<>();
                  BizReqBody bizReqBody = BizReqBody.withJsonString(gson.toJson(body));
                  BizUrl bizUrl = BizUrl.with(cgsRoot, BizUrl.Endpoint.with("common/getSalt"));
                  BizReq req = BizReq.authorizedBizReq(bizUrl, bizReqBody, Option.none(), Option.none(), userCredential.accessKey, userCredential.accessToken);
                  // The request is kept paired with the response so that ServerBizError and
                  // ProtocolViolatedError can carry both.
                  return bizTransporter.syncPostBizReq(req).map(res -> Tuple2.with(req, res));
              })
              .mapLeft(SystemBizError::with)
              .mapLeft(Cast::<BizError>cast)
              .flatMap(t -> {
                  BizResp res = t._2;
                  BizReq req = t._1;
                  // Only a normal response reaches the code check; otherwise the response's
                  // throwable is unwrapped and reported as a SystemBizError.
                  if (res.isNormal()) {
                      // A missing code header counts as failure just like any value other than
                      // "200"; for example "500" leads to ServerBizError.
                      boolean isOk = res.headValue("code").map(c -> c.equals("200")).getOrElse(() -> false);
                      if (isOk) {
                          // The salt is read from the body, cast to String and wrapped as a
                          // CGSSalt; if the body has no salt, the result is ProtocolViolatedError.
                          return OptionToResultMTL.toResult(res.bodyValue("salt").map(Cast::<String>cast).map(CGSSalt::with) ,
                                  () -> ProtocolViolatedError.with(req, res));
                      } else return Result.liftLeft(ServerBizError.with(req, res));
                  } else {
                      return Result.liftLeft(SystemBizError.with(res.throwable().unsafeGet()));
                  }
              });
  }

  @Override
  public Result<BizError, CGSSalt> queryApiSaltWithApiSaltKey(CGSSaltKey cgsSaltKey) {
      return Result.trying(() -> {
          Objects.requireNonNull(cgsSaltKey, "cgsSaltKey must not be null");
          return Nothing.instance;
      })
              .flatMap(n -> {
                  Map<String, Object> body = new HashMap<>();
                  // The salt key is the body's only field, so the JSON sent is {"saltKey": value}.
                  body.put("saltKey", cgsSaltKey.value);
                  BizReqBody bizReqBody = BizReqBody.withJsonString(gson.toJson(body));
                  BizUrl bizUrl = BizUrl.with(cgsRoot, BizUrl.Endpoint.with("common/getAppSalt"));
                  // Unlike the user-credential path, this request carries no access key or token.
                  BizReq req = BizReq.unAuthorizedBizReq(bizUrl, bizReqBody, Option.none(), Option.none());
                  return bizTransporter.syncPostBizReq(req).map(res -> Tuple2.with(req, res));
              })
              .mapLeft(SystemBizError::with)
              .mapLeft(Cast::<BizError>cast)
              .flatMap(t -> {
                  BizResp res = t._2;
                  BizReq req = t._1;
                  if (res.isNormal()) {
                      // The response is classified the same way as in
                      // queryApiSaltWithUserCredential.
                      boolean isOk = res.headValue("code").map(c -> c.equals("200")).getOrElse(() -> false);
                      if (isOk) {
                          return OptionToResultMTL.toResult(
                                  res.bodyValue("salt").map(Cast::<String>cast).map(CGSSalt::with)
                                  ,
                                  () -> ProtocolViolatedError.with(req, res));
                      } else return Result.liftLeft(ServerBizError.with(req, res));
                  } else {
                      return Result.liftLeft(SystemBizError.with(res.throwable().unsafeGet()));
                  }
              });
  }
}
