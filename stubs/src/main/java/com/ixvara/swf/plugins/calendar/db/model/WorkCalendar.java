// Stand-in for the maker's calendar plug-in, for this build.
package com.ixvara.swf.plugins.calendar.db.model;

import com.ixvara.swf.db.model.Model;

import java.sql.Date;

public interface WorkCalendar extends Model {
    Date getStartDate();
    void setStartDate(Date startDate);

    Date nextWorkingDay(Date date);
}
