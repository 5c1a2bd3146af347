/*
 * Supplies createTrip for RouteSchedule records and reads each record through getProxy(). It looks
 * up the route's most recent trip and picks the next working day from the schedule's work
 * calendar. It then saves a new Trip for the schedule's route and vehicle.
 */
package com.ixvara.swf.plugins.tms.db.model.schedule;

import com.ixvara.core.date.DateUtils;
import com.ixvara.core.date.Time;
import com.ixvara.swf.db.Database;
import com.ixvara.swf.db.table.ModelImpl;
import com.ixvara.swf.plugins.calendar.db.model.WorkCalendar;
import com.ixvara.swf.plugins.tms.db.model.geography.RouteStop;
import com.ixvara.swf.sql.Expression;
import com.ixvara.swf.sql.Operator;
import com.ixvara.swf.sql.Select;

import java.sql.Date;
import java.util.List;

public class RouteScheduleImpl extends ModelImpl<RouteSchedule> {
    public RouteScheduleImpl(){
        super();
    }
    public RouteScheduleImpl(RouteSchedule schedule){
        super(schedule);
    }
    public void createTrip() {
        Trip lastTrip = getLastTrip();
        RouteSchedule schedule = getProxy();
        WorkCalendar workCalendar = schedule.getWorkCalendar();

        long startDate ;
        // Without an earlier trip, the first trip starts no earlier than today or the calendar's
        // start date.
        if (lastTrip == null)  {
            long ts = System.currentTimeMillis();
            long today = DateUtils.getStartOfDay(ts);
            startDate = DateUtils.addHours(Math.max(workCalendar.getStartDate().getTime(),today),-24); //Step back a day so that today can be picked as the next working day.
            startDate = workCalendar.nextWorkingDay(new Date(startDate)).getTime();
            // When the first working day is today, the first route stop's departure time is added;
            // e.g. 08:30:00 adds ((8*60+30)*60+0)*1000 = 30600000 ms. If that moment has already
            // passed, the trip moves to the next working day.
            if (startDate == today) {
                Time startTime = new Time(schedule.getRoute().getRouteStops().get(0).getDepartureTime());
                startDate += ((startTime.getHours() * 60 + startTime.getMinutes()) * 60 + startTime.getSeconds()) * 1000L ;
                if (startDate < ts) {
                   startDate = workCalendar.nextWorkingDay(new Date(startDate)).getTime();
                }
            }
        }else {
            // Otherwise the new trip takes the next working day after the latest trip's start
            // date.
            startDate = workCalendar.nextWorkingDay(lastTrip.getStartDate()).getTime();
        }

        Trip trip = Database.getTable(Trip.class).newRecord();
        trip.setRouteId(schedule.getRouteId());
        trip.setVehicleId(schedule.getVehicleId());
        trip.setStartDate(new Date(startDate));
        trip.save();
    }

    /**
     * Returns the trip with the latest START_DATE for this schedule's route, or null when there is
     * none. Only ROUTE_ID is filtered, so trips made by other schedules on the same route also
     * count.
     */
    private Trip getLastTrip(){
        RouteSchedule schedule = getProxy();
        Select select  = new Select().from(Trip.class);
        select.where(new Expression(select.getPool(),"ROUTE_ID", Operator.EQ, schedule.getRouteId()));

        List<Trip> tripList = select.orderBy("START_DATE DESC").execute(1);
        if (!tripList.isEmpty()){
            return tripList.get(0);
        }else {
            return null;
        }
    }
}
