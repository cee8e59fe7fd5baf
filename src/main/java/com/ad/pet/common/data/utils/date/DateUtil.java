/*
 * Converts between epoch milliseconds and date strings in the device's default locale and time
 * zone, and maps a day to its Chinese weekday label and back.
 */
package com.ad.pet.common.data.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates of the door-service booking: days as "yyyy-MM-dd", slots as "yyyy-MM-dd HH:mm:ss",
 * weekdays as 周一..周日 with positions "1".."7".
 */
public class DateUtil {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public static String stampToDate(long time) {
        return stampToDate(time, "yyyy-MM-dd");
    }

    public static String stampToDate(long time, String pattern) {
        // Each call makes its own SimpleDateFormat, since instances are not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(time);
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time, 0 when it does not parse. */
    public static long dateToStamp(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Maps Calendar's DAY_OF_WEEK d to a WEEK index with (d + 5) % 7: Monday 2 gives 0, Saturday 7
     * gives 5 and Sunday 1 gives 6.
     */
    public static String getWeekOfDate(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Calendar counts Sunday as 1, Monday as 2.
        return WEEK[(c.get(Calendar.DAY_OF_WEEK) + 5) % 7];
    }

    public static String getWeekPosition(String week) {
        // indexOf returns -1 for an unknown label, so the result is then "0".
        return String.valueOf(Arrays.asList(WEEK).indexOf(week) + 1);
    }
}
