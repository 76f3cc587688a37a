/*
 * Retrofit description of checkout payment endpoints: per-country GET calls that pass a cart code
 * and return the raw, unconverted response body, a token exchange that yields a JSON object, and a
 * form POST to a URL given by the caller. Host and base path come from whichever Retrofit instance
 * creates the service.
 */
package com.evvara.commerce.paymentservice;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PaymentService {

    /**
     * A path starting with "/" replaces the whole path of the base URL, keeping only its scheme
     * and host.
     */
    @GET("/en-kw/checkout/multi/payment-method-kuwait/knetmobile")
    Call<ResponseBody> paymentKNet(@Query("cartCode") String cartCode);

    @GET("/en-kw/checkout/multi/payment-method-kuwait/migsmobile")
    Call<ResponseBody> paymentKuwaitMigs(@Query("cartCode") String cartCode);

    /**
     * No leading slash here, so this path is appended after the base URL's own path rather than at
     * the host root.
     */
    @GET("en-om/checkout/multi/payment-method-oman/omannetmobile")
    Call<ResponseBody> paymentOmanNet(@Query("cartCode") String cartCode);

    @GET("/en-bh/checkout/multi/payment-method-bahrain/benefitmobile")
    Call<ResponseBody> paymentBenefit(@Query("cartCode") String cartCode);

    @GET("/en-qa/checkout/multi/payment-method-qatar/migsmobile")
    Call<ResponseBody> paymentQatarMigs(@Query("cartCode") String cartCode);

    @GET("/en-qa/checkout/multi/payment-method-qatar/qpaymobile")
    Call<ResponseBody> paymentQPay(@Query("cartCode") String cartCode);

    /**
     * Also relative; countryCode fills the first path segment while countryCode2 is sent
     * separately as the "country" query parameter.
     */
    @GET("{countryCode}/mobileauth/token2cookie")
    Call<JsonObject> cyberSourceLink(@Path("countryCode") String countryCode,
                                                               @Query("token") String token,
                                                               @Query("cartid") String cartId,
                                                               @Query("country") String countryCode2);

    @GET("/en-in/checkout/multi/payment-method-india/payubizmobile")
    Call<ResponseBody> paymentPayUBiz(@Query("cartCode") String cartCode);

    @GET("/en-in//checkout/multi/payment-method-india/pinelabsmobile")
    Call<ResponseBody> paymentPineLabs(@Query("cartCode") String cartCode);

    @GET("/en-in//checkout/multi/payment-method-india/sodexomobile")
    Call<ResponseBody> paymentSodexo(@Query("cartCode") String cartCode, @Query("redemptionPrice") String redemptionPrice);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> cybersourcePayment(@Url String url, @FieldMap Map<String, String> paramsMap);

    @GET("/en-in//checkout/multi/payment-method-india/cancelRedeemSodexoMObile")
    Call<ResponseBody> cancelSodexo(@Query("cartCode") String cartCode);
}
