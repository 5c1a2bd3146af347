/*
 * Persisted stop within a trip, placed by its sequence number.
 */
package com.ixvara.swf.plugins.tms.db.model.schedule;

import com.ixvara.swf.db.model.Model;
import com.ixvara.swf.plugins.tms.db.model.geography.Stop;

import java.sql.Timestamp;

public interface TripStop extends Model {
    Long getTripId();
    void setTripId(Long id);
    Trip getTrip();

    Integer getSequence();
    void setSequence(Integer seq);


    Long getStopId();
    void setStopId(Long stopId);
    Stop getStop();





    /**
     * Each stop keeps three pairs of arrival and departure timestamps: scheduled, expected and
     * actual.
     */
    Timestamp getScheduledArrivalTs();
    void setScheduledArrivalTs(Timestamp sTs);
    Timestamp getScheduledDepartureTs();
    void setScheduledDepartureTs(Timestamp sTs);


    Timestamp getExpectedArrivalTs();
    void setExpectedArrivalTs(Timestamp ts);
    Timestamp getExpectedDepartureTs();
    void setExpectedDepartureTs(Timestamp ts);



    Timestamp getActualArrivalTs();
    void setActualArrivalTs(Timestamp ts);
    Timestamp getActualDepartureTs();
    void setActualDepartureTs(Timestamp ts);

}
