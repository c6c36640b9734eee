/*
 * Date helpers. updateDay returns a month's length using Gregorian leap-year rules. The two
 * formatters start from a Calendar set to the current time, overwrite the given fields, and format
 * the result with the supplied SimpleDateFormat pattern in the default locale and time zone.
 */
package com.zaltalor.label.main.view.activity.newedit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LmDateTimeUtils {


    public static int updateDay(int mYear, int mMonth) {
        switch (mMonth) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                // Century years need divisibility by 400: 1900 gives 28 and 2000 gives 29, while
                // 2024 gives 29 through the plain divisible-by-4 rule.
                return (mYear % 100 == 0 ? mYear % 400 == 0 : mYear % 4 == 0) ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                // Months outside 1 to 12 fall back to 30 days.
                return 30;
        }
    }


    public static String getNyrString(int mYear, int mMonth, int mDay, String geShi) {
        Calendar calendar = Calendar.getInstance();
        // The month is 1-based here and Calendar's is 0-based. The time of day keeps the current
        // clock, and a lenient Calendar rolls an out-of-range day, such as April 31, into the next
        // month.
        calendar.set(mYear, mMonth - 1, mDay);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(geShi);
        return simpleDateFormat.format(new Date(calendar.getTimeInMillis()));
    }

    public static String getHMSString(int mHours, int mMinutes, int mSeconds, String geShi) {
        Calendar calendar = Calendar.getInstance();
        // The date part and the milliseconds keep their current values; only the hour, minute and
        // second are replaced.
        calendar.set(Calendar.HOUR_OF_DAY, mHours);
        calendar.set(Calendar.MINUTE, mMinutes);
        calendar.set(Calendar.SECOND, mSeconds);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(geShi);
        return simpleDateFormat.format(new Date(calendar.getTimeInMillis()));
    }
}
