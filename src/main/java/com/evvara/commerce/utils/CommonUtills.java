package com.evvara.commerce.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers shared by the screens: network state, dates, e-mail check and small text tools.
 */
public class CommonUtills {

    /** Date-time format of the server. */
    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    /** Date format typed by the user (birthday field). */
    private static final String SIMPLE_FORMAT = "MM/dd/yyyy";
    private static final String DISPLAY_FORMAT = "dd MMM yyyy";
    private static final String RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the context is (or wraps) an activity that is finishing or destroyed, so Glide must
     * not load into it.
     */
    public static boolean isDestroyed(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * True when at least the given hours have passed since the saved time (milliseconds as text).
     * A missing or unreadable time counts as expired.
     */
    public static boolean checkHourDiffernce(String savedTime, int hours) {
        try {
            long saved = Long.parseLong(savedTime);
            return System.currentTimeMillis() - saved >= TimeUnit.HOURS.toMillis(hours);
        } catch (NumberFormatException | NullPointerException e) {
            return true;
        }
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String getRandomString(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    /** Server date-time to "dd MMM yyyy"; the input comes back unchanged if it does not parse. */
    public static String convertToDateFormat(String serverDate) {
        return convert(serverDate, SERVER_FORMAT, DISPLAY_FORMAT);
    }

    /** Server date-time to the "MM/dd/yyyy" form shown in the birthday field. */
    public static String convertToSimpleDateFormat(String serverDate) {
        return convert(serverDate, SERVER_FORMAT, SIMPLE_FORMAT);
    }

    /** "MM/dd/yyyy" from the birthday field to the server date-time form. */
    public static String convertSimpleDateFormatToDate(String simpleDate) {
        return convert(simpleDate, SIMPLE_FORMAT, SERVER_FORMAT);
    }

    /**
     * The text between the first start marker and the end marker after it, without the markers and
     * trimmed; "" when a marker is missing.
     */
    public static String getSubString(String text, String start, String end) {
        if (text == null) return "";
        int from = text.indexOf(start);
        if (from < 0) return "";
        from += start.length();
        int to = text.indexOf(end, from);
        if (to < 0) return "";
        return text.substring(from, to).trim();
    }

    private static String convert(String value, String fromPattern, String toPattern) {
        if (value == null) return null;
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(value);
            return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return value;
        }
    }
}
