package com.evvara.commerce.modules;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for lists: server date-times as "dd MMM yyyy" and short month names.
 */
public class DateManager {

    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /** A server date-time ("yyyy-MM-dd'T'HH:mm:ssZ") as "dd MMM yyyy"; other text comes back as is. */
    public static String getFromattedTime(String serverTime) {
        if (serverTime == null) return "";
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(serverTime);
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return serverTime;
        }
    }

    /** Month 1..12 as "Jan".."Dec"; "" outside that range. */
    public static String getMonthCamel(Context context, int month) {
        if (month < 1 || month > 12) return "";
        return MONTHS[month - 1];
    }
}
