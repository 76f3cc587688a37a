/*
 * Declares the HTTP calls a Retrofit client makes to a commerce back end: OAuth token requests,
 * customer accounts and addresses, cart building and checkout, catalog and product search, stores
 * and areas, payment profiles, wishlists, reviews and gift cards. Retrofit builds the
 * implementation from the annotations. Most paths start with a site id, and cart operations also
 * take a user id and a cart id in the path, so a cart id from createCart, getCurrentCart or
 * getCarts has to be in hand before them. Replies are parsed into Gson JsonObject or JsonArray
 * trees, except a few that return a model class or the raw ResponseBody. Nothing here holds state,
 * and each request is built only from the arguments of its own call.
 */
package com.evvara.commerce.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvara.commerce.models.AddMultipleItemsToCartRequestModel;
import com.evvara.commerce.models.AddressModel;
import com.evvara.commerce.models.ApplyGiftCardRequestModel;
import com.evvara.commerce.models.AreaModel;
import com.evvara.commerce.models.CancelRedeemGiftCardRequestModel;
import com.evvara.commerce.models.CountryFromIp;
import com.evvara.commerce.models.DeliveryMethodAndPreferenceModel;
import com.evvara.commerce.models.DeliveryModeModel;
import com.evvara.commerce.models.EWalletAuthorizeRequestModel;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.PaymentModel;
import com.evvara.commerce.models.PreferenceModel;
import com.evvara.commerce.models.ReviewModel;
import com.evvara.commerce.models.SaveClickNCollectDataModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.ValidateGiftCardRequestModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LuluService {

    /**
     * Sends a form-encoded OAuth 2.0 token request with the client credentials plus the customer's
     * username and password. grant_type and scope are not fixed here and come from the caller.
     */
    @POST("authorizationserver/oauth/token")
    @FormUrlEncoded
    Call<JsonObject> authCustomer(@Field("client_id") String clientId,
                                  @Field("client_secret") String clientSecret,
                                  @Field("grant_type") String grantType,
                                  @Field("scope") String scope,
                                  @Field("username") String username,
                                  @Field("password") String password);

    /**
     * Uses the same token endpoint as authCustomer but sends no username or password field, for a
     * session that has no customer credentials yet.
     */
    @POST("authorizationserver/oauth/token")
    @FormUrlEncoded
    Call<JsonObject> authAnonymous(@Field("client_id") String clientId,
                                   @Field("client_secret") String clientSecret,
                                   @Field("grant_type") String grantType,
                                   @Field("scope") String scope);

    /**
     * The relative path has no site id, so the host that answers depends only on the base URL of
     * the Retrofit instance. Unlike most calls here, the reply maps straight onto CountryFromIp
     * instead of a Gson tree.
     */
    @GET("api")
    Call<CountryFromIp> getCountryFromIp();

    /**
     * Serialises the UserModel into a JSON request body through the configured converter. The
     * explicit Content-Type header matches that body.
     */
    @POST("{baseSiteId}/users")
    @Headers("Content-Type: application/json")
    Call<JsonObject> createUser(@Path("baseSiteId") String baseSiteId, @Body UserModel userModel);

    /**
     * The old and new passwords go as form fields in the PUT body, not in the URL. On the wire the
     * fields are named new and old, so renaming the Java parameters changes nothing, but swapping
     * the annotations would swap the passwords.
     */
    @FormUrlEncoded
    @PUT("{baseSiteId}/users/{userId}/password")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<JsonObject> changePassword(@Path("baseSiteId") String baseSiteId,
                                    @Path("userId") String userId,
                                    @Field("new") String newPassword,
                                    @Field("old") String oldPassword);

    /**
     * The user id travels as a query parameter and no body is declared. Retrofit therefore sends
     * an empty POST body, which the form Content-Type header describes.
     */
    @POST("{baseSiteId}/forgottenpasswordtokens/resetPassword")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<JsonObject> forgotPassword(@Path("baseSiteId") String baseSiteId,
                                    @Query("userId") String userId);

    /**
     * Same shape as forgotPassword, aimed at the existingUser reset path. Both take the user id
     * only as a query parameter.
     */
    @POST("{baseSiteId}/forgottenpasswordtokens/existingUser/resetPassword")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<JsonObject> forgotPasswordExistingUser(@Path("baseSiteId") String baseSiteId,
                                                @Query("userId") String userId);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("{baseSiteId}/validatemailId")
    Call<JsonObject> validateEmail(@Path("baseSiteId") String baseSiteId,
                                   @Field("uid") String uid);


    /**
     * Adds a product line to a cart using only query parameters. qty is a primitive int, so it is
     * always sent (qty 3 becomes qty=3), while a null pickupStore, areaCode or fields is left out
     * of the URL.
     */
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/entries")
    Call<JsonObject> addProductToCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields,
            @Query("code") String code,
            @Query("qty") int qty,
            @Query("pickupStore") String pickupStore,
            @Query("areaCode") String areaCode
    );

    /**
     * Removes the whole cart named by the three path ids. deleteSavedCart builds exactly the same
     * request.
     */
    @DELETE("{baseSiteId}/users/{userId}/carts/{cartId}")
    Call<JsonObject> deleteCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId
    );

    /**
     * The entry number is a String path segment, so entry 0 has to be passed as "0". Retrofit
     * URL-encodes it like any other path value.
     */
    @DELETE("{baseSiteId}/users/{userId}/carts/{cartId}/entries/{entryNumber}")
    Call<JsonObject> deleteEntryFromCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Path("entryNumber") String entryNumber
    );

    /**
     * Posts a full AddressModel as JSON to become the cart's billing address.
     * setBillingAddressForCart instead points the cart at an address id that is already saved.
     */
    @Headers("Content-Type: application/json")
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/addresses/billing")
    Call<JsonObject> createBillingAddressForCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields,
            @Body AddressModel body
    );

    /**
     * Delivery-side counterpart of createBillingAddressForCart. fields narrows the JSON reply and
     * can be null to omit it.
     */
    @Headers("Content-Type: application/json")
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/addresses/delivery")
    Call<JsonObject> createDeliveryAddressForCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields,
            @Body AddressModel body
    );


    /**
     * Attaches an existing address by id with a form PUT. Only the id is sent, so the address must
     * already exist, for example from createAddress or getAddresses.
     */
    @FormUrlEncoded
    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/addresses/billing")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<JsonObject> setBillingAddressForCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Field("addressId") String addressId
    );

    /**
     * Same pattern as setBillingAddressForCart, applied to the delivery address.
     */
    @FormUrlEncoded
    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/addresses/delivery")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<JsonObject> setDeliveryAddressForCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Field("addressId") String addressId
    );

    /**
     * The mode id goes in the form body. A null id leaves the form with no fields.
     */
    @FormUrlEncoded
    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/deliverymode")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<JsonObject> setDeliveryModeForCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Field("deliveryModeId") String deliveryModeId
    );

    @FormUrlEncoded
    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/paymentdetails")
    Call<JsonObject> setPaymentDetailForCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Field("paymentDetailsId") String paymentDetailsId
    );

    /**
     * The promotion id goes in the form body. deletePromotionFromCart later takes the same id as a
     * path segment.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/promotions")
    Call<JsonObject> applyPromotionForCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Field("promotionId") String promotionId
    );

    /**
     * Unlike applyPromotionForCart, the voucher id goes in the query string and the POST body is
     * empty. deleteVoucherFromCart takes the same id as a path segment.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/vouchers")
    Call<JsonObject> applyVoucherForCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("voucherId") String voucherId
    );

    /**
     * The email is passed as a query parameter, so Retrofit percent-encodes any reserved
     * characters in it.
     */
    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/email")
    Call<JsonObject> assignEmailToCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("email") String email
    );

    @DELETE("{baseSiteId}/users/{userId}/carts/{cartId}/promotions/{promotionId}")
    Call<JsonObject> deletePromotionFromCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Path("promotionId") String promotionId
    );

    @DELETE("{baseSiteId}/users/{userId}/carts/{cartId}/vouchers/{voucherId}")
    Call<JsonObject> deleteVoucherFromCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Path("voucherId") String voucherId
    );

    /**
     * Saves a new address for the user. The fields query shapes the JSON reply and is omitted when
     * null.
     */
    @Headers("Content-Type: application/json")
    @POST("{baseSiteId}/users/{userId}/addresses")
    Call<JsonObject> createAddress(@Path("baseSiteId") String baseSiteId,
                                   @Path("userId") String userId,
                                   @Query("fields") String fields,
                                   @Body AddressModel addressModel);

    /**
     * Sends the whole AddressModel as the new content of the address whose id is in the path.
     */
    @PUT("{baseSiteId}/users/{userId}/addresses/{addressId}")
    @Headers("Content-Type: application/json")
    Call<JsonObject> updateAddress(@Path("baseSiteId") String baseSiteId,
                                   @Path("userId") String userId,
                                   @Path("addressId") String addressId,
                                   @Body AddressModel addressModel);

    @DELETE("{baseSiteId}/users/{userId}/addresses/{addressId}")
    Call<JsonObject> deleteAddress(@Path("baseSiteId") String baseSiteId,
                                   @Path("userId") String userId,
                                   @Path("addressId") String addressId);

    /**
     * Builds exactly the same DELETE as deleteDeliveryAddressFromCart, so either one can be
     * called.
     */
    @DELETE("{baseSiteId}/users/{userId}/carts/{cartId}/addresses/delivery")
    Call<JsonObject> deleteAddressFromCart(@Path("baseSiteId") String baseSiteId,
                                           @Path("userId") String userId,
                                           @Path("cartId") String cartId);

    @DELETE("{baseSiteId}/users/{userId}/carts/{cartId}/addresses/delivery")
    Call<JsonObject> deleteDeliveryAddressFromCart(@Path("baseSiteId") String baseSiteId,
                                                   @Path("userId") String userId,
                                                   @Path("cartId") String cartId);

    /**
     * Clears the mode set through the singular deliverymode path used by setDeliveryModeForCart.
     */
    @DELETE("{baseSiteId}/users/{userId}/carts/{cartId}/deliverymode")
    Call<JsonObject> deleteDeliveryModeFromCart(@Path("baseSiteId") String baseSiteId,
                                                @Path("userId") String userId,
                                                @Path("cartId") String cartId);

    /**
     * Updates one cart entry from the JSON EntryModel body. The entry is chosen by the number in
     * the path, the same value used by deleteEntryFromCart and getEntryFromCart.
     */
    @Headers("Content-Type: application/json")
    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/entries/{entryNumber}")
    Call<JsonObject> setProductFromCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Path("entryNumber") String entryNumber,
            @Query("fields") String fields,
            @Body EntryModel body
    );

    /**
     * POSTs to the carts collection with no body. oldCartId and toMergeCartGuid go as query
     * parameters and each is dropped when null, so one method covers calls that pass only one of
     * them. The JSON Content-Type header goes with the empty body Retrofit sends.
     */
    @Headers("Content-Type: application/json")
    @POST("{baseSiteId}/users/{userId}/carts")
    Call<JsonObject> setRestoreCartForUser(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Query("fields") String fileds,
            @Query("oldCartId") String oldCartId,
            @Query("toMergeCartGuid") String toMergeCartGuid
    );

    /**
     * Body-less overload of setCustomerPreferences: the PUT goes out with an empty body. The next
     * overload sends a PreferenceModel as JSON to the same path.
     */
    @Headers("Content-Type: application/json")
    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/preferences")
    Call<JsonObject> setCustomerPreferences(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields
    );

    @Headers("Content-Type: application/json")
    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/preferences")
    Call<JsonObject> setCustomerPreferences(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields,
            @Body PreferenceModel preferenceModel
    );

    /**
     * Reserves a slot with four query values and an empty POST body. All four are Strings, so day
     * of month 5 is passed as "5", and any null value is left out of the URL.
     */
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/deliverySlot/reserve")
    Call<JsonObject> selectDeliverySlot(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("dayName") String dayName,
            @Query("dayOfMonth") String dayOfMonth,
            @Query("month") String month,
            @Query("slot") String slot
    );

    /**
     * POSTs to the path that updateDeliveryMethod uses with PUT. It adds city, area and method as
     * query parameters alongside the JSON DeliveryModeModel body.
     */
    @Headers("Content-Type: application/json")
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/updateDeliveryMethodInCart")
    Call<JsonObject> updateDeliveryInMethod(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("cityIsoCode") String cityIsoCode,
            @Query("areaIsoCode") String areaIsoCode,
            @Query("deliveryMethod") String deliveryMethod,
            @Body DeliveryModeModel deliveryModeModel
    );

    /**
     * The boolean becomes the last path segment as the text true or false, so the URL ends in
     * noPlasticBag/true or noPlasticBag/false. The POST itself has an empty body.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/noPlasticBag/{noPlasticBagValue}")
    Call<JsonObject> applyNoPlasticBag(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Path("noPlasticBagValue") boolean noPlasticBagValue
    );

    /**
     * The primitive boolean is always written to the form, as enableExpressCheckout=true or
     * enableExpressCheckout=false, so the same call can switch the setting either way.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @PUT("{baseSiteId}/users/{userId}/enableExpressCheckout")
    Call<JsonObject> enableExpressCheckout(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Field("enableExpressCheckout") boolean enableExpressCheckout
    );

    /**
     * PUT version of updateDeliveryInMethod on the same path. It sends only the JSON body, with no
     * city, area or method query parameters.
     */
    @Headers("Content-Type: application/json")
    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/updateDeliveryMethodInCart")
    Call<JsonObject> updateDeliveryMethod(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Body DeliveryModeModel deliveryModeModel);

    /**
     * Sets the delivery method and the preferences in one JSON PUT. The reply is parsed into a
     * JsonObject, so a body that is not a JSON object makes conversion fail and the Call reports a
     * failure.
     */
    @Headers("Content-Type: application/json")
    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/preferencesInCart")
    Call<JsonObject> updateDeliveryMethodAndPreferenceInCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields,
            @Body() DeliveryMethodAndPreferenceModel deliveryMethodAndPreferenceModel
            );

    /**
     * Sends the same request as updateDeliveryMethodAndPreferenceInCart but returns the raw
     * ResponseBody and skips the converter. The caller must read or close that body so the
     * connection is released.
     */
    @Headers("Content-Type: application/json")
    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/preferencesInCart")
    Call<ResponseBody> updateDeliveryMethodAndPreferenceInCartTest(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields,
            @Body() DeliveryMethodAndPreferenceModel deliveryMethodAndPreferenceModel
    );

    /**
     * Uses the plural deliverymodes path. The singular deliverymode path is the one used by
     * getDeliveryModeFromCart, setDeliveryModeForCart and deleteDeliveryModeFromCart.
     */
    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/deliverymodes")
    Call<JsonObject> getDeliveryModesFromCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields
    );
    

    /**
     * A GET with no query parameters; the path ids alone select the cart.
     */
    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/checkAndExtendReservations")
    Call<JsonObject> checkAndExtendReservations(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId
    );

    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/deliverymode")
    Call<JsonObject> getDeliveryModeFromCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields
    );

    /**
     * The literal segment current fills the place of a cart id, so this call needs only the site
     * and user ids. It can therefore supply the cart id that the other cart calls need.
     */
    @GET("{baseSiteId}/users/{userId}/carts/current")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getCurrentCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Query("fields") String fields
    );

    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/getStoresForClickNCollect")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getDeliveryStores(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId
    );

    /**
     * Unlike the other preference calls, this one parses the reply as a JsonArray, so a JSON
     * object reply would fail conversion.
     */
    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/preferences")
    Call<JsonArray> getCustomerPreferences(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields
    );

    /**
     * Latitude and longitude are Strings here, so callers format the numbers themselves.
     * getLocation takes doubles instead and lets Retrofit convert them.
     */
    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/preferences/suggest")
    Call<JsonObject> getCustomerSuggestedPreferences(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude
    );

    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/promotions")
    Call<JsonObject> getPromotionsForCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields
    );

    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/promotions/{promotionId}")
    Call<JsonObject> getPromotionFromCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Path("promotionId") String promotionId,
            @Query("fields") String fields
    );

    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/entries")
    Call<JsonObject> getEntriesFromCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields
    );

    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/entries/{entryNumber}")
    Call<JsonObject> getEntryFromCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Path("entryNumber") String entryNumber,
            @Query("fields") String fields
    );

    /**
     * savedCartsOnly is a primitive boolean, so it is always sent and this call cannot leave the
     * filter out. false still appears as savedCartsOnly=false.
     */
    @GET("{baseSiteId}/users/{userId}/carts")
    Call<JsonObject> getCarts(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Query("savedCartsOnly") boolean savedCartsOnly,
            @Query("fields") String fields
    );

    @GET("{baseSiteId}/users/{userId}/carts/{cartId}")
    Call<JsonObject> getCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields
    );

    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/vouchers")
    Call<JsonObject> getVouchersForCart(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId
    );

    @GET("{baseSiteId}/catalogs/{catalogId}/{catalogVersionId}")
    Call<JsonObject> getCatalogVersion(
            @Path("baseSiteId") String baseSiteId,
            @Path("catalogId") String catalogId,
            @Path("catalogVersionId") String catalogVersionId,
            @Query("fields") String fields
    );

    @GET("{baseSiteId}/catalogs/{catalogId}")
    Call<JsonObject> getCatalog(
            @Path("baseSiteId") String baseSiteId,
            @Path("catalogId") String catalogId,
            @Query("fields") String fields
    );

    @GET("{baseSiteId}/catalogs")
    Call<JsonObject> getCatalogs(
            @Path("baseSiteId") String baseSiteId,
            @Query("fields") String fields
    );

    /**
     * The deepest of the catalog lookups. It needs the catalog, version and category ids as
     * separate path segments, where getCatalogVersion stops at the version.
     */
    @GET("{baseSiteId}/catalogs/{catalogId}/{catalogVersionId}/categories/{categoryId}")
    Call<JsonObject> getCategoryFromCatalogVersion(
            @Path("baseSiteId") String baseSiteId,
            @Path("catalogId") String catalogId,
            @Path("catalogVersionId") String catalogVersionId,
            @Path("categoryId") String categoryId,
            @Query("fields") String fields
    );

    /**
     * The query value is marked encoded, so Retrofit does not re-encode it. A percent escape such
     * as %3A already in the value is kept as is rather than turned into %253A. The other
     * parameters are encoded normally and dropped when null.
     */
    @GET("{baseSiteId}/products/search")
    Call<JsonObject> getProducts(
            @Path("baseSiteId") String baseSiteId,
            @Query(value = "query", encoded = true) String query,
            @Query(value = "currentPage") String currentPage,
            @Query(value = "fields") String fields,
            @Query(value = "pageSize") String pageSize,
            @Query(value = "searchQueryContext") String searchQueryContext,
            @Query(value = "sort") String sort
   );

    /**
     * Same endpoint as getProducts, but with encoded false, so Retrofit percent-encodes the query
     * itself. Passing an already-encoded value here would double-encode it, turning %3A into
     * %253A.
     */
    @GET("{baseSiteId}/products/search")
    Call<JsonObject> getProductsGroceryOffers(
            @Path("baseSiteId") String baseSiteId,
            @Query(value = "query", encoded = false) String query,
            @Query(value = "currentPage") String currentPage,
            @Query(value = "fields") String fields,
            @Query(value = "pageSize") String pageSize,
            @Query(value = "searchQueryContext") String searchQueryContext,
            @Query(value = "sort") String sort
    );

    /**
     * max is a String, so a limit of 10 is passed as "10". A null max is omitted from the URL.
     */
    @GET("{baseSiteId}/products/suggestions")
    Call<JsonObject> getProductsSuggestions(
            @Path("baseSiteId") String baseSiteId,
            @Query("term") String term,
            @Query("max") String max,
            @Query("fields") String fields
    );

    @GET("{baseSiteId}/products/{productCode}")
    Call<JsonObject> getProductDetail(
            @Path("baseSiteId") String baseSiteId,
            @Path("productCode") String productCode,
            @Query("fields") String fields
    );

    /**
     * Finds a product by the EAN value in the path rather than by product code.
     */
    @GET("{baseSiteId}/products/ean/{productEAN}")
    Call<JsonObject> getProductByEan(
            @Path("baseSiteId") String baseSiteId,
            @Path("productEAN") String productEAN,
            @Query("fields") String fields
    );

    /**
     * Overload without a path prefix. The next overload resolves the same relative path with
     * BASE_URL_EXTENSION in front of it.
     */
    @GET("{baseSiteId}/stores/{storeId}")
    Call<JsonObject> getStoreDetail(
            @Path("baseSiteId") String baseSiteId,
            @Path("storeId") String storeId,
            @Query("fields") String fields
    );

    /**
     * BASE_URL_EXTENSION is inserted with encoded true, so slashes in it survive and it can add
     * several path segments. The template joins it directly to the site id, so the extension must
     * end with its own slash: "v2/" and "site" give v2/site/stores/{storeId}.
     */
    @GET("{BASE_URL_EXTENSION}{baseSiteId}/stores/{storeId}")
    Call<JsonObject> getStoreDetail(
            @Path(value = "BASE_URL_EXTENSION", encoded = true) String baseUrlExtension,
            @Path("baseSiteId") String baseSiteId,
            @Path("storeId") String storeId,
            @Query("fields") String fields
    );

    /**
     * Every filter is an optional String query parameter. A text search, a
     * latitude/longitude/radius search or plain paging can share this method by passing null for
     * the parameters they don't use.
     */
    @GET("{baseSiteId}/stores")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getStoreList(
            @Path("baseSiteId") String baseSiteId,
            @Query("query") String query,
            @Query("fields") String fields,
            @Query("pageSize") String pageSize,
            @Query("sort") String sort,
            @Query("currentPage") String currentPage,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("accuracy") String accuracy,
            @Query("radius") String radius
    );

    /**
     * Same as the previous getStoreList, with the encoded path prefix described above
     * getStoreDetail.
     */
    @GET("{BASE_URL_EXTENSION}{baseSiteId}/stores")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getStoreList(
            @Path(value = "BASE_URL_EXTENSION", encoded = true) String baseUrlExtension,
            @Path("baseSiteId") String baseSiteId,
            @Query("query") String query,
            @Query("fields") String fields,
            @Query("pageSize") String pageSize,
            @Query("sort") String sort,
            @Query("currentPage") String currentPage,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("accuracy") String accuracy,
            @Query("radius") String radius
    );

    @GET("{BASE_URL_EXTENSION}{baseSiteId}/getClickNCollectStores")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getClickNCollectStores(
            @Path(value = "BASE_URL_EXTENSION", encoded = true) String baseUrlExtension,
            @Path("baseSiteId") String baseSiteId,
            @Query("fields") String fields,
            @Query("pageSize") String pageSize,
            @Query("sort") String sort,
            @Query("currentPage") String currentPage,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("radius") String radius
    );

    /**
     * Differs from getClickNCollectStores only in having no latitude and longitude parameters.
     * Calling that method with null for both yields the same parameters.
     */
    @GET("{BASE_URL_EXTENSION}{baseSiteId}/getClickNCollectStores")
    @Headers("Content-Type: application/json")
    Call<JsonObject> getClickNCollectStoresWithoutLocation(
            @Path(value = "BASE_URL_EXTENSION", encoded = true) String baseUrlExtension,
            @Path("baseSiteId") String baseSiteId,
            @Query("fields") String fields,
            @Query("pageSize") String pageSize,
            @Query("sort") String sort,
            @Query("currentPage") String currentPage,
            @Query("radius") String radius
    );

    /**
     * POST with no body. The access token and cart code go in the query string, and the site-level
     * path has no user or cart segment.
     */
    @POST("{baseSiteId}/eWallet/getTransactionStatus")
    Call<JsonObject> getEWalletTransactionStatus(@Path("baseSiteId") String baseSiteId, @Query("access_token") String accessToken, @Query("cartCode") String cartCode);

    /**
     * Names the cart through query parameters, as getEWalletTransactionStatus does, and adds a
     * JSON body built from EWalletAuthorizeRequestModel.
     */
    @POST("{baseSiteId}/eWallet/eWalletAuthorize")
    Call<JsonObject> eWalletAuthorize(@Path("baseSiteId") String baseSiteId, @Query("access_token") String accessToken, @Query("cartCode") String cartCode, @Body EWalletAuthorizeRequestModel eWalletAuthorizeRequestModel);


    /**
     * The user segment is named uid here, but it sits in the same position as userId in the other
     * user paths.
     */
    @GET("{baseSiteId}/users/{uid}")
    Call<JsonObject> getUser(
            @Path("baseSiteId") String baseSiteId,
            @Path("uid") String uid
    );

    /**
     * Builds the same GET as checkOrderStatus; the two differ only in name.
     */
    @GET("{baseSiteId}/users/{userId}/orders/{code}")
    Call<JsonObject> getOrder(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("code") String code,
            @Query("fields") String fields
          );

    @GET("{baseSiteId}/users/{userId}/orders/{code}")
    Call<JsonObject> checkOrderStatus(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("code") String code,
            @Query("fields") String fields
    );

    /**
     * Paging values are Strings, so page 0 is passed as "0". A null currentPage or pageSize is
     * left out of the URL.
     */
    @GET("{baseSiteId}/users/{userId}/orders")
    Call<JsonObject> getOrders(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Query("currentPage") String currentPage,
            @Query("fields") String fields,
            @Query("pageSize") String pageSize
    );

    @GET("{baseSiteId}/users/{userId}/addresses")
    Call<JsonObject> getAddresses(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Query("fields") String fields
    );


    @GET("{baseSiteId}/users/{userId}/addresses/{addressId}")
    Call<JsonObject> getAddress(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("addressId") String addressId
    );

    /**
     * The country, city and area lookups each come in two overloads, one without and one with the
     * encoded BASE_URL_EXTENSION prefix in front of the site id.
     */
    @GET("{baseSiteId}/deliverycountries")
    Call<JsonObject> getAllCountries(
            @Path("baseSiteId") String baseSiteId,
            @Query("fields") String fields
    );

    @GET("{BASE_URL_EXTENSION}{baseSiteId}/deliverycountries")
    Call<JsonObject> getAllCountries(
            @Path(value = "BASE_URL_EXTENSION", encoded = true) String baseUrlExtension,
            @Path("baseSiteId") String baseSiteId,
            @Query("fields") String fields
    );

    @GET("{baseSiteId}/luluCities")
    Call<JsonObject> getAllCities(
            @Path("baseSiteId") String baseSiteId,
            @Query("fields") String fields
    );

    @GET("{BASE_URL_EXTENSION}{baseSiteId}/luluCities")
    Call<JsonObject> getAllCities(
            @Path(value = "BASE_URL_EXTENSION", encoded = true) String baseUrlExtension,
            @Path("baseSiteId") String baseSiteId,
            @Query("fields") String fields
    );

    /**
     * The area lookup is a POST whose filter is the JSON AreaModel body, unlike the GET lookups
     * for countries and cities.
     */
    @Headers("Content-Type: application/json")
    @POST("{baseSiteId}/luluAreas")
    Call<JsonObject> getAreas(
            @Path("baseSiteId") String baseSiteId,
            @Body AreaModel areaModel
    );

    @Headers("Content-Type: application/json")
    @POST("{BASE_URL_EXTENSION}{baseSiteId}/luluAreas")
    Call<JsonObject> getAreas(
            @Path(value = "BASE_URL_EXTENSION", encoded = true)
            String baseUrlExtension,
            @Path("baseSiteId") String baseSiteId,
            @Body AreaModel areaModel
    );

    /**
     * getHomePage builds the identical request, and both parse the reply as a JsonArray.
     */
    @GET("{baseSiteId}/lulucms/page")
    Call<JsonArray> getPage(
            @Path("baseSiteId") String baseSiteId,
            @Query("uid") String uid
    );

    @GET("{baseSiteId}/lulucms/page")
    Call<JsonArray> getHomePage(
            @Path("baseSiteId") String baseSiteId,
            @Query("uid") String uid
    );

    /**
     * The coordinates are doubles converted with toString. 25.2 is sent as 25.2, but small values
     * switch to exponent form: 0.00001 becomes 1.0E-5.
     */
    @GET("{BASE_URL_EXTENSION}{baseSiteId}/customerLocation")
    Call<JsonObject> getLocation(@Path(encoded = true, value = "BASE_URL_EXTENSION") String baseUrlExtension,
                                 @Path("baseSiteId") String baseSiteId,
                                 @Query(value = "latitude") double latitude,
                                 @Query(value = "longitude") double longitude);

    @GET("{baseSiteId}/lulucms/navigation")
    Call<JsonObject> getLuluNavigationNodes(@Path("baseSiteId") String baseSiteId,
                                            @Query(value = "uid") String uid,
                                            @Query(value = "fields") String fields);

    @GET("{baseSiteId}/luluVouchers")
    Call<JsonObject> getLuluVouchers(@Path("baseSiteId") String baseSiteId);


    /**
     * The area code is an optional query parameter. When it is null, the request names only the
     * cart.
     */
    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/nonServiceableProducts")
    Call<JsonObject> nonServicableProduct(@Path("baseSiteId") String baseSiteId,
                                             @Path("userId") String userId,
                                             @Path("cartId") String cartId,
                                             @Query(value = "areaCode") String areaCode);

    /**
     * A DELETE that selects the entries by groupedEntryCode in the query string rather than in the
     * path.
     */
    @DELETE("{baseSiteId}/users/{userId}/carts/{cartId}/removeGroupedCartEntries")
    Call<JsonObject> removeGroceryProductsFromCart(@Path("baseSiteId") String baseSiteId,
                                                   @Path("userId") String userId,
                                                   @Path("cartId") String cartId,
                                                   @Query("groupedEntryCode") String groupedEntryCode);

    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/removeNonServiceableProducts")
    Call<JsonObject> removeNonServiceableProducts(@Path("baseSiteId") String baseSiteId,
                                                  @Path("userId") String userId,
                                                  @Path("cartId") String cartId);

    /**
     * The area code is the last path segment, directly after the cart id, so a value AREA1 yields
     * carts/{cartId}/AREA1. The POST body is empty.
     */
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/{areaCode}")
    Call<JsonObject> setAreaToCart(@Path("baseSiteId") String baseSiteId,
                                   @Path("userId") String userId,
                                   @Path("cartId") String cartId,
                                   @Path("areaCode") String areaCode);

    @GET("{baseSiteId}/users/{userId}/getPaymentProfiles")
    Call<JsonObject> getPaymentProfiles(@Path("baseSiteId") String baseSiteId,
                                        @Path("userId") String userId);


    /**
     * Posts a PaymentModel as JSON. The card type and the fields filter go as query parameters,
     * each omitted when null.
     */
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/paymentdetails")
    @Headers("Content-Type: application/json")
    Call<JsonObject> addPaymentDetailForCart(@Path("baseSiteId") String baseSiteId,
                                             @Path("userId") String userId,
                                             @Path("cartId") String cartId,
                                             @Query("paymentCardType") String paymentCardType,
                                             @Query("fields") String fields,
                                             @Body PaymentModel paymentModel);

    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/merchantReference")
    Call<JsonObject> getMerchantReferenceFromCart(@Path("baseSiteId") String baseSiteId,
                                                  @Path("userId") String userId,
                                                  @Path("cartId") String cartId,
                                                  @Query("fields") String fields);



    /**
     * POST with an empty body and no parameters beyond the path ids.
     */
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/setUpCybersourceSOP")
    Call<JsonObject> postCyberSourceSOP(@Path("baseSiteId") String baseSiteId,
                                        @Path("userId") String userId,
                                        @Path("cartId") String cartId);

    /**
     * Places an order with cartId, securityCode and fields in the form body. placeOrder posts to
     * the same path but carries cartId and fields in the query string and sends no security code.
     */
    @FormUrlEncoded
    @POST("{baseSiteId}/users/{userId}/orders/placeOrder")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<JsonObject> postOrder(@Path("baseSiteId") String baseSiteId,
                               @Path("userId") String userId,
                               @Field("cartId") String cartId,
                               @Field("securityCode") String securityCode,
                               @Field("fields") String fields);

    @POST("{baseSiteId}/users/{userId}/orders/placeOrder")
    Call<JsonObject> placeOrder(@Path("baseSiteId") String baseSiteId,
                               @Path("userId") String userId,
                               @Query("cartId") String cartId,
                               @Query("fields") String fields);


    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/paymentProviders")
    Call<JsonObject> getPaymentProviders(@Path("baseSiteId") String baseSiteId,
                                         @Path("userId") String userId,
                                         @Path("cartId") String cartId);

    /**
     * Status lookup keyed by merchantOrderNo alone. createPayByToken takes the same key together
     * with a device id.
     */
    @GET("{baseSiteId}/Payby/queryOrderStatus")
    Call<JsonObject> queryOrderStatus(@Path("baseSiteId") String baseSiteId,
                                      @Query("merchantOrderNo") String merchantOrderNo);

    @GET("{baseSiteId}/titles")
    Call<JsonObject> getTitles(@Path("baseSiteId") String baseSiteId,
                               @Query("fields") String fields);

    @GET("{baseSiteId}/languages")
    Call<JsonObject> getLanguages(@Path("baseSiteId") String baseSiteId,
                                  @Query("fields") String fields);


    /**
     * Sends only the site and user ids in the path, with an empty POST body.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("{baseSiteId}/users/{userId}/carts")
    Call<JsonObject> createCart(@Path("baseSiteId") String baseSiteId,
                                @Path("userId") String userId);

    /**
     * PATCH with form fields. Name, description and fields are each dropped when null, and if all
     * three are null the form has no fields at all.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @PATCH("{baseSiteId}/users/{userId}/carts/{cartId}/save")
    Call<JsonObject> saveCart(@Path("baseSiteId") String baseSiteId,
                              @Path("userId") String userId,
                              @Path("cartId") String cartId,
                              @Field("saveCartName") String saveCartName,
                              @Field("saveCartDescription") String saveCartDescription,
                              @Field("fields") String fields);

    /**
     * PATCH with an empty body; the path ids alone select the saved cart.
     */
    @PATCH("{baseSiteId}/users/{userId}/carts/{cartId}/restoresavedcart")
    Call<JsonObject> restoreSavedCart(@Path("baseSiteId") String baseSiteId,
                                      @Path("userId") String userId,
                                      @Path("cartId") String cartId);

    /**
     * Identical request to deleteCart.
     */
    @DELETE("{baseSiteId}/users/{userId}/carts/{cartId}")
    Call<JsonObject> deleteSavedCart(@Path("baseSiteId") String baseSiteId,
                                     @Path("userId") String userId,
                                     @Path("cartId") String cartId);

    /**
     * The cardbin value goes in the path after cardPromotion, as in cardPromotion/123456. fields
     * is the only form field.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/cardPromotion/{cardbin}")
    Call<JsonObject> promotionCart(@Path("baseSiteId") String baseSiteId,
                                   @Path("userId") String userId,
                                   @Path("cartId") String cartId,
                                   @Path("cardbin") String cardbin,
                                   @Field("fields") String fields);

    /**
     * Takes no card value, unlike promotionCart; fields is the only form field sent.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/removeCardPromotion")
    Call<JsonObject> removePromotionFromCart(@Path("baseSiteId") String baseSiteId,
                                             @Path("userId") String userId,
                                             @Path("cartId") String cartId,
                                             @Field("fields") String fields);

    /**
     * Form PUT naming the payment profile, address type and address code.
     * editPaymentProfileAddress sends the same three values as query parameters on a GET.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @PUT("{baseSiteId}/users/{userId}/updatePaymentProfileAddress")
    Call<JsonObject> updatePaymentProfileAddress(@Path("baseSiteId") String baseSiteId,
                                                @Path("userId") String userId,
                                                @Field("paymentProfileId") String paymentProfileId,
                                                @Field("addressType") String addressType,
                                                @Field("addressCode") String addresscode);

    @GET("{baseSiteId}/users/{userId}/editPaymentProfileAddress")
    Call<JsonObject> editPaymentProfileAddress(@Path("baseSiteId") String baseSiteId,
                                               @Path("userId") String userId,
                                               @Query("fields") String fields,
                                               @Query("paymentProfileId") String paymentProfileId,
                                               @Query("addressType") String addressType,
                                               @Query("addressCode") String addresscode);


    /**
     * Sends the whole UserModel as JSON to the user resource. createUser posts the same model type
     * to the users collection.
     */
    @Headers("Content-Type: application/json")
    @PUT("{baseSiteId}/users/{userId}")
    Call<JsonObject> updateProfile(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Body UserModel userModel
    );

    /**
     * Body-less POST with every value in the query. defaultValue is a primitive boolean and so is
     * always present, as defaultValue=true or defaultValue=false.
     */
    @Headers("Content-Type: application/json")
    @POST("{baseSiteId}/users/{userId}/savePaymentProfile")
    Call<JsonObject> savePaymentProfile(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Query("orderCode") String orderCode,
            @Query("profileName") String profileName,
            @Query("defaultValue") boolean defaultValue
            );

    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/deliverySlots")
    Call<JsonObject> getAvailableDeliverySlots(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId
    );


    @GET("{baseSiteId}/users/{userId}/getPaymentProfileAddress")
    Call<JsonObject> getPaymentProfileAddress(@Path("baseSiteId") String baseSiteId,
                                              @Path("userId") String userId,
                                              @Query("fields") String fields);

    /**
     * The profile id is a path segment, and the form Content-Type header goes with an empty PUT
     * body.
     */
    @PUT("{baseSiteId}/users/{userId}/setDefaultPaymentProfile/{paymentProfileId}")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<JsonObject> setDefaultPaymentProfile(@Path("baseSiteId") String baseSiteId,
                                              @Path("userId") String userId,
                                              @Path("paymentProfileId") String paymentProfile);

    @GET("{baseSiteId}/users/{userId}/getDefaultPaymentProfile")
    Call<JsonObject> getDefaultPaymentProfile(@Path("baseSiteId") String baseSiteId,
                                              @Path("userId") String userId,
                                              @Query("fields") String fields);


    /**
     * Wishlist calls identify a list by wishListName. Here the product and the list name go in the
     * form body, while the delete calls carry them in the query string.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("{baseSiteId}/users/{userId}/wishlist/addProductToWishList")
    Call<JsonObject> addProductToWishlist(@Path("baseSiteId") String baseSiteId,
                                          @Path("userId") String userId,
                                          @Field("productCode") String productCode,
                                          @Field("wishListName") String wishListName);

    @GET("{baseSiteId}/users/{userId}/wishlist/getWishlists")
    Call<JsonObject> getWishLists(@Path("baseSiteId") String baseSiteId,
                                  @Path("userId") String userId,
                                  @Query("fields") String fields);


    @DELETE("{baseSiteId}/users/{userId}/wishlist/deleteWishList")
    Call<JsonObject> deleteWishlist(@Path("baseSiteId") String baseSiteId,
                                    @Path("userId") String userId,
                                    @Query("wishListName") String wishListName);

    /**
     * Both names go in the form body; oldName identifies the list to rename.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("{baseSiteId}/users/{userId}/wishlist/renameWishList")
    Call<JsonObject> renameWishlist(@Path("baseSiteId") String baseSiteId,
                                    @Path("userId") String userId,
                                    @Field("oldName") String oldName,
                                    @Field("newName") String newName);


    @DELETE("{baseSiteId}/users/{userId}/wishlist/removeProductInWishList")
    Call<JsonObject> deleteProductFromWishlist(@Path("baseSiteId") String baseSiteId,
                                               @Path("userId") String userId,
                                               @Query("productCode") String productCode,
                                               @Query("wishListName") String wishListName);


    @DELETE("{baseSiteId}/users/{userId}/deletePaymentProfile/{paymentProfileId}")
    Call<JsonObject> deletePaymentProfile(@Path("baseSiteId") String baseSiteId,
                                          @Path("userId") String userId,
                                          @Path("paymentProfileId") String paymentProfileId);

    /**
     * Returns the raw ResponseBody rather than parsed JSON, so the caller reads the bytes itself
     * and must close the body.
     */
    @GET("{baseSiteId}/MPGS/{cartId}/check3DsEnrollment")
    Call<ResponseBody> check3DsEnrollmentMPGS(@Path("baseSiteId") String baseSiteId,
                                              @Path("cartId") String cartId,
                                              @Query("mpgsSessionId") String mpgsSessionId,
                                              @Query("paymentProvider") String paymentProvider);

    @GET("{baseSiteId}/MPGS/fetchMpgsFormDetails")
    Call<JsonObject> fetchMpgsFormDetails(@Path("baseSiteId") String baseSiteId,
                                          @Query("paymentProvider") String paymentProvider);


    /**
     * The message fields travel as query parameters on an empty-bodied POST, so their text is
     * percent-encoded into the URL.
     */
    @POST("{baseSiteId}/sendContactUsMessage")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<JsonObject> sendContactUsMessage(@Path("baseSiteId") String baseSiteId,
                                          @Query("mail") String mail,
                                          @Query("title") String title,
                                          @Query("msg") String msg);


    /**
     * Posts the ReviewModel as JSON. productReviews reads from the same path with GET.
     */
    @Headers("Content-Type: application/json")
    @POST("{baseSiteId}/products/{productCode}/reviews")
    Call<JsonObject> sendReview(@Path("baseSiteId") String baseSiteId,
                                @Path("productCode") String productCode,
                                @Query("fields") String fields,
                                @Body ReviewModel reviewModel);

    @GET("{baseSiteId}/products/{productCode}/reviews")
    Call<JsonObject> productReviews(@Path("baseSiteId") String baseSiteId,
                                    @Path("productCode") String productCode,
                                    @Query("fields") String fields);

    /**
     * Posts the AddMultipleItemsToCartRequestModel as a JSON body, serialised by the converter, to
     * the cart named in the path.
     */
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/reorder")
    Call<JsonObject> reorder(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Body AddMultipleItemsToCartRequestModel addMultipleItemsToCartRequestModel
    );


    /**
     * The gift card paths are site-level rather than cart-level. The cart is named by the cartCode
     * query parameter, and the access token also goes in the query string.
     */
    @POST("{baseSiteId}/giftCard/validateGiftCard")
    Call<JsonObject> validateGiftCard(
            @Path("baseSiteId") String baseSiteId,
            @Query("access_token") String access_token,
            @Query("cartCode") String cartCode,
            @Body ValidateGiftCardRequestModel validateGiftCardRequestModel
    );

    @POST("{baseSiteId}/giftCard/pay")
    Call<JsonObject> applyGiftCard(
            @Path("baseSiteId") String baseSiteId,
            @Query("access_token") String accessToken,
            @Query("cartCode") String cartCode,
            @Body ApplyGiftCardRequestModel applyGiftCardRequestModel
    );

    /**
     * Names the cart the same way as validateGiftCard and applyGiftCard, with the cancellation
     * details in the JSON body.
     */
    @POST("{baseSiteId}/giftCard/cancelRedeem")
    Call<JsonObject> cancelRedeemGiftCard(
            @Path("baseSiteId") String baseSiteId,
            @Query("access_token") String access_token,
            @Query("cartCode") String cartCode,
            @Body CancelRedeemGiftCardRequestModel cancelRedeemGiftCardRequestModel
    );

    /**
     * A GET whose two identifiers are both query parameters; either is omitted from the URL when
     * null.
     */
    @GET("{baseSiteId}/Payby/createToken")
    Call<JsonObject> createPayByToken(
            @Path("baseSiteId") String baseSiteId,
            @Query("iapDeviceId") String iapDeviceId,
            @Query("merchantOrderNo") String merchantOrderNo
    );

    /**
     * Posts the collection data as JSON, with an optional fields filter in the query.
     */
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/CNC")
    Call<JsonObject> saveClickNCollectData(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Query("fields") String fields,
            @Body SaveClickNCollectDataModel saveClickNCollectDataModel
    );

    /**
     * Takes the platform as a query value and uses the encoded path prefix, so the caller picks
     * the prefix as with the store, country and location lookups.
     */
    @GET("{BASE_URL_EXTENSION}{baseSiteId}/mobileapplication/getMinimumSupportedVersion")
    Call<JsonObject> getMinimumSupportedVersion(
            @Path(value = "BASE_URL_EXTENSION", encoded = true)
            String baseUrlExtension,
            @Path("baseSiteId") String baseSiteId,
            @Query("platform") String platform
    );

}
