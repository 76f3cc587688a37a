/*
 * Holds app-wide compile-time constants: timing and paging numbers, user-facing messages, status
 * keys, webview query names and analytics keys. Many English messages have a counterpart with the
 * same name plus an _AR suffix holding the Arabic text, so a caller picks one constant of the pair
 * by language. Some constants also serve as Bundle keys, such as USER_ID and MARKETING_AREA, which
 * AnalyticsUtils uses.
 */
package com.app.lulu.utils

/**
 * Milliseconds, so 3000L is three seconds; the L suffix makes it a Long.
 */
const val PERIOD_MS = 3000L
const val SHARED_PREFERENCES_KEY = "shared_prefs"

const val CART_NO_STOCK_ERROR_MSG = "Out of stock"
const val CART_LOW_STOCK_ERROR_MSG = "Low stock"
const val CART_MAX_STOCK_ERROR_MSG = "Sorry, maximum order quantity exceeded"
const val CART_ERROR_MSG = "Error in cart"
const val CART_DEFAULT_WISHLIST = "My Wishlist"
const val CART_IMAGE_PLACEHOLDER="https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"

const val RECENT_SEARCH_COUNT = 4
const val CUSTOMER_QA_LIMIT = 3
const val FREQUENTLY_BOUGHT_TOGETHER_LIMIT = 2
const val REVIEW_RATING_LIMIT = 2

//api base urls
const val BASE_URL_EXTENSION_AUTH_SERVER = "authorizationserver/oauth"
/**
 * Relative path segments with no leading or trailing slash, so whatever joins them to a host must
 * add the separators.
 */
const val BASE_URL_EXTENSION_LULU_COMMERCE = "lulucommercewebservices/v2"
//otp request type
const val EMAIL_OPTION = "Email_Option"
const val MOBILE_OPTION = "Mobile_Option"
/**
 * The two digit counts a one-time code can have, four or six.
 */
const val OTP_LENGTH = 4
const val OTP_LENGTH_SIX = 6

//Validations
const val ERROR_NO_INTERNET = "Please check your internet connection"
const val ERROR_UNKNOWN = "An unknown error has occurred"
const val ERROR_EMPTY_FIELDS = "Empty Error Fields"
const val ERROR_EMPTY_FIRST_NAME = "Name cannot be empty"
const val ERROR_EMPTY_LAST_NAME = "Last Name cannot be empty"
const val ERROR_EMPTY_EMAIL = "Oops, let's get the email right."
const val ERROR_EMPTY_PHONE_NUMBER = "Phone Number cannot be empty"
const val ERROR_INVALID_EMAIL = "Please enter a valid email address"
const val ERROR_INVALID_PHONE_NUMBER = "Please enter a valid Phone Number"
const val ERROR_EMPTY_PASSWORD = "Password cannot be empty"
const val ERROR_INVALID_PASSWORD = "Invalid Password"
const val ERROR_INVALID_OTP = "OTP is incorrect"
/**
 * Unlike the messages above, these values are upper-case identifiers rather than readable
 * sentences.
 */
const val ADDED_TO_WISHLIST_SUCCESSFULLY = "ADDED_TO_WISHLIST_SUCCESSFULLY"
const val ERROR_ADDING_TO_WISHLIST = "ERROR_LOADING_WISHLIST"

/**
 * Arabic counterparts of the English messages above, matched by the name without the _AR suffix.
 */
const val ERROR_EMPTY_FIRST_NAME_AR = "لا يمكن أن يكون الاسم فارغًا"
const val ERROR_EMPTY_LAST_NAME_AR = "لا يمكن أن يكون الاسم الأخير فارغًا"
const val ERROR_EMPTY_EMAIL_AR = "عفوًا ، دعنا نحصل على البريد الإلكتروني بشكل صحيح."
const val ERROR_EMPTY_PHONE_NUMBER_AR = "لا يمكن أن يكون رقم الهاتف فارغًا"
const val ERROR_INVALID_EMAIL_AR = "يرجى إدخال عنوان بريد إلكتروني صالح"
const val ERROR_INVALID_PHONE_NUMBER_AR = "يرجى إدخال رقم هاتف صالح"
const val ERROR_EMPTY_PASSWORD_AR = "لا يمكن أن تكون كلمة المرور فارغة"
const val ERROR_INVALID_PASSWORD_AR = "رمز مرور خاطئ"
const val ERROR_INVALID_OTP_AR = "OTP غير صحيح"

const val ERROR_EMPTY_FIELDS_AR = "حقول الخطأ الفارغة"
const val ERROR_NO_INTERNET_AR = "الرجاء التحقق من اتصال الانترنت الخاص بك"
const val ERROR_UNKNOWN_AR = "حدث خطأ غير معروف"

/**
 * Labels for three strength levels, weak, good and best, each with an Arabic version below.
 */
const val PASSWORD_STRENGTH_WEAK = "Weak Password"
const val PASSWORD_STRENGTH_GOOD = "Good Password"
const val PASSWORD_STRENGTH_BEST = "Best Password"
const val PASSWORD_STRENGTH_WEAK_AR = "كلمة مرور ضعيفة"
const val PASSWORD_STRENGTH_GOOD_AR = "كلمة مرور جيدة"
const val PASSWORD_STRENGTH_BEST_AR = "أفضل كلمة مرور"

//Webview Query
const val ACCOUNT_WEBVIEW_QUERY_FAQ = "faq"
/**
 * Case and punctuation differ between entries, so each value must be kept exactly as written.
 */
const val ACCOUNT_WEBVIEW_QUERY_ABOUT_US = "aboutus"
const val ACCOUNT_WEBVIEW_QUERY_TERMS_AND_CONDITION = "termsAndConditions"
const val ACCOUNT_WEBVIEW_QUERY_TERMS_AND_CONDITION_CANCEL = "termsAndConditionsCancel"
const val ACCOUNT_WEBVIEW_QUERY_PRIVACY_POLICY = "privacy-policy"
const val ACCOUNT_WEBVIEW_QUERY_CONTACT_US = "ContactUS_V3"
const val ACCOUNT_WEBVIEW_QUERY_RETURN_POLICY = "returnpolicy"
const val ACCOUNT_WEBVIEW_QUERY_SERVICE_AND_WARRANTY = "serviceandwarranty"
const val ACCOUNT_WEBVIEW_QUERY_LULU_HAPPINESS = "luluHappinessPage"


const val ERROR_LOCATION_PERMISSION_NEEDED = "Location permission is required to fetch the PIN Code"
const val ERROR_LOCATION_PERMISSION_NEEDED_AR = "مطلوب إذن الموقع لجلب رمز PIN"

const val ERROR_LOADING_WISHLIST = "ERROR_LOADING_WISHLIST"

//Address operation status
const val ADDRESS_UPDATED = "ADDRESS_UPDATED"
/**
 * Status tokens whose value is the constant's own name.
 */
const val ADDRESS_ADDED = "ADDRESS_ADDED"
const val REQUIRE_BILLING_ADDRESS = "REQUIRE_BILLING_ADDRESS"
const val REQUIRE_SHIPPING_ADDRESS = "REQUIRE_SHIPPING_ADDRESS"
const val SAVED_ADDRESS_STATE = "SAVED_ADDRESS_STATE"

/**
 * Constants for paging
 */
const val PRODUCT_LIST_PAGE_SIZE = 10
/**
 * The first load asks for 20 items, twice the later page size of 10, and page numbering starts at
 * 0 rather than 1.
 */
const val PRODUCT_LIST_INITIAL_PAGE_SIZE = 20
const val PRODUCT_LIST_STARTING_PAGE = 0

/**
 * User Data
 */
const val USER_ID = "user_id"
/**
 * Used as Bundle keys in analytics events, so changing a value renames the parameter in every
 * event that uses it.
 */
const val MARKETING_AREA = "marketing_area"

/**
 *Cards listing
 */
const val MASTER_CARD = "mastercard"
/**
 * Card brand names in lower case with underscores between words.
 */
const val VISA = "visa"
const val AMERICAN_EXPRESS = "american_express"

/**
 * Event parameter key for a product name.
 */
const val APPSFLYER_EVENT_NAME_KEY ="af_product_name"
const val PRODUCT_ALL_DETAILS = "PRODUCT_ALL_DETAILS"
const val BOTTOM_WISHLIST_STATE = "BOTTOM_WISHLIST_STATE"
const val FROM_DEEP_LINK = "FromDeepLink"
