// Stand-in for the maker's core library, for this build.
package com.ixvara.core.date;

import java.sql.Date;

public class DateUtils {
    /** Local midnight of the instant's day. */
    public static long getStartOfDay(long ts) {
        return Date.valueOf(new Date(ts).toLocalDate()).getTime();
    }

    public static long addHours(long ts, int hours) {
        return ts + hours * 3600000L;
    }
}
