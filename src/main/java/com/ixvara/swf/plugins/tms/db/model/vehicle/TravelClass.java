/*
 * Persisted travel class whose name is marked as its unique key.
 */
package com.ixvara.swf.plugins.tms.db.model.vehicle;

import com.ixvara.swf.db.annotations.column.UNIQUE_KEY;
import com.ixvara.swf.db.model.Model;

public interface TravelClass extends Model {
    @UNIQUE_KEY
    String getName();
    void setName(String name);
}
