/*
 * Persisted vehicle, marked unique by its vehicle number, with the list of seat classes it offers.
 */
package com.ixvara.swf.plugins.tms.db.model.vehicle;

import com.ixvara.swf.db.annotations.column.UNIQUE_KEY;
import com.ixvara.swf.db.model.Model;

import java.util.List;

public interface Vehicle extends Model {
    @UNIQUE_KEY
    String getVehicleNumber();
    void setVehicleNumber(String vehicleNumber);


    List<VehicleSeatClass> getVehicleSeatClasses();

}
