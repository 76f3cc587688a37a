/*
 * Fetches the host app configuration from the queryIapConfig endpoint under a caller-supplied
 * root. The result is a Result holding either a HostAppConfig or a BizError.
 * loadRemoteHostAppConfig drives the chain: it null-checks the condition, posts a JSON body with
 * device headers through the transporter, pairs the request with its response, and hands both to
 * parseResponse. Exceptions thrown before or during the call become SystemBizError. A reply that
 * arrives but carries a non-"200" code or an unreadable page becomes ServerBizError. The post is
 * synchronous, so the caller's thread waits for the response.
 */
package com.evdatro.android.iap.domain.repo;

import android.util.Log;

import com.google.gson.Gson;
import com.evdatro.android.iap.domain.values.HostAppConfig;
import com.evdatro.android.iap.domain.values.HostAppDetailsCondition;
import com.evdatro.android.iap.domain.values.IapChallenge;
import com.evdatro.lego.biz.common.error.BizError;
import com.evdatro.lego.biz.common.error.ServerBizError;
import com.evdatro.lego.biz.common.error.SystemBizError;
import com.evdatro.lego.network.BizHeaders;
import com.evdatro.lego.network.BizReq;
import com.evdatro.lego.network.BizReqBody;
import com.evdatro.lego.network.BizResp;
import com.evdatro.lego.network.BizTransporter;
import com.evdatro.lego.network.BizUrl;
import com.calrinia.rm.unbreakable.Option;
import com.calrinia.rm.unbreakable.Result;
import com.calrinia.rm.unbreakable.Tuple2;
import com.calrinia.rm.unsafe.Cast;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CMSHostAppConfigRemoteRepo implements HostAppConfigRemoteRepo {

    /**
     * Shared by request serialization in postLoadRequest and the page round-trip in parseResponse.
     */
    private Gson gson = new Gson();

    private static final BizUrl.Endpoint queryIapConfigEndpoint = BizUrl.Endpoint.with("/cashdesk/u/queryIapConfig");

    private BizTransporter transporter;
    private BizUrl bizUrl;

    public CMSHostAppConfigRemoteRepo(BizTransporter bizTransporter, BizUrl.Root cmsRoot) {
        this.transporter = Objects.requireNonNull(bizTransporter, " bizTransporter should not be null");
        Objects.requireNonNull(cmsRoot, " cmsRoot should not be null");
        BizTransporter.init();
        // Fixed for the lifetime of the repo, so every load posts to the same root plus
        // queryIapConfig path.
        bizUrl = BizUrl.with(cmsRoot, queryIapConfigEndpoint);
    }

    /**
     * Each missing field throws NullPointerException with a field-specific message.
     * loadRemoteHostAppConfig runs this inside Result.trying, so the throw becomes a left value
     * instead of escaping.
     */
    private static HostAppDetailsCondition validateCondition(HostAppDetailsCondition c) {
        Objects.requireNonNull(c.payOrderToken, "loadRemoteHostAppConfig token should not be null");
        Objects.requireNonNull(c.iapDeviceId, "loadRemoteHostAppConfig iapDeviceId should not be null");
        Objects.requireNonNull(c.iapPartnerId, "loadRemoteHostAppConfig iapPartnerId should not be null");
        Objects.requireNonNull(c.iapSign, "loadRemoteHostAppConfig iapSign should not be null");
        Objects.requireNonNull(c.iapAppId, "loadRemoteHostAppConfig iapAppId should not be null");
        return c;
    }


    private Result<BizError, HostAppConfig> parseResponse(BizReq req, BizResp resp) {
        if (resp.isNormal()) {
            // A missing code header falls back to false, so it is handled like a wrong code and
            // yields ServerBizError.
            Boolean isCodeOk = resp.headValue("code")
                    .map(code -> isCodeOk(code))
                    .getOrElse(() -> falseValue());
            if (isCodeOk) {
                Option page = resp.bodyValue("page");
                HostAppConfig value = null;
                try {
                    // The page value is turned back into JSON and parsed into HostAppConfig,
                    // converting its loose structure into the typed class. An absent page makes
                    // unsafeGet throw, which lands in the catch below.
                    String json = gson.toJson(page.unsafeGet());
                    value = gson.fromJson(json, HostAppConfig.class);
                } catch (Exception e) {
                    Log.e("CMSHostAppConfigRemote", "format exception: " + e.getMessage());
                }
                // Null covers both a caught exception and a page that parses as JSON null.
                if (value == null) {
                    return Result.liftLeft(ServerBizError.with(req, resp));
                }
                return Result.lift(value);
            } else {
                return Result.liftLeft(ServerBizError.with(req, resp));
            }
        } else {
            // Reached only when the response is not normal, so the transport throwable is expected
            // to be present.
            return Result.liftLeft(SystemBizError.with(resp.throwable().unsafeGet()));
        }
    }

    /**
     * Left values from the trying and post steps are Throwables. They are wrapped as
     * SystemBizError and cast to BizError so they line up with the error type handleTuple returns.
     */
    @Override
    public Result<BizError, HostAppConfig> loadRemoteHostAppConfig(HostAppDetailsCondition c) {
        // @formatter:off
        return Result.trying(() -> validateCondition(c))
                .flatMap(r -> postLoadRequest(c, r))
                .mapLeft(SystemBizError::with)
                .mapLeft(Cast::cast)
                .flatMap(t -> handleTuple(t));
        // @formatter:on
    }

    /**
     * r is the same object validateCondition returned; the body is built from c.
     */
    private Result<Throwable, Tuple2> postLoadRequest(HostAppDetailsCondition c, HostAppDetailsCondition r) {
        //组装的请求数据
        IapChallenge iapChallenge = new IapChallenge(c.iapPartnerId.value, c.iapDeviceId.value, c.iapSign.value, c.iapAppId.value);

        // Serializes to {"platform":"ANDROID","token":...,"iapChallenge":{...}}, with the
        // challenge's fields named as Gson names them.
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("platform", "ANDROID");
        requestParam.put("token", c.payOrderToken.value);
        requestParam.put("iapChallenge", iapChallenge);

        //传递参数内容序列化
        String s = gson.toJson(requestParam);
        // @formatter:off
        BizReqBody reqBody = BizReqBody.withJsonString(s);
        BizReq req = BizReq.unAuthorizedBizReq(
                this.bizUrl,
                reqBody,
                buildHeaders(c.iapDeviceId.value),
                Option.none());

        // The request is kept beside the response so a ServerBizError can be built from both.
        return transporter.syncPostBizReq(req).map(resp -> pairResponse(req, resp));
        // @formatter:on
    }

    private static Tuple2 pairResponse(BizReq req, BizResp resp) {
        return Tuple2.with(req, resp);
    }

    private Result handleTuple(Tuple2 t) {
        BizReq req = (BizReq) t._1;
        BizResp resp = (BizResp) t._2;
        return parseResponse(req, resp);
    }

    private static Boolean isCodeOk(Object code) {
        // Only a code equal to the string "200" counts as success.
        return code.equals("200");
    }

    private static Boolean falseValue() {
        return false;
    }

    private Option<BizHeaders> buildHeaders(String iapDeviceId) {
        BizHeaders headers = new BizHeaders();
        headers.addHeader("Device-Id", iapDeviceId);
        headers.addHeader("Content-Language", "en");
        headers.addHeader("platform", "2");
        headers.addHeader("sdkVersion", "1.0.0");
        return Option.lift(headers);
    }
}
