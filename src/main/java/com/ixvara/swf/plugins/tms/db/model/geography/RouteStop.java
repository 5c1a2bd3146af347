/*
 * Record type holding a route id and a departure time, through paired accessors.
 */
package com.ixvara.swf.plugins.tms.db.model.geography;

import com.ixvara.swf.db.model.Model;

import java.sql.Time;

public interface RouteStop extends Model {
    Long getRouteId();
    void setRouteId(Long id);

    Time getDepartureTime();
    void setDepartureTime(Time departureTime);
}
