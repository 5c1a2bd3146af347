/*
 * Persisted schedule that ties a route and a vehicle to a work calendar, each link held as an id
 * with a getter for the linked record.
 */
package com.ixvara.swf.plugins.tms.db.model.schedule;

import com.ixvara.swf.db.model.Model;
import com.ixvara.swf.plugins.calendar.db.model.WorkCalendar;
import com.ixvara.swf.plugins.tms.db.model.geography.Route;
import com.ixvara.swf.plugins.tms.db.model.vehicle.Vehicle;

public interface RouteSchedule extends Model {
    Long getWorkCalendarId();
    void setWorkCalendarId(Long id);
    WorkCalendar getWorkCalendar();

    Long getRouteId();
    void setRouteId(Long id);
    Route getRoute();

    Long getVehicleId();
    void setVehicleId(Long id);
    Vehicle getVehicle();

    /**
     * Creates and saves the next trip for this schedule on a working day.
     */
    void createTrip();
}
