/*
 * Declares the Retrofit service for account, address, login, delivery-slot, store, loyalty,
 * gift-card, payment-profile and consent calls. Retrofit builds an implementation at runtime, and
 * each method becomes one HTTP request whose URL, query string and body come from its annotations.
 * The token calls start their path with baseUrlExtensionAuthServer; every other path starts with
 * the two encoded segments baseUrlExtension and baseUrlSiteId. Every method except
 * updateCustEmarsys adds a lang query. Suspend methods return Response, so HTTP error codes arrive
 * as unsuccessful responses for the caller to check, while the three Call methods must be executed
 * or enqueued by the caller.
 */
package com.app.lulu.data.remote.apis

import com.app.lulu.data.models.account.AddFeedbackJson
import com.app.lulu.data.models.account.AddUpdateAddressJson
import com.app.lulu.data.models.account.EditProfileJson
import com.app.lulu.data.models.account.IsoCodeFromPinCodeJson
import com.app.lulu.data.models.account.RefreshAuthTokenForOTPJson
import com.app.lulu.data.models.account.SaveUserPreferencesJson
import com.app.lulu.data.models.account.UserSignUpJson
import com.app.lulu.data.models.account.VerifyOtpJson
import com.app.lulu.data.models.payment.CyberSourceModel
import com.app.lulu.data.remote.responses.account.AccountWebViewApi
import com.app.lulu.data.remote.responses.account.AddressListApi
import com.app.lulu.data.remote.responses.account.ChangePasswordApi
import com.app.lulu.data.remote.responses.account.DeliveryCitiesApi
import com.app.lulu.data.remote.responses.account.DeliverySlotsApi
import com.app.lulu.data.remote.responses.account.EBillUrlResponseModel
import com.app.lulu.data.remote.responses.account.EgyptHomeDataResponseModelItem
import com.app.lulu.data.remote.responses.account.EgyptOfflineStoreResponseModel
import com.app.lulu.data.remote.responses.account.ForgotPasswordApi
import com.app.lulu.data.remote.responses.account.GetCardInfoApiResponse
import com.app.lulu.data.remote.responses.account.GetConsentsResponseModel
import com.app.lulu.data.remote.responses.account.GetCountriesApi
import com.app.lulu.data.remote.responses.account.GetHappinessInfoApiResponse
import com.app.lulu.data.remote.responses.account.GetStoreListApi
import com.app.lulu.data.remote.responses.account.GpsLocationPinCodeApi
import com.app.lulu.data.remote.responses.account.GuestUserTokenApi
import com.app.lulu.data.remote.responses.account.HappinessDetailsResponseModel
import com.app.lulu.data.remote.responses.account.IsoCodeFromPinCodeApi
import com.app.lulu.data.remote.responses.account.LoyaltyHistoryResponseModel
import com.app.lulu.data.remote.responses.account.MaxxingVoucherResponseModel
import com.app.lulu.data.remote.responses.account.ResetPasswordApi
import com.app.lulu.data.remote.responses.account.SendAndVerifyOtpResponse
import com.app.lulu.data.remote.responses.account.StoreListApi
import com.app.lulu.data.remote.responses.account.TitlesApi
import com.app.lulu.data.remote.responses.account.TransactionHistoryApiResponse
import com.app.lulu.data.remote.responses.account.UpdateProfileResponseModel
import com.app.lulu.data.remote.responses.account.UserDetailsApi
import com.app.lulu.data.remote.responses.account.UserLoginApi
import com.app.lulu.data.remote.responses.account.UserPreferencesApi
import com.app.lulu.data.remote.responses.account.UserSignUpApi
import com.app.lulu.data.remote.responses.account.ValidateEmailIdApi
import com.app.lulu.data.remote.responses.account.ValidateMobileNumberApi
import com.app.lulu.data.remote.responses.account.VerifyOTPApi
import com.app.lulu.data.remote.responses.loyalty.LoyaltyApi
import com.app.lulu.view.ui.my_gift_card.model.AddGiftCard
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardTransactionHistoryApiResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Required parameters such as lang often follow defaulted ones such as fields, so callers pass
 * them by name. Kotlin fills the defaults at the call site, so Retrofit always receives a concrete
 * value, for example fields=FULL. A path segment marked encoded = true is inserted verbatim, so a
 * baseUrlExtension holding a slash yields two path segments rather than an escaped %2F.
 */
interface AccountApis {

    @POST("{baseUrlExtension}/{baseUrlSiteId}/customers/sendotp")
    suspend fun validateNewUserMobileNumber(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "mobilenumber") mobilenumber: String,
        @Query("lang") lang: String
    ): Response<UserSignUpApi.NewsUserSendOTPResponse>

    /**
     * Sends the number and the code as query parameters on an empty-bodied POST. The mobilenumber
     * should match the one passed to validateNewUserMobileNumber.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/customers/verifyotp")
    suspend fun verifyOTP(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "mobilenumber") mobilenumber: String,
        @Query("otp") otp: String,
        @Query("lang") lang: String
    ): Response<VerifyOTPApi.VerifyOTPResponse>

    /**
     * Posts the UserSignUpJsonBody, serialized by the configured converter, with fields=DEFAULT
     * unless the caller overrides it.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/customers")
    suspend fun userSignUp(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Body jsonBody: UserSignUpJson.UserSignUpJsonBody,
        @Query("fields") fields: String = "DEFAULT",
        @Query("lang") lang: String
    ): Response<UserSignUpApi.SignUpResponse>

    /**
     * Sends the email under the query key uid; the Kotlin name emailId only labels it on the
     * caller's side.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/validatemailId")
    suspend fun validateEmailIdForLogin(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "uid") emailId: String,
        @Query("lang") lang: String
    ): Response<ValidateEmailIdApi.ValidateEmailIdResponse>

    /**
     * A POST with no body; only the query carries the mobile number and lang.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/customers/validateCustomerMobileNumberForLogin")
    suspend fun validateMobileNumberForLogin(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "mobilenumber") mobilenumber: String,
        @Query("lang") lang: String
    ): Response<ValidateMobileNumberApi.ValidateMobileNumberResponse>

    /**
     * Sends the address under the query key userId, with an empty POST body.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/forgottenpasswordtokens/forgotPassword")
    suspend fun forgotPassword(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("userId") emailId: String,
        @Query("lang") lang: String
    ): Response<ForgotPasswordApi.ForgotPasswordResponse>

    /**
     * Unlike forgotPassword, this sends its data in a ResetPasswordRequest body. The same outer
     * type, ResetPasswordApi, also supplies the response model.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/forgottenpasswordtokens/resetUserPassword")
    suspend fun resetPassword(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Body request: ResetPasswordApi.ResetPasswordRequest,
        @Query("lang") lang: String
    ): Response<ResetPasswordApi.ResetPasswordResponse>

    /**
     * The emailId segment is marked encoded, so Retrofit inserts it unescaped. A caller must pass
     * a value already safe for a URL path, because a slash in it would split the path. fields
     * defaults to FULL.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/addresses")
    suspend fun fetchSavedAddresses(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("emailId", encoded = true) emailId: String,
        @Query("fields") fields: String = "FULL",
        @Query("lang") lang: String
    ): Response<AddressListApi.AddressListApiResponse>

    /**
     * A plain GET that sends fields=DEFAULT unless given another value.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/titles")
    suspend fun getTitles(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("fields") fields: String = "DEFAULT",
        @Query("lang") lang: String
    ): Response<TitlesApi.TitlesApiResponse>

    /**
     * Although the path names areas, the POST body is an IsoCodeFromPinCodeJsonBody and the reply
     * is parsed as IsoCodeFromPinCodeApiResponse.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/luluAreas")
    suspend fun fetchDeliveryAreas(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Body jsonBody: IsoCodeFromPinCodeJson.IsoCodeFromPinCodeJsonBody,
        @Query("lang") lang: String
    ): Response<IsoCodeFromPinCodeApi.IsoCodeFromPinCodeApiResponse>


    /**
     * The coordinates are strings, so they are sent exactly as the caller formatted them. The
     * server sees whatever precision and separator that formatting produced.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/customerCurrentLocation")
    suspend fun fetchISOCodeBasedOnGPS(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("lang") lang: String
    ): Response<GpsLocationPinCodeApi.GpsLocationPinCodeApiResponse>


    /**
     * Unlike fetchSavedAddresses, emailId here has no encoded flag, so Retrofit percent-encodes
     * it. The reply is parsed into the same AddAddressJsonBody type that forms the request body,
     * and fields defaults to FULL.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/addresses")
    suspend fun addAddress(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("emailId") emailId: String,
        @Query("fields") fields: String = "FULL",
        @Body jsonBody: AddUpdateAddressJson.AddAddressJsonBody,
        @Query("lang") lang: String
    ): Response<AddUpdateAddressJson.AddAddressJsonBody>


    /**
     * The PUT targets the address id under emailId; Retrofit percent-encodes both segments. The
     * reply is parsed as UpdateProfileResponseModel, the same model uploadUserDetails returns.
     */
    @PUT("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/addresses/{id}")
    suspend fun updateAddress(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("emailId") emailId: String,
        @Path("id") id: String,
        @Body jsonBody: AddUpdateAddressJson.AddAddressJsonBody,
        @Query("lang") lang: String
    ): Response<UpdateProfileResponseModel>

    /**
     * A form-encoded POST to the auth server's token path. client_id, client_secret, grant_type
     * and scope travel as form fields in the body; only lang goes in the query. The default
     * grant_type client_credentials asks for a token without user credentials.
     */
    @FormUrlEncoded
    @POST("{baseUrlExtensionAuthServer}/token")
    suspend fun getGuestUserToken(
        @Path(value = "baseUrlExtensionAuthServer", encoded = true) baseUrlExtensionAuthServer: String,
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grantType: String = "client_credentials",
        @Field("scope") scope: String = "basic",
        @Query("lang") lang: String
    ): Response<GuestUserTokenApi.GuestUserTokenApiResponse>

    /**
     * Builds the same request as getGuestUserToken, but returns a Call. This lets the caller run
     * it synchronously with execute(), which a suspend function cannot do outside a coroutine. A
     * Call can be executed only once, so clone it before retrying.
     */
    @FormUrlEncoded
    @POST("{baseUrlExtensionAuthServer}/token")
    fun refreshGuestUserToken(
        @Path(value = "baseUrlExtensionAuthServer", encoded = true) baseUrlExtensionAuthServer: String,
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grantType: String = "client_credentials",
        @Field("scope") scope: String = "basic",
        @Query("lang") lang: String
    ): Call<GuestUserTokenApi.GuestUserTokenApiResponse>

    /**
     * Uses the same form fields as userLogin with grant_type=password, but returns a Call so it
     * can run synchronously. The username and password are sent as form fields in the body.
     */
    @FormUrlEncoded
    @POST("{baseUrlExtensionAuthServer}/token")
    fun refreshLoginWithEmailUserToken(
        @Path(value = "baseUrlExtensionAuthServer", encoded = true) baseUrlExtensionAuthServer: String,
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grantType: String = "password",
        @Field("scope") scope: String = "basic",
        @Field("username") username: String,
        @Field("password") password: String,
        @Query("lang") lang: String
    ): Call<UserLoginApi.UserLoginResponse>

    /**
     * Unlike the other two refresh calls, this one posts a JSON body to the site's
     * customers/authToken path rather than to the auth server's form endpoint. Its reply uses the
     * OTP verification model.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/customers/authToken")
    fun refreshLoginWithOtpUserToken(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Body jsonBody: RefreshAuthTokenForOTPJson.RefreshAuthTokenForOTPJsonBody,
        @Query("lang") lang: String
    ): Call<VerifyOTPApi.VerifyOTPResponse>


    @DELETE("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/addresses/{id}")
    suspend fun deleteAddress(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("emailId") emailId: String,
        @Path("id") id: String,
        @Query("lang") lang: String
    ): Response<ResponseBody>

    /**
     * Password-grant login on the auth server. Its UserLoginResponse model is shared with
     * refreshLoginWithEmailUserToken, so a change to that model affects both.
     */
    @FormUrlEncoded
    @POST("{baseUrlExtensionAuthServer}/token")
    suspend fun userLogin(
        @Path(value = "baseUrlExtensionAuthServer", encoded = true) baseUrlExtensionAuthServer: String,
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grantType: String = "password",
        @Field("scope") scope: String = "basic",
        @Field("username") username: String,
        @Field("password") password: String,
        @Query("lang") lang: String
    ): Response<UserLoginApi.UserLoginResponse>

    /**
     * userId has no encoded flag and is percent-encoded into the path. fields defaults to FULL.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/customers/{userId}")
    suspend fun userDetails(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("userId") userId: String,
        @Query("fields") fields: String = "FULL",
        @Query("lang") lang: String,
    ): Response<UserDetailsApi.UserDetailsApiResponse>

    /**
     * Sends the edited profile as a JSON body in a PUT to updateProfile under the customer id.
     * fields defaults to FULL.
     */
    @PUT("{baseUrlExtension}/{baseUrlSiteId}/customers/{userId}/updateProfile")
    suspend fun uploadUserDetails(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("userId") userId: String,
        @Body jsonBody: EditProfileJson.EditProfileJsonBody,
        @Query("fields") fields: String = "FULL",
        @Query("lang") lang: String
    ): Response<UpdateProfileResponseModel>


    @PUT("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/password")
    @FormUrlEncoded
    suspend fun changePassword(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("userId", encoded = true) userId: String,
        @Field("old") old: String?,
        @Field("new") newPassword: String?,
        @Query("lang") lang: String
    ): Response<ChangePasswordApi.ChangePasswordApiResponse>

    /**
     * Both userId and cartId are inserted into the path unescaped, so they must already be
     * URL-safe.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts/{cartId}/deliverySlots")
    suspend fun fetchDeliverySlots(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query("lang") lang: String
    ): Response<DeliverySlotsApi.DeliverySlotsApiResponse>

    /**
     * Calls the deliverySlotsByDM path. deliveryType is nullable, and a null value drops that
     * query key, leaving only lang.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts/{cartId}/deliverySlotsByDM")
    suspend fun fetchDeliverySlotsWithDeliveryType(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query("deliveryType") deliveryType: String?,
        @Query("lang") lang: String
    ): Response<DeliverySlotsApi.DeliverySlotsApiResponse>

    /**
     * Every query value except lang is nullable, and Retrofit omits any that is null. slot is
     * marked encoded and appended verbatim, so the caller must encode characters such as a space
     * (%20) itself. The reply body is parsed as a Boolean.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts/{cartId}/deliverySlot/reserve")
    suspend fun saveSlotToPreferences(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query("dayName") dayName: String?,
        @Query("dayOfMonth") dayOfMonth: String?,
        @Query("month") month: String?,
        @Query("slot", encoded = true) slot: String?,
        @Query("lang") lang: String
    ): Response<Boolean>

    /**
     * Takes the same query values as saveSlotToPreferences plus deliveryType. All are non-null, so
     * every key is always sent. slot again goes out verbatim.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts/{cartId}/deliverySlot/reserveByDM")
    suspend fun saveSlotWithDeliveryTypeToPreferences(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query("dayName") dayName: String,
        @Query("dayOfMonth") dayOfMonth: String,
        @Query("month") month: String,
        @Query("slot", encoded = true) slot: String,
        @Query("deliveryType") deliveryType: String,
        @Query("lang") lang: String
    ): Response<Boolean>


    /**
     * Uses the same stores path as getStoreList and getEgyptOfflineStore, but adds coordinates and
     * an Int page. By default it sends fields=FULL and currentPage=0 with no pageSize, so the
     * server's own page size applies.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/stores")
    suspend fun fetchStoreList(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL",
        @Query("currentPage") currentPage: Int = 0
    ): Response<StoreListApi.StoreListApiResponse>


    /**
     * The Kotlin parameter is named field, but the query key it fills is fields.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/luluCities")
    suspend fun fetchDeliveryCities(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("lang") lang: String,
        @Query("fields") field: String = "FULL"
    ): Response<DeliveryCitiesApi.DeliveryCitiesApiResponse>

    /**
     * Uses the same CMS page path as getHomePage and getLoyaltyHomeNew. The uid query chooses the
     * page, and the reply is parsed as a list of AccountWebviewApiItem.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/lulucms/page")
    suspend fun accountWebViewApis(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("uid") uid: String,
        @Query("lang") lang: String
    ): Response<List<AccountWebViewApi.AccountWebviewApiItem>>

    /**
     * Sends fields=FULL by default. The required lang comes after it, so callers name it.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/deliverycountries")
    suspend fun getCountries(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("fields") fields: String = "FULL",
        @Query("lang") lang: String,
    ): Response<GetCountriesApi.GetCountriesResponse>


    /**
     * The change is carried by the isoCode path segment, which is inserted unescaped. The reply is
     * kept as a raw body.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/update-country/{isoCode}")
    suspend fun updateISOCode(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "isoCode", encoded = true) isoCode: String,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL"
    ): Response<ResponseBody>

    /**
     * The {lang} path placeholder and the lang query key are separate. The segment takes the
     * language argument and the query takes lang, so the two may differ. For example, language =
     * ar with lang = en gives update-ietf-language/ar?lang=en&fields=FULL.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/update-ietf-language/{lang}")
    suspend fun updateIETFLanguage(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "lang", encoded = true) language: String,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL"
    ): Response<ResponseBody>

    /**
     * Passes paging values as strings. With the defaults the query is
     * fields=FULL&currentPage=0&pageSize=100 plus lang, asking for the first 100 stores.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/stores")
    suspend fun getStoreList(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("fields") fields: String = "FULL",
        @Query("currentPage") currentPage: String = "0",
        @Query("pageSize") pageSize: String = "100",
        @Query("lang") lang: String
    ): Response<GetStoreListApi.GetStoreListResponse>

    /**
     * existCheck is sent as true or false. A null mobilenumber drops that query key.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/customers/sendOtpToVerify")
    suspend fun sendOtpNew(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("existCheck") existCheck: Boolean,
        @Query("mobilenumber") mobilenumber: String?,
        @Query("lang") lang: String
    ): Response<SendAndVerifyOtpResponse>

    /**
     * The whole VerifyOtpJson object goes as the body. The reply shares SendAndVerifyOtpResponse
     * with sendOtpNew.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/customers/verifyMobileNumberV2")
    suspend fun verifyOtpNew(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Body json: VerifyOtpJson,
        @Query("lang") lang: String
    ): Response<SendAndVerifyOtpResponse>

    /**
     * basesiteid is a query value, separate from the baseUrlSiteId path segment. A null
     * mobilenumber, otp or selectedEmailId is omitted from the query.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/customers/selectPrimaryId")
    suspend fun selectPrimaryEmail(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("basesiteid") basesiteid: String,
        @Query("mobilenumber") mobilenumber: String?,
        @Query("otp") otp: String?,
        @Query("selectedEmailId") selectedEmailId: String?,
        @Query("lang") lang: String
    ): Response<VerifyOTPApi.VerifyOTPResponse>

    /**
     * refresh is rendered as refresh=true or refresh=false in the query.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/customers/getHappinessDetails")
    suspend fun getHappinessDetails(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("refresh") refresh: Boolean,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL"
    ): Response<HappinessDetailsResponseModel>

    /**
     * The ${"{cartId}"} template evaluates to the literal {cartId}, so it is the same placeholder
     * as writing {cartId} directly. Retrofit fills it from cartId without escaping.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/customers/${"{cartId}"}/fetchLuluPoints")
    suspend fun getHappinessInfo(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL"
    ): Response<GetHappinessInfoApiResponse>

    /**
     * pageNumber is an Int rendered by toString, so 2 becomes pageNumber=2.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/customers/getTransactionHistory")
    suspend fun getLoyaltyHistory(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL"
    ): Response<LoyaltyHistoryResponseModel>

    /**
     * Takes only lang and fields; the caller is identified by no path or query value of this
     * method.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/customers/maxxingCustomerVoucher")
    suspend fun getMaxxingVoucher(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL"
    ): Response<MaxxingVoucherResponseModel>

    /**
     * Takes only lang. The reply is parsed as EBillUrlResponseModel.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/customers/getEbillToken")
    suspend fun getEBillUrl(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("lang") lang: String
    ): Response<EBillUrlResponseModel>

    /**
     * Calls the same stores path as getStoreList but with only lang, so no fields or paging values
     * are sent and the server's defaults apply. The reply is parsed into a different model.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/stores")
    suspend fun getEgyptOfflineStore(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("lang") lang: String
    ): Response<EgyptOfflineStoreResponseModel>

    /**
     * Uses the same CMS path as accountWebViewApis. The Kotlin parameter query fills the uid key,
     * and the reply is parsed as a list of EgyptHomeDataResponseModelItem.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/lulucms/page")
    suspend fun getHomePage(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("uid") query: String,
        @Query("lang") lang: String
    ): Response<List<EgyptHomeDataResponseModelItem>>

    /**
     * uid is nullable. When it is null the key is dropped, and the request carries only
     * fields=DEFAULT and lang.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/lulucms/page")
    suspend fun getLoyaltyHomeNew(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("uid") query: String?,
        @Query("fields") fields: String = "DEFAULT",
        @Query("lang") lang: String
    ): Response<List<LoyaltyApi.GetLoyaltyHomeApiResponseItem>>

    /**
     * Both the userId and paymentProfileId placeholders come from literal-producing templates and
     * are inserted unescaped. The reply is a JSON array parsed into a list.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/${"{userId}"}/getGiftCardProfileTransactions/${"{paymentProfileId}"}")
    suspend fun getMyGiftCardTransactionHistory(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "paymentProfileId", encoded = true) paymentProfileId: String,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL"
    ): Response<List<MyGiftCardTransactionHistoryApiResponse>>

    /**
     * The userId segment is unescaped. The reply is a JSON array of gift-card profiles parsed into
     * a list.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/${"{userId}"}/getGiftCardPaymentProfiles")
    suspend fun getMyGiftCards(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query("fields") fields: String = "FULL",
        @Query("lang") lang: String
    ): Response<List<MyGiftCardModelResponse>>

    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/${"{userId}"}/lulucredit/cardInfo")
    suspend fun getCardInfo(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL"
    ): Response<GetCardInfoApiResponse>

    /**
     * Also an empty-body POST, under the same lulucredit prefix as getCardInfo.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/${"{userId}"}/lulucredit/transactionHistory")
    suspend fun getTransactionHistory(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL"
    ): Response<TransactionHistoryApiResponse>

    /**
     * A DELETE on the user path itself. userId has no encoded flag and is percent-encoded.
     */
    @DELETE("{baseUrlExtension}/{baseUrlSiteId}/users/${"{userId}"}")
    suspend fun deleteAccount(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId") userId: String,
        @Query("lang") lang: String
    ): Response<ResponseBody>


    /**
     * isEnrolled is sent as true or false. With Response<Void> the body is never parsed, so the
     * caller reads only the status and headers.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/customers/updateLHPconsent")
    suspend fun updateLHPConsent(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("isEnrolled") isEnrolled: Boolean,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL"
    ): Response<Void>

    /**
     * Takes no lang or other query. userId is nullable in Kotlin, but Retrofit rejects a null path
     * value with an IllegalArgumentException when the call is made, so callers must pass a value.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/customers/{userId}/updateCustEmarsys")
    suspend fun updateCustEmarsys(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId") userId: String?
    ): Response<ResponseBody>

    /**
     * Sends the JSON body and the requiredCalculation query together. A null requiredCalculation
     * omits that key.
     */
    @PUT("{baseUrlExtension}/{baseUrlSiteId}/users/${"{userId}"}/carts/${"{cartId}"}/preferencesInCart")
    suspend fun saveUserPreferences(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Body jsonBody: SaveUserPreferencesJson.SaveUserPreferencesJsonBody,
        @Query("requiredCalculation") requiredCalculation: Boolean?,
        @Query("fields") fields: String = "FULL",
        @Query("lang") lang: String
    ): Response<ResponseBody>

    @PUT("{baseUrlExtension}/{baseUrlSiteId}/users/${"{userId}"}/carts/${"{cartId}"}/preferences")
    suspend fun getUserPreferences(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query("fields") fields: String = "FULL",
        @Query("lang") lang: String
    ): Response<UserPreferencesApi.UserPreferencesApiResponse>

    /**
     * The FCM id travels in the query of a PUT with an empty body. emailId is inserted unescaped.
     */
    @PUT("{baseUrlExtension}/{baseUrlSiteId}/customers/${"{emailId}"}/updateFcmId")
    suspend fun submitFcmId(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Query("fcmId") fcmId: String,
        @Query("lang") lang: String
    ): Response<ResponseBody>

    /**
     * Posts the AddFeedbackJson as the body and returns the raw reply.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/feedback")
    suspend fun submitFeedback(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Body jsonBody: AddFeedbackJson,
        @Query("lang") lang: String
    ): Response<ResponseBody>

    /**
     * Sends the card details both in the query and as an AddGiftCard JSON body. The three card
     * query values are marked encoded and go out verbatim, so they must already be URL-safe. The
     * converter parses the reply as a String.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/${"{userId}"}/addGiftCardPaymentProfile")
    suspend fun addGiftCard(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query("barCode", encoded = true) barCode: String,
        @Query("cardNumber", encoded = true) cardNumber: String,
        @Query("cardPin", encoded = true) cardPin: String,
        @Query("fields") field: String = "FULL",
        @Query("lang") lang: String,
        @Body jsonBody: AddGiftCard,
    ): Response<String>

    /**
     * A DELETE whose profile id segment is inserted unescaped, with fields and lang in the query.
     */
    @DELETE("{baseUrlExtension}/{baseUrlSiteId}/users/${"{userId}"}/deleteGiftCardPaymentProfile/${"{giftCardPaymentProfileId}"}")
    suspend fun deleteGiftCard(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "giftCardPaymentProfileId", encoded = true) giftCardPaymentProfileId: String,
        @Query("fields") field: String = "FULL",
        @Query("lang") lang: String
    ): Response<ResponseBody>

    /**
     * All data travels in path segments, with isDefault rendered as true or false, giving a path
     * ending like cyberSourceProfilePaymentData/true. userId and addressId are percent-encoded.
     * The POST body is empty.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/${"{userId}"}/${"{addressId}"}/cyberSourceProfilePaymentData/${"{isDefault}"}")
    suspend fun addPaymentProfile(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId") userId: String,
        @Path(value = "addressId") addressId: String,
        @Path(value = "isDefault") isDefault: Boolean,
        @Query("lang") lang: String
    ): Response<CyberSourceModel>

    /**
     * With Response<Void> only the status code tells the caller whether the profile was removed.
     * Both ids are percent-encoded.
     */
    @DELETE("{baseUrlExtension}/{baseUrlSiteId}/users/${"{userId}"}/deletePaymentProfile/${"{paymentProfileId}"}")
    suspend fun deletePaymentProfileItem(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId") userId: String,
        @Path(value = "paymentProfileId") paymentProfileId: String,
        @Query("lang") lang: String,
    ): Response<Void>

    /**
     * A PUT with an empty body. With Response<Void>, only the status is meaningful.
     */
    @PUT("{baseUrlExtension}/{baseUrlSiteId}/users/${"{userId}"}/setDefaultPaymentProfile/${"{paymentProfileId}"}")
    suspend fun setDefaultPaymentProfile(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "paymentProfileId", encoded = true) paymentProfileId: String,
        @Query("lang") lang: String,
    ): Response<Void>

    /**
     * Mixes a template-produced {consentTemplateId} with a plainly written {version}; both are
     * ordinary placeholders. Both are nullable in Kotlin, but Retrofit throws on a null path
     * value, so callers must supply both.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/consents/give/${"{consentTemplateId}"}/{version}")
    suspend fun giveConsents(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "consentTemplateId", encoded = true) consentTemplateId: String?,
        @Path(value = "version", encoded = true) version: String?,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL"
    ): Response<ResponseBody>

    /**
     * The consent code is inserted into the path unescaped, and the POST body is empty.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/consents/withdraw/${"{consentCode}"}")
    suspend fun withdrawConsents(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "consentCode", encoded = true) consentCode: String,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL"
    ): Response<ResponseBody>

    /**
     * A plain GET with fields=FULL by default. The reply is parsed as GetConsentsResponseModel.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/consents")
    suspend fun getConsents(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("lang") lang: String,
        @Query("fields") fields: String = "FULL"
    ): Response<GetConsentsResponseModel>


}
