package com.ixvara.swf.plugins.tms.db.model.geography;

import java.util.List;

public interface Route {
    String getName();
    void setName(String name);

    /**
     * Stops in route order; createTrip reads element zero as the first departure.
     */
    List<RouteStop> getRouteStops();
}
