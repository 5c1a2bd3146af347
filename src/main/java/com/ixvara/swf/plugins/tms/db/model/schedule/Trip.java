/*
 * Persisted trip of a vehicle on a route from a start date; RouteScheduleImpl creates trips and
 * finds the latest by start date.
 */
package com.ixvara.swf.plugins.tms.db.model.schedule;

import com.ixvara.swf.db.model.Model;
import com.ixvara.swf.plugins.tms.db.model.geography.Route;
import com.ixvara.swf.plugins.tms.db.model.vehicle.Vehicle;

import java.sql.Date;

public interface Trip extends Model{


    Long getVehicleId();
    void setVehicleId(Long id);
    Vehicle getVehicle();

    Long getRouteId();
    void setRouteId(Long id);
    Route getRoute();


    Date getStartDate();
    void setStartDate(Date d);



}
