/*
 * Persisted number of seats that one vehicle has in one travel class; both the vehicle id and the
 * travel class id are marked as unique keys.
 */
package com.ixvara.swf.plugins.tms.db.model.vehicle;

import com.ixvara.swf.db.annotations.column.UNIQUE_KEY;
import com.ixvara.swf.db.model.Model;

public interface VehicleSeatClass extends Model {
    @UNIQUE_KEY
    Long getVehicleId();
    void setVehicleId(Long id);
    Vehicle getVehicle();

    @UNIQUE_KEY
    Long getTravelClassId();
    void setTravelClassId(Long id);
    TravelClass getTravelClass();

    Integer getNumberOfSeats();
    void setNumberOfSeats(Integer numberOfSeats);
}
