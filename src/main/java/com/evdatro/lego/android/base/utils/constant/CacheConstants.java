/*
 * Holds second counts for common time units, so cache lifetimes can be written as multiples such
 * as 2 * HOUR.
 */
package com.evdatro.lego.android.base.utils.constant;

public interface CacheConstants {

    /**************************************************************************
     * 秒相关
     **************************************************************************
     */

    int SEC = 1;

    int MIN = 60;

    int HOUR = 3600;

    int DAY = 86400;
}
