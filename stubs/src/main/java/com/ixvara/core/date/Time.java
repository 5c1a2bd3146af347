// Stand-in for the maker's core library, for this build.
package com.ixvara.core.date;

import java.time.LocalTime;

public class Time {
    private final LocalTime time;

    public Time(java.sql.Time time) {
        this.time = time.toLocalTime();
    }

    public int getHours() {
        return time.getHour();
    }

    public int getMinutes() {
        return time.getMinute();
    }

    public int getSeconds() {
        return time.getSecond();
    }
}
