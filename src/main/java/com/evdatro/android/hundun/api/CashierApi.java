/*
 * Wraps the cashier payment endpoints as methods on one shared instance, each returning an
 * ApiResult. Each method first checks its required inputs and, if they are missing, returns a
 * failed result built from a local exception without sending anything. Otherwise it builds a
 * parameter map, or passes a request object, to UniversalApi.inst.request with a fixed path and
 * the class the reply is parsed into. Card fields and the cvv are not sent as given: the app salt
 * is fetched first, each sensitive value is encrypted with it, and the rebuilt request is posted.
 */
package com.evdatro.android.hundun.api;

import android.text.TextUtils;

import com.evdatro.android.hundun.ApiResult;
import com.evdatro.android.hundun.HundunError;
import com.evdatro.android.hundun.HundunVoid;
import com.evdatro.android.hundun.dto.cashier.ApplyIAPTokenResult;
import com.evdatro.android.hundun.dto.cashier.CashierCardInfo;
import com.evdatro.android.hundun.dto.cashier.CashierCardPayRequest;
import com.evdatro.android.hundun.dto.cashier.CashierCardPayResult;
import com.evdatro.android.hundun.dto.cashier.CashierCardToken;
import com.evdatro.android.hundun.dto.cashier.CashierConfirmPayRequest;
import com.evdatro.android.hundun.dto.cashier.CashierInitResult;
import com.evdatro.android.hundun.dto.cashier.CashierPaymentResult;
import com.evdatro.android.hundun.dto.cashier.CashierProtocol;
import com.evdatro.android.hundun.dto.cashier.IAPChallenge;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * app can use this api to get cashier page result
 */
public final class CashierApi {
    static {
        // Loads the native library when the class is first initialized, before any method here can
        // run.
        System.loadLibrary("hundun_android");
    }

    private CashierApi() {
    }

    /**
     * The constructor is private, so callers reach the methods through this shared instance.
     */
    public static CashierApi inst = new CashierApi();

    /**
     * apply the iap
     *
     * @param orderToken result token of apply trade
     * @param challenge  IAPChallenge
     */
    public ApiResult<ApplyIAPTokenResult> applyIapToken(final String orderToken, final IAPChallenge challenge) {
        // TextUtils.isEmpty is true for both null and "", so either value fails here without a
        // network call.
        if (TextUtils.isEmpty(orderToken)) {
            return ApiResult.liftLeft(HundunError.fromLocalException(new Throwable("orderToken should not be null")));
        }
        // Rejects a null challenge as well as one that its own isEmpty reports as empty.
        if (challenge == null || challenge.isEmpty()) {
            return ApiResult.liftLeft(HundunError.fromLocalException(new Throwable("challenge or child should not be null")));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderToken", orderToken);
        // The challenge object goes into the map unconverted, so turning it into request fields is
        // left to the request layer.
        map.put("iapChallenge", challenge);
        return UniversalApi.inst.request(map, "/cashierii/common/v1/unauth/apply-iap-token", ApplyIAPTokenResult.class);
    }

    /**
     * init the cashier with the order token and the iap token
     *
     * @param orderToken result token of apply trade
     * @param loginToken only sent when not empty
     * @param iapToken   result token of apply iap
     */
    public ApiResult<CashierInitResult> initCashier(final String orderToken, final String loginToken, final String iapToken) {
        if (TextUtils.isEmpty(orderToken)) {
            return ApiResult.liftLeft(HundunError.fromLocalException(new Throwable("orderToken should not be null")));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderToken", orderToken);
        // iapToken is put in the map even when it is null or empty, while loginToken is added only
        // when non-empty; for example, loginToken "" gives a map holding just orderToken and
        // iapToken.
        map.put("iapToken", iapToken);
        if (!TextUtils.isEmpty(loginToken)) {
            map.put("loginToken", loginToken);
        }
        return UniversalApi.inst.request(map, "/cashierii/order/v1/unauth/init-trade-sdk", CashierInitResult.class);
    }

    /**
     * delete the payment from cashier
     *
     * @param orderToken result token of apply trade
     * @param loginToken login token
     */
    public ApiResult<HundunVoid> deleteCashierCard(final String orderToken, final String loginToken) {
        // Deleting needs both tokens, unlike initCashier, where loginToken is optional.
        if (TextUtils.isEmpty(orderToken) || TextUtils.isEmpty(loginToken)) {
            return ApiResult.liftLeft(HundunError.fromLocalException(new Throwable("orderToken or loginToken should not be null")));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderToken", orderToken);
        map.put("loginToken", loginToken);
        return UniversalApi.inst.request(map, "/cashierii/order/v1/unauth/delete-pay-method", HundunVoid.class);
    }

    /**
     * query the cashier protocol of the given scene
     *
     * @param protocolScene query param
     * @return CashierProtocol
     */
    public ApiResult<CashierProtocol> queryCashierProtocol(final String protocolScene) {
        if (TextUtils.isEmpty(protocolScene)) {
            return ApiResult.liftLeft(HundunError.fromLocalException(new Throwable("protocolScene should not be null")));
        }
        // A one-entry immutable map is enough because the endpoint takes only the scene.
        Map<String, Object> map = Collections.singletonMap("protocolScene", protocolScene);
        return UniversalApi.inst.request(map, "/cashierii/common/v1/unauth/query-protocol", CashierProtocol.class);
    }

    /**
     * encrypt the card info with the app salt and get a card token for it
     *
     * @param info card info
     * @return CashierCardToken
     */
    public ApiResult<CashierCardToken> getCardToken(final CashierCardInfo info) {
        // Uses the static isEmpty on CashierCardInfo, so the check is written as a call on the
        // class rather than on info itself.
        if (CashierCardInfo.isEmpty(info)) {
            return ApiResult.liftLeft(HundunError.fromLocalException(new Throwable("CashierCardInfo should not be null")));
        }
        // One salt is fetched and reused for all four encryptions; cardNo, cvv, holderName and
        // expireDate are then encrypted in that order, each by its own getEncryptValue call. The
        // encrypted data of each is stored on the same builder, orderToken is copied without
        // encryption, and the built object is posted to the cache endpoint.
        return UniversalApi.inst.getAppSalt().flatMap(salt -> {
            CashierCardInfo.CardInfoBuilder builder = new CashierCardInfo.CardInfoBuilder();
            // Each map returns the builder it was given, so every later step in the chain receives
            // and fills that same builder instance.
            return UniversalApi.inst.getEncryptValue(info.cardNo, salt.salt)
                    .map(encryptValue -> builder.cardNO(encryptValue.data)).flatMap(cardInfoBuilder -> UniversalApi.inst.getEncryptValue(info.cvv, salt.salt)
                            .map(encryptValue -> cardInfoBuilder.cvv(encryptValue.data))).flatMap(cardInfoBuilder -> UniversalApi.inst.getEncryptValue(info.holderName, salt.salt)
                                    .map(encryptValue -> cardInfoBuilder.holderName(encryptValue.data))).flatMap(cardInfoBuilder -> UniversalApi.inst.getEncryptValue(info.expireDate, salt.salt)
                                            .map(encryptValue -> cardInfoBuilder.expireDate(encryptValue.data))).map(cardInfoBuilder -> cardInfoBuilder.orderToken(info.orderToken));
        }).flatMap(card -> UniversalApi.inst.request(card.build(), "/cashierii/common/v1/unauth/cache-card-info-iframe", CashierCardToken.class));
    }

    /**
     * pay with the card token
     *
     * @param request CashierCardPayRequest
     * @return CashierCardPayResult
     */
    public ApiResult<CashierCardPayResult> payWithCardToken(final CashierCardPayRequest request) {
        // Rejects input that the static CashierCardPayRequest.isEmpty reports as empty.
        if (CashierCardPayRequest.isEmpty(request)) {
            return ApiResult.liftLeft(HundunError.fromLocalException(new Throwable("CashierCardPayRequest should not be null")));
        }
        // The request object is posted as passed, with no salt fetch or encryption in this method.
        return UniversalApi.inst.request(request, "/cashierii/pay/v1/unauth/card-token-pay-iframe", CashierCardPayResult.class);
    }

    /**
     * cvv encrypt when request cvv is not empty
     *
     * @param request include cvv,check it when doing encrypt
     * @return CashierCardPayResult
     */
    public ApiResult<CashierCardPayResult> confirmCardPay(final CashierConfirmPayRequest request) {
        // With no cvv there is nothing to encrypt, so the request is posted unchanged and no salt
        // is fetched.
        if (TextUtils.isEmpty(request.cvv)) {
            return UniversalApi.inst.request(request, "/cashierii/pay/v1/unauth/confirm-pay-iframe", CashierCardPayResult.class);
        }
        // When a cvv is present, a new request is built rather than the caller's object being
        // changed; the plain cvv is replaced by its encrypted form.
        return UniversalApi.inst.getAppSalt()
                .flatMap(salt -> {
                    // Only these five fields and the encrypted cvv are set on the builder, so any
                    // other field of the incoming request is not carried into the request sent on
                    // this path.
                    CashierConfirmPayRequest.CashierPayBuilder builder = new CashierConfirmPayRequest.CashierPayBuilder()
                            .iapToken(request.iapToken)
                            .loginToken(request.loginToken)
                            .orderToken(request.orderToken)
                            .payMethodShortNo(request.payMethodShortNo)
                            .payInfo(request.payInfo);
                    // The rebuilt request goes to the same confirm endpoint as the branch without
                    // a cvv; only the cvv value differs.
                    return UniversalApi.inst.getEncryptValue(request.cvv, salt.salt).map(encryptValue -> builder.cvv(encryptValue.data))
                            .flatMap(cashierPayBuilder -> UniversalApi.inst.request(cashierPayBuilder.build(), "/cashierii/pay/v1/unauth/confirm-pay-iframe", CashierCardPayResult.class));
                });
    }

    /**
     * query the result of an in-app payment
     *
     * @param orderToken     String
     * @param paymentOrderNo String
     * @return CashierPaymentResult
     */
    public ApiResult<CashierPaymentResult> queryInAppPaymentResult(final String orderToken, final String paymentOrderNo) {
        // Both values are required, because the result is looked up by the order and by the
        // payment order number together.
        if (TextUtils.isEmpty(orderToken) || TextUtils.isEmpty(paymentOrderNo)) {
            return ApiResult.liftLeft(HundunError.fromLocalException(new Throwable("orderToken or paymentOrderNo should not be null")));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderToken", orderToken);
        map.put("paymentOrderNo", paymentOrderNo);
        return UniversalApi.inst.request(map, "/cashierii/pay/v1/unauth/query-result", CashierPaymentResult.class);
    }

    /**
     * query the result of a deep link trade
     *
     * @param orderToken String
     * @return CashierPaymentResult
     */
    public ApiResult<CashierPaymentResult> queryDeepLinkTradeResult(final String orderToken) {
        if (TextUtils.isEmpty(orderToken)) {
            return ApiResult.liftLeft(HundunError.fromLocalException(new Throwable("orderToken should not be null")));
        }
        // Sends only orderToken, unlike queryInAppPaymentResult, which also needs a payment order
        // number.
        Map<String, Object> map = new HashMap<>();
        map.put("orderToken", orderToken);
        return UniversalApi.inst.request(map, "/cashierii/order/v1/unauth/query-trade-result", CashierPaymentResult.class);
    }
}
