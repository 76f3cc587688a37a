/*
 * Holds app-wide mutable static state shared between screens: checkout card and address details,
 * the chosen preference, deep-link and notification flags, listing paging values, and string keys.
 * Every field is public and non-final, so any code can overwrite it, and values last only as long
 * as the process.
 */
package com.evvara.commerce.utils;

import com.evvara.commerce.models.AddressModel;
import com.evvara.commerce.models.CyberSourceModel;
import com.evvara.commerce.models.PreferenceModel;

/**
 * No instances are needed; all members are static.
 */
public class Constants {

    public static String ERROR_MESSAGE = "Error connecting server. Please try again!";
    /**
     * Object fields start null, so readers must null-check them before use.
     */
    public static PreferenceModel SELECTED_PREFERENCE = null;
    public static boolean FORGOT_PASSWORD_IS_HYBRIS = false;
    /**
     * Card fields start as empty strings rather than null, so an unset value shows as empty.
     */
    public static String CARD_NUMBER = "";
    public static String CARD_CVC = "";
    public static String CARD_HOLDER_NAME = "";
    public static String CARD_MONTH = "";
    public static String CARD_YEAR = "";
    public static String CARD_BIN = "";
    public static AddressModel SHIPPING_ADRESS = null;
    public static AddressModel BILLING_ADRESS = null;
    public static boolean SELECTED_LANGUAGE_IS_RTL = false;
    public static CyberSourceModel CYBER_SOURCE_MODEL = null;
    public static boolean iSDeepLink = false;
    public static boolean isNotification = false;
    public static boolean needTodClearPreference = false;

    public static String deepLinkProductId = "";
    public static String deepLinkProductCategory = "";

    /**
     * Both update flags start true, so an update counts as needed until some code clears them.
     */
    public static boolean iSVersionUpdateNeeded = true;
    public static boolean iSCartUpdateNeeded = true;

    /**
     * Paging values are decimal strings, starting at page 0 with 20 items per page.
     */
    public static String CURRENT_PAGE = "0";
    public static String PAGE_SIZE = "20";

    public static String PLPiD = "";
    public static String PLPQuery = "";

    /**
     * Each key string equals its own field name, and most list keys pair with a _TIME key of the
     * same prefix.
     */
    public static String SAVED_HOME_PAGE_LIST = "SAVED_HOME_PAGE_LIST";
    public static String SAVED_CATEGORIES_LIST = "SAVED_CATEGORIES_LIST";
    public static String SAVED_NAVIGATION_CATEGORIES_LIST = "SAVED_NAVIGATION_CATEGORIES_LIST";
    public static String SAVED_HOME_PAGE_LIST_TIME_NEW = "SAVED_HOME_PAGE_LIST_TIME_NEW";
    public static String SAVED_CATEGORIES_LIST_TIME = "SAVED_CATEGORIES_LIST_TIME";
    public static String SAVED_NAVIGATION_CATEGORIES_LIST_TIME = "SAVED_NAVIGATION_CATEGORIES_LIST_TIME";
    public static String SAVED_HOME_PAGE_LIST_TIME = "SAVED_HOME_PAGE_LIST_TIME";
    public static String SAVED_HOME_PAGE_LIST_NEW = "SAVED_HOME_PAGE_LIST_NEW";
    public static String SAVED_COUNTRY_LIST = "SAVED_COUNTRY_LIST";
    public static String SAVED_COUNTRY_LIST_TIME = "SAVED_COUNTRY_LIST_TIME";
    public static String IS_REMOVED_GROCERY_ITEMS_BEFORE = "IS_REMOVED_GROCERY_ITEMS_BEFORE";
    public static String REMOVED_GROCERY_ITEMS = "REMOVED_GROCERY_ITEMS";
    public static String SAVED_FAVOURITE_LIST = "SAVED_FAVOURITE_LIST";
    public static boolean IS_SAVED_FAVOURITE_LIST = false;

    public static String SAVED_TITLE_LIST = "SAVED_TITLE_LIST";
    public static String SAVED_TITLE_LIST_TIME = "SAVED_TITLE_LIST_TIME";

    public static String SAVED_ADDRESS_LIST = "SAVED_ADDRESS_LIST";
    public static String SAVED_ADDRESS_LIST_TIME = "SAVED_ADDRESS_LIST_TIME";
}
