/*
 * Wraps one injected SharedPreferences instance as a shared store of app settings, session values
 * and cached strings, each exposed as a property or a get/set function pair. Nearly every member
 * is bound to a single key: the getter returns a fixed default when the key is absent, and the
 * setter writes that one key and applies it. apply() updates the in-memory map at once and writes
 * to disk in the background, so a read right after a write already sees the new value. This class
 * caches nothing itself, so every caller sees the others' writes straight away. getSlotFlow turns
 * one key into a stream, and clearPreferences wipes every key so all getters fall back to their
 * defaults.
 */
package com.app.lulu.data.local.preference

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * As a singleton, the whole dependency graph shares this one wrapper, and its only state is the
 * reference to the injected preferences.
 */
@Singleton
class AppPreferences @Inject constructor(private val sharedPreference: SharedPreferences) {
    /**
     * Each key string equals its constant's name, and that string is the entry name in the
     * preferences file. Changing a constant's value would leave data already stored under the old
     * string unread. The last three Boolean flags in the class use inline literal keys rather than
     * constants from this block.
     */
    companion object {
        const val KEY_FIREBASE_TOKEN = "KEY_FIREBASE_TOKEN"
        const val KEY_CATEGORY_UPDATED_TIME = "KEY_CATEGORY_UPDATED_TIME"
        const val KEY_DELIVERY_CITIES_UPDATED_TIME = "KEY_DELIVERY_CITIES_UPDATED_TIME"
        const val KEY_STORE_LIST_UPDATED_TIME = "KEY_STORE_LIST_UPDATED_TIME"
        const val KEY_USER_TOKEN = "KEY_USER_TOKEN"
        const val KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN"
        const val KEY_USER_PASSWORD = "KEY_USER_PASSWORD"
        const val KEY_TEMP_GUEST_TOKEN = "KEY_TEMP_GUEST_TOKEN"
        const val KEY_USER_ID = "KEY_USER_ID"
        const val KEY_USER_DETAILS = "KEY_USER_DETAILS"
        const val KEY_USER_CART_ID = "KEY_USER_CART_ID"
        const val KEY_IS_USER_LOGGED_IN = "KEY_IS_USER_LOGGED_IN"
        const val KEY_IS_USER_ONCE_LOGGED_IN = "KEY_IS_USER_ONCE_LOGGED_IN"
        const val KEY_USER_SKIPPED_LOGIN = "KEY_USER_SKIPPED_LOGIN"
        const val KEY_IS_ONBOARDING_FINISHED = "KEY_IS_ONBOARDING_FINISHED"
        const val KEY_DELIVERY_METHOD = "KEY_DELIVERY_METHOD"
        const val KEY_LOCATION_ISO_CODE = "KEY_LOCATION_ISO_CODE"
        const val KEY_LOCATION_NAME = "KEY_LOCATION_NAME"
        const val KEY_EXPRESS_SERVICEABLE = "KEY_EXPRESS_SERVICEABLE"
        const val KEY_IS_GRID_PREFERRED = "KEY_IS_GRID_PREFERRED"
        const val KEY_RENTADEX_SHARE_DETAILS = "KEY_RENTADEX_SHARE_DETAILS"
        const val KEY_SLOT = "KEY_SLOT"
        const val KEY_IS_BARCODE_OPENED_FIRST_TIME = "KEY_IS_BARCODE_OPENED_FIRST_TIME"
        const val KEY_IS_HOME_TOOLTIP_SHOWN = "KEY_IS_HOME_TOOLTIP_SHOWN"
        const val KEY_IS_EXPRESS_DELIVERY_TOOLTIP_SHOWN = "KEY_IS_EXPRESS_DELIVERY_TOOLTIP_SHOWN"
        const val KEY_RECENTLY_VIEWED_PRODUCT = "KEY_RECENTLY_VIEWED_PRODUCT"
        const val KEY_SELECTED_SITE_ID = "KEY_SELECTED_SITE_ID"
        const val KEY_TEMP_SELECTED_SITE_ID = "KEY_TEMP_SELECTED_SITE_ID"
        const val KEY_IS_HOME_DELIVERY = "KEY_IS_HOME_DELIVERY"
        const val KEY_STORE_NAME = "KEY_STORE_NAME"
        const val KEY_STORE_ID = "KEY_STORE_ID"
        const val KEY_STORE_AREA_CODE = "KEY_STORE_AREA_CODE"
        const val KEY_STORE_ADDRESS_ID = "KEY_STORE_ADDRESS_ID"
        const val KEY_STORE_FORMATTED_ADDRESS = "KEY_STORE_FORMATTED_ADDRESS"
        const val KEY_SELECTED_COUNTRY = "KEY_SELECTED_COUNTRY"
        const val KEY_TEMP_SELECTED_COUNTRY = "KEY_TEMP_SELECTED_COUNTRY"
        const val KEY_SELECTED_CURRENCY_ISO = "KEY_SELECTED_CURRENCY_ISO"
        const val KEY_SELECTED_CURRENCY_ISO_NEW = "KEY_SELECTED_CURRENCY_ISO_NEW"
        const val KEY_SELECTED_LANGUAGE = "KEY_SELECTED_LANGUAGE"
        const val KEY_CUSTOMER_ID = "KEY_CUSTOMER_ID"
        const val KEY_COUNTRY_CHANGED = "KEY_COUNTRY_CHANGED"
        const val KEY_SELECTED_MAP_COORDINATES_LONG = "KEY_SELECTED_MAP_COORDINATES_LONG"
        const val KEY_SELECTED_MAP_COORDINATES_LAT = "KEY_SELECTED_MAP_COORDINATES_LAT"
        const val KEY_COUNTRY_LIST = "KEY_COUNTRY_LIST"
        const val KEY_USER_MAXXING_CARD_ID = "KEY_USER_MAXXING_CARD_ID"
        const val KEY_USER_API_ON_DEMAND_DELIVERY_ENABLED = "KEY_USER_API_ON_DEMAND_DELIVERY_ENABLED"
        const val KEY_USER_API_HAPPINESS_ENROLLED = "KEY_USER_API_HAPPINESS_ENROLLED"
        const val KEY_USER_API_ON_DEMAND_DELIVERY_ENABLED_POS = "KEY_USER_API_ON_DEMAND_DELIVERY_ENABLED_POS"
        const val KEY_USER_HAPPINESS_ENROLLED = "KEY_USER_HAPPINESS_ENROLLED"
        const val KEY_USER_LOYALTY_ENABLE = "KEY_USER_LOYALTY_ENABLE"
        const val KEY_IS_EMARSYS_LOGIN_CALLED = "KEY_IS_EMARSYS_LOGIN_CALLED"
        const val KEY_WIShLIST_CACHE = "KEY_WIShLIST_CACHE"
        const val KEY_IS_HOME_EXPRESS_ENABLED = "KEY_IS_HOME_EXPRESS_ENABLED"
        const val KEY_PLASTIC_BAG_PRICE = "KEY_PLASTIC_BAG_PRICE"
        const val KEY_LAUNCHER_ICON = "KEY_LAUNCHER_ICON"
        const val KEY_OFFER_CACHE_TIMEOUT = "KEY_OFFER_CACHE_TIMEOUT"
        const val KEY_HOME_CACHE_TIMEOUT = "KEY_HOME_CACHE_TIMEOUT"
        const val KEY_DISABLED_COUNTRIES = "KEY_DISABLED_COUNTRIES"
        const val KEY_SAVED_CARD_NAME = "KEY_SAVED_CARD_NAME"
        const val KEY_SAVED_ADDRESS = "KEY_SAVED_ADDRESS"
        const val KEY_SAVED_CARD = "KEY_SAVED_CARD"
        const val KEY_MARKET_PLACE_ENABLED = "KEY_MARKET_PLACE_ENABLED"
        const val KEY_RAW_RESPONSE_CARD = "KEY_RAW_RESPONSE_CARD"
        const val KEY_FIRST_RUN = "KEY_FIRST_RUN"
        const val KEY_BANNER_LAST_SHOW_TIME = "KEY_BANNER_LAST_SHOW_TIME"
        const val KEY_BANNER_SHOW_COUNT = "KEY_BANNER_SHOW_COUNT"
        const val KEY_BANNER_ID = "KEY_BANNER_ID"
        const val KEY_POP_UP_DURATION = "KEY_POP_UP_DURATION"
        const val KEY_IS_ADDRESS_VERIFICATION_REQUIRED = "KEY_IS_ADDRESS_VERIFICATION_REQUIRED"
    }

    /**
     * clear() removes every entry in the file, including the literal-keyed flags, not only the
     * keys listed above. Afterwards every getter returns its default. For example, firstRun,
     * isGridTypePreferred, isHomeDelivery, isBarCodeOpenedFirstTime and marketPlaceEnabled read
     * true again.
     */
    fun clearPreferences() {
        with(sharedPreference.edit()) {
            clear()
            // The in-memory map is emptied before apply() returns, and only the disk write happens
            // later, so reads made right after this call already see defaults.
            apply()
        }
    }

    /**
     * Reads 0L when nothing has been stored. Each Long key must be read and written only with
     * getLong/putLong, because a get of the wrong type on a stored key throws ClassCastException.
     */
    var bannerLastShownTime: Long
        get() = sharedPreference.getLong(KEY_BANNER_LAST_SHOW_TIME, 0L)
        set(bannerLastShownTime) {
            with(sharedPreference.edit()) {
                putLong(KEY_BANNER_LAST_SHOW_TIME, bannerLastShownTime)
                apply()
            }
        }

    /**
     * Stored and returned exactly as given, with no unit conversion in this class; 0L when never
     * written.
     */
    var popUpDuration: Long
        get() = sharedPreference.getLong(KEY_POP_UP_DURATION, 0L)
        set(popUpDuration) {
            with(sharedPreference.edit()) {
                putLong(KEY_POP_UP_DURATION, popUpDuration)
                apply()
            }
        }

    /**
     * Starts at 0 when absent. The setter stores whatever count it is passed, so counting up
     * happens in callers as a read followed by a write of the new number.
     */
    var bannerShowCount: Int
        get() = sharedPreference.getInt(KEY_BANNER_SHOW_COUNT, 0)
        set(bannerShowCount) {
            with(sharedPreference.edit()) {
                putInt(KEY_BANNER_SHOW_COUNT, bannerShowCount)
                apply()
            }
        }

    /**
     * The default is an empty string, not null. Writing null removes the entry, because putString
     * with null acts as remove, and the getter then returns the empty string again. So despite the
     * nullable type, this getter does not yield null in practice.
     */
    var bannerID: String?
        get() = sharedPreference.getString(KEY_BANNER_ID, "")
        set(bannerID) {
            with(sharedPreference.edit()) {
                putString(KEY_BANNER_ID, bannerID)
                apply()
            }
        }

    /**
     * Stored and returned as given; 0L means no time has ever been written for this key.
     */
    var deliveryCitiesUpdatedTime: Long
        get() = sharedPreference.getLong(KEY_DELIVERY_CITIES_UPDATED_TIME, 0L)
        set(deliveryCitiesUpdatedTime) {
            with(sharedPreference.edit()) {
                putLong(KEY_DELIVERY_CITIES_UPDATED_TIME, deliveryCitiesUpdatedTime)
                apply()
            }
        }

    /**
     * Same pattern as deliveryCitiesUpdatedTime, but under its own key, so updating one time never
     * changes the other.
     */
    var storeListUpdatedTime: Long
        get() = sharedPreference.getLong(KEY_STORE_LIST_UPDATED_TIME, 0L)
        set(storeListUpdatedTime) {
            with(sharedPreference.edit()) {
                putLong(KEY_STORE_LIST_UPDATED_TIME, storeListUpdatedTime)
                apply()
            }
        }

    /**
     * Returns null when absent. Setting null deletes the key, so the getter returns null again;
     * the same holds for every String property here whose default is null.
     */
    var userToken: String?
        get() = sharedPreference.getString(KEY_USER_TOKEN, null)
        set(userToken) {
            with(sharedPreference.edit()) {
                putString(KEY_USER_TOKEN, userToken)
                apply()
            }
        }

    /**
     * Lives under its own key, separate from userToken, so writing either token leaves the other
     * as it was.
     */
    var tempGuestToken: String?
        get() = sharedPreference.getString(KEY_TEMP_GUEST_TOKEN, null)
        set(tempGuestToken) {
            with(sharedPreference.edit()) {
                putString(KEY_TEMP_GUEST_TOKEN, tempGuestToken)
                apply()
            }
        }

    /**
     * Defaults to true, so a fresh install, or a store emptied by clearPreferences, reads as a
     * first run until false is written.
     */
    var firstRun: Boolean
        get() = sharedPreference.getBoolean(KEY_FIRST_RUN, true)
        set(firstRun) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_FIRST_RUN, firstRun)
                apply()
            }
        }

    /**
     * An opaque string. Any parsing or formatting happens outside this class.
     */
    var userId: String?
        get() = sharedPreference.getString(KEY_USER_ID, null)
        set(userId) {
            with(sharedPreference.edit()) {
                putString(KEY_USER_ID, userId)
                apply()
            }
        }

    /**
     * Held as one string, for example a serialised object. This class neither parses nor checks
     * it.
     */
    var userDetails: String?
        get() = sharedPreference.getString(KEY_USER_DETAILS, null)
        set(userDetails) {
            with(sharedPreference.edit()) {
                putString(KEY_USER_DETAILS, userDetails)
                apply()
            }
        }

    /**
     * Null until a cart id is written, and null again after null is written, since that removes
     * the key.
     */
    var cartId: String?
        get() = sharedPreference.getString(KEY_USER_CART_ID, null)
        set(cartId) {
            with(sharedPreference.edit()) {
                putString(KEY_USER_CART_ID, cartId)
                apply()
            }
        }

    /**
     * Defaults to false. It is written independently of isUserOnceLoggedIn and isUserSkippedLogin.
     */
    var isUserLoggedIn: Boolean
        get() = sharedPreference.getBoolean(KEY_IS_USER_LOGGED_IN, false)
        set(isUserLoggedIn) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_IS_USER_LOGGED_IN, isUserLoggedIn)
                apply()
            }
        }

    /**
     * Nothing here sets this flag when isUserLoggedIn becomes true, and clearPreferences is the
     * only member that resets both. Callers must write each flag themselves.
     */
    var isUserOnceLoggedIn: Boolean
        get() = sharedPreference.getBoolean(KEY_IS_USER_ONCE_LOGGED_IN, false)
        set(isUserOnceLoggedIn) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_IS_USER_ONCE_LOGGED_IN, isUserOnceLoggedIn)
                apply()
            }
        }

    /**
     * False until written; stored under KEY_USER_SKIPPED_LOGIN.
     */
    var isUserSkippedLogin: Boolean
        get() = sharedPreference.getBoolean(KEY_USER_SKIPPED_LOGIN, false)
        set(isUserSkippedLogin) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_USER_SKIPPED_LOGIN, isUserSkippedLogin)
                apply()
            }
        }

    /**
     * False until onboarding code writes true; clearPreferences resets it to false.
     */
    var isOnBoardingFinished: Boolean
        get() = sharedPreference.getBoolean(KEY_IS_ONBOARDING_FINISHED, false)
        set(isOnBoardingFinished) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_IS_ONBOARDING_FINISHED, isOnBoardingFinished)
                apply()
            }
        }
    /**
     * Defaults to false, so after clearPreferences it reads as not yet called.
     */
    var isEmarsysLoginCalled: Boolean
        get() = sharedPreference.getBoolean(KEY_IS_EMARSYS_LOGIN_CALLED, false)
        set(isEmarsysLoginCalled) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_IS_EMARSYS_LOGIN_CALLED, isEmarsysLoginCalled)
                apply()
            }
        }

    /**
     * A free-form string with a null default. This class does not limit it to any fixed set of
     * values.
     */
    var deliveryMethod: String?
        get() = sharedPreference.getString(KEY_DELIVERY_METHOD, null)
        set(deliveryMethod) {
            with(sharedPreference.edit()) {
                putString(KEY_DELIVERY_METHOD, deliveryMethod)
                apply()
            }
        }

    /**
     * Null until set. It is stored apart from locationName, so the two can disagree if only one is
     * written.
     */
    var locationIsoCode: String?
        get() = sharedPreference.getString(KEY_LOCATION_ISO_CODE, null)
        set(locationIsoCode) {
            with(sharedPreference.edit()) {
                putString(KEY_LOCATION_ISO_CODE, locationIsoCode)
                apply()
            }
        }

    /**
     * Null when absent. It is a separate key from locationIsoCode.
     */
    var locationName: String?
        get() = sharedPreference.getString(KEY_LOCATION_NAME, null)
        set(locationName) {
            with(sharedPreference.edit()) {
                putString(KEY_LOCATION_NAME, locationName)
                apply()
            }
        }

    /**
     * Defaults to false when never stored.
     */
    var expressServiceable: Boolean
        get() = sharedPreference.getBoolean(KEY_EXPRESS_SERVICEABLE, false)
        set(expressServiceable) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_EXPRESS_SERVICEABLE, expressServiceable)
                apply()
            }
        }

    /**
     * Defaults to true, so the grid layout is reported as preferred until false is written.
     */
    var isGridTypePreferred: Boolean
        get() = sharedPreference.getBoolean(KEY_IS_GRID_PREFERRED, true)
        set(isGridTypePreferred) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_IS_GRID_PREFERRED, isGridTypePreferred)
                apply()
            }
        }

    /**
     * Writes through this setter are the changes that getSlotFlow reports to its collectors.
     */
    var slot: String?
        get() = sharedPreference.getString(KEY_SLOT, null)
        set(slot) {
            with(sharedPreference.edit()) {
                putString(KEY_SLOT, slot)
                apply()
            }
        }

    // Emits the current slot, then every later change to it until collection stops.
    fun getSlotFlow(): Flow<String?> {
        // The block runs once per collector, so each collector registers its own listener and
        // receives its own initial value.
        return callbackFlow {
            // Sends the value at the moment collection starts, so a collector does not have to
            // wait for the first change.
            trySend(slot)
            // The listener is called for changes to any key in the file; only KEY_SLOT passes the
            // check. It re-reads slot instead of using a value from the callback, so removing the
            // slot emits null. A clear() by clearPreferences does not report KEY_SLOT as the
            // changed key, so it emits nothing.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == KEY_SLOT) {
                    // trySend does not suspend, which the non-coroutine callback needs. If the
                    // channel is closed or full, it returns a failed result instead of throwing.
                    trySend(slot)
                }
            }
            // SharedPreferences keeps its listeners only through weak references. The awaitClose
            // lambda captures listener, which keeps it reachable for as long as the flow is being
            // collected.
            sharedPreference.registerOnSharedPreferenceChangeListener(listener)
            // awaitClose suspends the producer so the flow stays open. When the collector cancels,
            // the block unregisters the listener, so it does not keep firing after collection
            // ends.
            awaitClose {
                sharedPreference.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
    }

    /**
     * Defaults to true until the first opening writes false.
     */
    var isBarCodeOpenedFirstTime: Boolean
        get() = sharedPreference.getBoolean(KEY_IS_BARCODE_OPENED_FIRST_TIME, true)
        set(isBarCodeOpenedFirstTime) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_IS_BARCODE_OPENED_FIRST_TIME, isBarCodeOpenedFirstTime)
                apply()
            }
        }

    /**
     * Defaults to 0L and is stored under KEY_CATEGORY_UPDATED_TIME, separate from the other update
     * times.
     */
    var categoriesUpdatedTime: Long
        get() = sharedPreference.getLong(KEY_CATEGORY_UPDATED_TIME, 0L)
        set(categoriesUpdatedTime) {
            with(sharedPreference.edit()) {
                putLong(KEY_CATEGORY_UPDATED_TIME, categoriesUpdatedTime)
                apply()
            }
        }

    /**
     * Null when absent. It is written separately from userToken, so the two are not updated
     * together as one unit.
     */
    var refreshToken: String?
        get() = sharedPreference.getString(KEY_REFRESH_TOKEN, null)
        set(refreshToken) {
            with(sharedPreference.edit()) {
                putString(KEY_REFRESH_TOKEN, refreshToken)
                apply()
            }
        }

    var userPassword: String?
        get() = sharedPreference.getString(KEY_USER_PASSWORD, null)
        set(userPassword) {
            with(sharedPreference.edit()) {
                putString(KEY_USER_PASSWORD, userPassword)
                apply()
            }
        }

    /**
     * Nullable only in its type. The getter returns false when the key is absent and never returns
     * null, and the setter stores null as false, so assigning null and assigning false have the
     * same effect.
     */
    var isExpressDeliveryPopUpShown: Boolean?
        get() = sharedPreference.getBoolean(KEY_IS_EXPRESS_DELIVERY_TOOLTIP_SHOWN, false)
        set(isExpressDeliveryPopUpShown) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_IS_EXPRESS_DELIVERY_TOOLTIP_SHOWN, isExpressDeliveryPopUpShown ?: false)
                apply()
            }
        }

    /**
     * Same pattern as isExpressDeliveryPopUpShown: setting null and then reading gives false.
     */
    var isHomeTooltipShown: Boolean?
        get() = sharedPreference.getBoolean(KEY_IS_HOME_TOOLTIP_SHOWN, false)
        set(isHomeTooltipShown) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_IS_HOME_TOOLTIP_SHOWN, isHomeTooltipShown ?: false)
                apply()
            }
        }

    /**
     * One opaque string. Any list or format inside it is built and parsed by callers.
     */
    var recentlyViewedProduct: String?
        get() = sharedPreference.getString(KEY_RECENTLY_VIEWED_PRODUCT, null)
        set(recentlyViewedProduct) {
            with(sharedPreference.edit()) {
                putString(KEY_RECENTLY_VIEWED_PRODUCT, recentlyViewedProduct)
                apply()
            }
        }

    /**
     * Returns a fixed literal default when absent, and also after null is written, because that
     * removes the key. So resetting this value brings back the default, not null.
     */
    var selectedSiteId: String?
        get() = sharedPreference.getString(KEY_SELECTED_SITE_ID, "lulu-sa")
        set(selectedSiteId) {
            with(sharedPreference.edit()) {
                putString(KEY_SELECTED_SITE_ID, selectedSiteId)
                apply()
            }
        }

    /**
     * Uses its own key with a null default. Nothing in this class copies it into selectedSiteId or
     * back.
     */
    var tempSelectedSiteId: String?
        get() = sharedPreference.getString(KEY_TEMP_SELECTED_SITE_ID, null)
        set(tempSelectedSiteId) {
            with(sharedPreference.edit()) {
                putString(KEY_TEMP_SELECTED_SITE_ID, tempSelectedSiteId)
                apply()
            }
        }

    /**
     * Defaults to true, so home delivery is assumed until false is stored.
     */
    var isHomeDelivery: Boolean
        get() = sharedPreference.getBoolean(KEY_IS_HOME_DELIVERY, true)
        set(isHomeDelivery) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_IS_HOME_DELIVERY, isHomeDelivery)
                apply()
            }
        }

    /**
     * The store name, id, area code, address id and formatted address each use their own key and
     * their own apply. Setting them one after another is five separate edits, not one unit.
     */
    var storeName: String?
        get() = sharedPreference.getString(KEY_STORE_NAME, null)
        set(storeName) {
            with(sharedPreference.edit()) {
                putString(KEY_STORE_NAME, storeName)
                apply()
            }
        }

    /**
     * Null until stored; setting null removes only this key.
     */
    var storeId: String?
        get() = sharedPreference.getString(KEY_STORE_ID, null)
        set(storeId) {
            with(sharedPreference.edit()) {
                putString(KEY_STORE_ID, storeId)
                apply()
            }
        }

    /**
     * A string with a null default, independent of the other store fields.
     */
    var storeAreaCode: String?
        get() = sharedPreference.getString(KEY_STORE_AREA_CODE, null)
        set(storeAreaCode) {
            with(sharedPreference.edit()) {
                putString(KEY_STORE_AREA_CODE, storeAreaCode)
                apply()
            }
        }

    /**
     * Null when absent; stored separately from storeFormattedAddress.
     */
    var storeAddressId: String?
        get() = sharedPreference.getString(KEY_STORE_ADDRESS_ID, null)
        set(storeAddressId) {
            with(sharedPreference.edit()) {
                putString(KEY_STORE_ADDRESS_ID, storeAddressId)
                apply()
            }
        }

    /**
     * Null when absent; written by its own edit.
     */
    var storeFormattedAddress: String?
        get() = sharedPreference.getString(KEY_STORE_FORMATTED_ADDRESS, null)
        set(storeFormattedAddress) {
            with(sharedPreference.edit()) {
                putString(KEY_STORE_FORMATTED_ADDRESS, storeFormattedAddress)
                apply()
            }
        }

    /**
     * Null when never chosen. It is kept apart from tempSelectedCountry.
     */
    var selectedCountry: String?
        get() = sharedPreference.getString(KEY_SELECTED_COUNTRY, null)
        set(selectedCountry) {
            with(sharedPreference.edit()) {
                putString(KEY_SELECTED_COUNTRY, selectedCountry)
                apply()
            }
        }

    /**
     * Stored under its own key. Writing it leaves selectedCountry unchanged.
     */
    var tempSelectedCountry: String?
        get() = sharedPreference.getString(KEY_TEMP_SELECTED_COUNTRY, null)
        set(tempSelectedCountry) {
            with(sharedPreference.edit()) {
                putString(KEY_TEMP_SELECTED_COUNTRY, tempSelectedCountry)
                apply()
            }
        }

    /**
     * Falls back to a fixed literal currency code when absent or after a null write. The _NEW
     * property below uses its own key with the same default, and writing one does not touch the
     * other.
     */
    var selectedCountryCurrencyIso: String?
        get() = sharedPreference.getString(KEY_SELECTED_CURRENCY_ISO, "AED")
        set(selectedCountryCurrencyIso) {
            with(sharedPreference.edit()) {
                putString(KEY_SELECTED_CURRENCY_ISO, selectedCountryCurrencyIso)
                apply()
            }
        }

    /**
     * Independent of selectedCountryCurrencyIso. Each returns the literal default until it is
     * written itself.
     */
    var selectedCountryCurrencyIsoNew: String?
        get() = sharedPreference.getString(KEY_SELECTED_CURRENCY_ISO_NEW, "AED")
        set(selectedCountryCurrencyIsoNew) {
            with(sharedPreference.edit()) {
                putString(KEY_SELECTED_CURRENCY_ISO_NEW, selectedCountryCurrencyIsoNew)
                apply()
            }
        }

    /**
     * Null until a language is stored.
     */
    var selectedLanguage: String?
        get() = sharedPreference.getString(KEY_SELECTED_LANGUAGE, null)
        set(selectedLanguage) {
            with(sharedPreference.edit()) {
                putString(KEY_SELECTED_LANGUAGE, selectedLanguage)
                apply()
            }
        }

    /**
     * Stored under its own key. Nothing here links it to userId.
     */
    var customerId: String?
        get() = sharedPreference.getString(KEY_CUSTOMER_ID, null)
        set(customerId) {
            with(sharedPreference.edit()) {
                putString(KEY_CUSTOMER_ID, customerId)
                apply()
            }
        }

    /**
     * Defaults to false; clearPreferences resets it.
     */
    var countryChanged: Boolean
        get() = sharedPreference.getBoolean(KEY_COUNTRY_CHANGED, false)
        set(countryChanged) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_COUNTRY_CHANGED, countryChanged)
                apply()
            }
        }

    /**
     * Latitude is kept as a string, not a number. Converting it to a Double, and handling text
     * that will not parse, is left to callers.
     */
    var selectedMapCoordinatesLat: String?
        get() = sharedPreference.getString(KEY_SELECTED_MAP_COORDINATES_LAT, null)
        set(selectedMapCoordinatesLat) {
            with(sharedPreference.edit()) {
                putString(KEY_SELECTED_MAP_COORDINATES_LAT, selectedMapCoordinatesLat)
                apply()
            }
        }

    /**
     * Written by a separate edit from the latitude, so the pair is not stored as one unit.
     */
    var selectedMapCoordinatesLong: String?
        get() = sharedPreference.getString(KEY_SELECTED_MAP_COORDINATES_LONG, null)
        set(selectedMapCoordinatesLong) {
            with(sharedPreference.edit()) {
                putString(KEY_SELECTED_MAP_COORDINATES_LONG, selectedMapCoordinatesLong)
                apply()
            }
        }

    /**
     * The whole list as one string, with a null default.
     */
    var countryList: String?
        get() = sharedPreference.getString(KEY_COUNTRY_LIST, null)
        set(countryList) {
            with(sharedPreference.edit()) {
                putString(KEY_COUNTRY_LIST, countryList)
                apply()
            }
        }

    /**
     * Null when absent; setting null removes the key.
     */
    var userMaxxingCardId: String?
        get() = sharedPreference.getString(KEY_USER_MAXXING_CARD_ID, null)
        set(userMaxxingCardId) {
            with(sharedPreference.edit()) {
                putString(KEY_USER_MAXXING_CARD_ID, userMaxxingCardId)
                apply()
            }
        }

    /**
     * The getter and setter do not mirror each other. The setter writes only
     * KEY_USER_API_ON_DEMAND_DELIVERY_ENABLED, but the getter also checks
     * isOnDemandDeliveryEnabledPos. For example, with the POS flag true, setting this property to
     * false still reads back true.
     */
    var isOnDemandDeliveryEnabled: Boolean
        get() = isOnDemand()
        set(isOnDemandDeliveryEnabled) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_USER_API_ON_DEMAND_DELIVERY_ENABLED, isOnDemandDeliveryEnabled)
                apply()
            }
        }
    /**
     * Reads only its own key, default false. isOnDemand uses it as the fallback.
     */
    var isOnDemandDeliveryEnabledPos: Boolean
        get() = sharedPreference.getBoolean(KEY_USER_API_ON_DEMAND_DELIVERY_ENABLED_POS, false)
        set(isOnDemandDeliveryEnabledPos) {
            with(sharedPreference.edit()) {
                putBoolean(KEY_USER_API_ON_DEMAND_DELIVERY_ENABLED_POS, isOnDemandDeliveryEnabledPos)
                apply()
            }
        }
    /**
     * Returns true as soon as the API flag is true, without reading the POS key. Only when the API
     * flag is false or absent does the result follow isOnDemandDeliveryEnabledPos: API true gives
     * true; API false with POS true gives true; both false gives false.
     */
    private fun isOnDemand(): Boolean {
        return if (sharedPreference.getBoolean(KEY_USER_API_ON_DEMAND_DELIVERY_ENABLED, false))
            true
        else
            isOnDemandDeliveryEnabledPos
    }

    /**
     * The edit{} extension from androidx core-ktx creates the editor, runs the block and calls
     * apply() by default. So this does the same as the with(edit()) { ... apply() } form used
     * elsewhere.
     */
    var userHappinessApiEnrolled: Boolean
        get() = sharedPreference.getBoolean(KEY_USER_API_HAPPINESS_ENROLLED, false)
        set(isHappinessApiEnrolled) {
            sharedPreference.edit{ putBoolean(KEY_USER_API_HAPPINESS_ENROLLED,isHappinessApiEnrolled) }
        }

    /**
     * Stored under a different key from userHappinessApiEnrolled, so each flag is set and read on
     * its own.
     */
    var userHappinessEnrolled: Boolean
        get() = sharedPreference.getBoolean(KEY_USER_HAPPINESS_ENROLLED, false)
        set(isHappinessEnrolled) {
           sharedPreference.edit{ putBoolean(KEY_USER_HAPPINESS_ENROLLED,isHappinessEnrolled) }
        }

    /**
     * Defaults to false. The write goes through the same edit{} apply path.
     */
    var loyaltyEnable : Boolean
        get() = sharedPreference.getBoolean(KEY_USER_LOYALTY_ENABLE, false)
        set(value) {
            sharedPreference.edit{ putBoolean(KEY_USER_LOYALTY_ENABLE,value) }
        }

    /**
     * Null until a token is stored.
     */
    var firebaseToken: String?
        get() = sharedPreference.getString(KEY_FIREBASE_TOKEN, null)
        set(firebaseToken) {
            with(sharedPreference.edit()) {
                putString(KEY_FIREBASE_TOKEN, firebaseToken)
                apply()
            }
        }

    /**
     * Held as one string, with no timestamp kept beside it here, so callers must judge whether it
     * is fresh.
     */
    var wishlistCache: String?
        get() = sharedPreference.getString(KEY_WIShLIST_CACHE, null)
        set(wishlistCache) {
            with(sharedPreference.edit()) {
                putString(KEY_WIShLIST_CACHE, wishlistCache)
                apply()
            }
        }

    /**
     * Written through a function rather than a property setter. It pairs with
     * isHomeExpressEnabled() below.
     */
    fun setHomeExpressEnabled(
        isHomeExpressEnabled: Boolean
    ) {
        with(sharedPreference.edit()) {
            putBoolean(KEY_IS_HOME_EXPRESS_ENABLED, isHomeExpressEnabled)
            apply()
        }
    }

    /**
     * False when never set.
     */
    fun isHomeExpressEnabled(): Boolean {
        return sharedPreference.getBoolean(KEY_IS_HOME_EXPRESS_ENABLED, false)
    }

    // Price of one plastic bag, shown on the checkout screen; 0.0 until one is stored.
    fun getPlasticBagPrice(): Double = sharedPreference.getFloat(KEY_PLASTIC_BAG_PRICE, 0f).toDouble()

    /**
     * Null clears the stored value, so launcherIcon then returns null.
     */
    fun setLauncherIcon(
        launcherIcon: String?,
    ) {
        with(sharedPreference.edit()) {
            putString(KEY_LAUNCHER_ICON, launcherIcon)
            apply()
        }
    }

    /**
     * Read-only here; the only way to change it is setLauncherIcon.
     */
    val launcherIcon: String?
        get() = sharedPreference.getString(KEY_LAUNCHER_ICON, null)

    /**
     * The value is stored as given; this class adds no units or bounds.
     */
    fun setOfferCacheTimeout(
        offerCacheTimeout: Long,
    ) {
        with(sharedPreference.edit()) {
            putLong(KEY_OFFER_CACHE_TIMEOUT, offerCacheTimeout)
            apply()
        }
    }

    /**
     * Separate key from the offer timeout, so setting one leaves the other at its old value or 0L.
     */
    fun setHomeCacheTimeout(
        homeCacheTimeout: Long,
    ) {
        with(sharedPreference.edit()) {
            putLong(KEY_HOME_CACHE_TIMEOUT, homeCacheTimeout)
            apply()
        }
    }

    /**
     * 0L when never set.
     */
    val offerCacheTimeout: Long
        get() = sharedPreference.getLong(KEY_OFFER_CACHE_TIMEOUT, 0L)

    /**
     * 0L when never set; read through getLong on KEY_HOME_CACHE_TIMEOUT.
     */
    fun getHomeCacheTimeout(): Long {
        return sharedPreference.getLong(KEY_HOME_CACHE_TIMEOUT, 0L)
    }

    /**
     * Stored as one string. Any list format inside it is decided by callers.
     */
    fun setDisabledCountries(
        disabledCountries: String?
    ) {
        with(sharedPreference.edit()) {
            putString(KEY_DISABLED_COUNTRIES, disabledCountries)
            apply()
        }
    }

    /**
     * Null until setDisabledCountries stores a value.
     */
    val disabledCountries: String?
        get() = sharedPreference.getString(KEY_DISABLED_COUNTRIES, null)

    /**
     * Writing null removes the saved name.
     */
    fun setSavedCardName(
        cardName: String?,
    ) {
        with(sharedPreference.edit()) {
            putString(KEY_SAVED_CARD_NAME, cardName)
            apply()
        }
    }

    /**
     * Null when absent.
     */
    val savedCardName: String?
        get() = sharedPreference.getString(KEY_SAVED_CARD_NAME, null)

    /**
     * One string; null removes it.
     */
    fun setSavedAddress(
        savedAddress: String?,
    ) {
        with(sharedPreference.edit()) {
            putString(KEY_SAVED_ADDRESS, savedAddress)
            apply()
        }
    }

    /**
     * Null when absent.
     */
    val savedAddress: String?
        get() = sharedPreference.getString(KEY_SAVED_ADDRESS, null)

    /**
     * One string; null removes the saved card entry.
     */
    fun setSavedCard(
        savedCard: String?
    ) {
        with(sharedPreference.edit()) {
            putString(KEY_SAVED_CARD, savedCard)
            apply()
        }
    }

    /**
     * Null when absent.
     */
    val savedCard: String?
        get() = sharedPreference.getString(KEY_SAVED_CARD, null)

    /**
     * Written through a function; it pairs with the read-only marketPlaceEnabled.
     */
    fun setMarketPlaceEnabled(
        isEnabled: Boolean
    ) {
        with(sharedPreference.edit()) {
            putBoolean(KEY_MARKET_PLACE_ENABLED, isEnabled)
            apply()
        }
    }

    /**
     * Defaults to true, unlike most flags here, so it reads as enabled until false is stored.
     */
    val marketPlaceEnabled: Boolean
        get() = sharedPreference.getBoolean(KEY_MARKET_PLACE_ENABLED, true)

    /**
     * Writes under KEY_RAW_RESPONSE_CARD, which is the same key rawOrderResponse reads.
     */
    fun setRawOrderResponse(
        rawResponse: String?
    ) {
        with(sharedPreference.edit()) {
            putString(KEY_RAW_RESPONSE_CARD, rawResponse)
            apply()
        }
    }

    /**
     * Null when absent.
     */
    val rawOrderResponse: String?
        get() = sharedPreference.getString(KEY_RAW_RESPONSE_CARD, null)

    /**
     * A string with a null default. Writing null removes it.
     */
    fun setRentadexShareDetails(
        details: String?
    ) {
        with(sharedPreference.edit()) {
            putString(KEY_RENTADEX_SHARE_DETAILS, details)
            apply()
        }
    }

    /**
     * Reads the same key that setRentadexShareDetails writes.
     */
    fun getRentadexShareDetails(): String? {
        return sharedPreference.getString(KEY_RENTADEX_SHARE_DETAILS, null)
    }

    /**
     * The key is the literal "happinessEnabled", not a companion constant. clearPreferences still
     * removes it, because clear() does not work from a list of keys.
     */
    var happinessEnabled: Boolean
        get() = sharedPreference.getBoolean("happinessEnabled", false)
        set(isEnabled) {
            sharedPreference.edit{ putBoolean("happinessEnabled", isEnabled) }
        }

    /**
     * The literal key "happinessNewUiEnabled" matches the property name, and the flag defaults to
     * false.
     */
    var happinessNewUiEnabled: Boolean
        get() = sharedPreference.getBoolean("happinessNewUiEnabled", false)
        set(isEnabled) {
            sharedPreference.edit{ putBoolean("happinessNewUiEnabled", isEnabled) }
        }
    /**
     * The property name and the key differ: eReceiptEnabled is stored under the literal
     * "iseReceiptEnabled". Anything reading the file directly must use that string.
     */
    var eReceiptEnabled: Boolean
        get() = sharedPreference.getBoolean("iseReceiptEnabled", false)
        set(iseReceiptEnabled) {
            sharedPreference.edit{ putBoolean("iseReceiptEnabled", iseReceiptEnabled) }
        }
}
