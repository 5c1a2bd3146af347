/*
 * Persisted route that has a name and exposes its list of route stops.
 */
package com.ixvara.swf.plugins.tms.db.model.geography;

import com.ixvara.swf.db.model.Model;

import java.util.List;

public interface Route extends Model {
    String getName();
    void setName(String name);

    List<RouteStop> getRouteStops();
}
