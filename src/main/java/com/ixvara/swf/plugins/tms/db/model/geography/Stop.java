/*
 * Persisted named stop that also exposes a geographic location through GeoLocation.
 */
package com.ixvara.swf.plugins.tms.db.model.geography;

import com.ixvara.geo.GeoLocation;
import com.ixvara.swf.db.model.Model;

public interface Stop extends Model ,GeoLocation{
    String getName();
    void setName(String name);
}
