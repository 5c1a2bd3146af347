/*
 * Persisted ticket that links a user to an origin stop, a destination stop and an assigned trip,
 * each held by id. Its time window is an earliest start and a latest finish timestamp.
 */
package com.ixvara.swf.plugins.tms.db.model.schedule;

import com.ixvara.swf.db.model.Model;
import com.ixvara.swf.db.model.User;
import com.ixvara.swf.plugins.tms.db.model.geography.Stop;

import java.sql.Timestamp;

public interface Ticket extends Model {
    Long getUserId();
    void setUserId(Long id);
    User getUser();

    String getTicketNumber();
    void setTicketNumber(String ticketNumber);

    Long getOriginId();
    void setOriginId(Long id);
    Stop getOrigin();

    Long getDestinationId();
    void setDestinationId(Long id);
    Stop getDestination();

    Timestamp getStartNoEarlierThan();

    void setStartNoEarlierThan(Timestamp date);

    Timestamp getFinishNoLaterThan();

    void setFinishNoLaterThan(Timestamp date);


    Long getTripId();
    void setTripId(Long id);

    Trip getTrip();
}
