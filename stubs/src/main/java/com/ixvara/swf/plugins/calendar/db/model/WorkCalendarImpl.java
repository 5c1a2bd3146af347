// Stand-in for the maker's calendar plug-in, for this build: Monday to Friday are working days.
package com.ixvara.swf.plugins.calendar.db.model;

import com.ixvara.swf.db.table.ModelImpl;

import java.sql.Date;
import java.time.LocalDate;

public class WorkCalendarImpl extends ModelImpl<WorkCalendar> {
    public WorkCalendarImpl(WorkCalendar calendar) {
        super(calendar);
    }

    public Date nextWorkingDay(Date date) {
        LocalDate day = date.toLocalDate().plusDays(1);
        while (day.getDayOfWeek().getValue() > 5) {
            day = day.plusDays(1);
        }
        return Date.valueOf(day);
    }
}
