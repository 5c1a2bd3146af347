/*
 * Checks model records through Database tables and through Example's printed trips. Linked getters
 * must return the records whose ids were set, and list getters must keep save order. Unique keys
 * must reject duplicates with IllegalStateException. Trips must fall on Monday-to-Friday days from
 * the calendar start or, for a past calendar, from today.
 */
import com.ixvara.swf.controller.annotations.Unrestricted;
import com.ixvara.swf.db.Database;
import com.ixvara.swf.db.model.*;
import com.ixvara.swf.plugins.oauth.db.model.UserOid;
import com.ixvara.swf.plugins.tms.db.model.geography.*;
import com.ixvara.swf.plugins.tms.db.model.schedule.*;
import com.ixvara.swf.plugins.tms.db.model.vehicle.*;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Time;
import java.time.LocalDate;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

public class PluginsTest {
    /**
     * Saves a new record after the callback sets its columns; if save throws, as on a unique-key
     * clash, nothing is returned.
     */
    private static <M extends Model> M saved(Class<M> modelClass, Consumer<M> values) {
        M record = Database.getTable(modelClass).newRecord();
        values.accept(record);
        record.save();
        return record;
    }

    @Unrestricted
    public void open() {
    }

    public void restricted() {
    }

    @Test
    public void unrestrictedIsReadAtRunTime() throws Exception {
        // getMethod finds only public methods, and isAnnotationPresent sees only annotations kept
        // at run time, so Unrestricted must have runtime retention.
        assertTrue(getClass().getMethod("open").isAnnotationPresent(Unrestricted.class));
        assertFalse(getClass().getMethod("restricted").isAnnotationPresent(Unrestricted.class));
    }

    @Test
    public void userOidGivesItsUser() {
        User user = saved(User.class, u -> { });
        UserOid oid = saved(UserOid.class, o -> {
            o.setUserId(user.getId().intValue());
            o.setEmail("ann@example.com");
        });
        assertEquals(user.getId(), oid.getUser().getId());
    }

    @Test
    public void routeListsItsStopsInOrder() {
        Route route = saved(Route.class, r -> { });
        // Saved with the later time first, so the expected list is save order, not departure
        // order.
        List<Time> departures = List.of(Time.valueOf("09:15:00"), Time.valueOf("07:00:00"));
        for (Time departure : departures) {
            saved(RouteStop.class, s -> {
                s.setRouteId(route.getId());
                s.setDepartureTime(departure);
            });
        }
        assertEquals(departures, route.getRouteStops().stream().map(RouteStop::getDepartureTime).collect(Collectors.toList()));
    }

    private static void seats(Vehicle vehicle, TravelClass travelClass, int seats) {
        saved(VehicleSeatClass.class, s -> {
            s.setVehicleId(vehicle.getId());
            s.setTravelClassId(travelClass.getId());
            s.setNumberOfSeats(seats);
        });
    }

    @Test
    public void vehicleSeatClassesAndUniqueKeys() {
        Vehicle bus = saved(Vehicle.class, v -> v.setVehicleNumber("BUS-1"));
        TravelClass first = saved(TravelClass.class, t -> t.setName("First"));
        TravelClass economy = saved(TravelClass.class, t -> t.setName("Economy"));
        seats(bus, first, 12);
        seats(bus, economy, 40);
        seats(saved(Vehicle.class, v -> v.setVehicleNumber("BUS-2")), first, 8);
        assertEquals(List.of("First 12", "Economy 40"), bus.getVehicleSeatClasses().stream()
                .map(s -> s.getTravelClass().getName() + " " + s.getNumberOfSeats()).collect(Collectors.toList()));
        // A second BUS-1 vehicle or a second First travel class must fail on save.
        assertThrows(IllegalStateException.class, () -> saved(Vehicle.class, v -> v.setVehicleNumber("BUS-1")));
        assertThrows(IllegalStateException.class, () -> saved(TravelClass.class, t -> t.setName("First")));
        // bus already has Economy seats, so a second row for that pair fails even with 30 seats.
        // BUS-2 with First passed above, so the key is the vehicle and class together.
        assertThrows(IllegalStateException.class, () -> seats(bus, economy, 30));
    }

    @Test
    public void ticketAndTripStopGiveTheirRecords() {
        User user = saved(User.class, u -> { });
        Stop origin = saved(Stop.class, s -> { });
        Stop destination = saved(Stop.class, s -> { });
        Trip trip = saved(Trip.class, t -> { });
        Ticket ticket = saved(Ticket.class, t -> {
            t.setUserId(user.getId());
            t.setOriginId(origin.getId());
            t.setDestinationId(destination.getId());
            t.setTripId(trip.getId());
        });
        TripStop tripStop = saved(TripStop.class, s -> {
            s.setTripId(trip.getId());
            s.setStopId(destination.getId());
        });
        // Each expected id pairs with the getter in the same position; origin and destination are
        // separate stops, so swapped getters would fail.
        assertEquals(List.of(user.getId(), origin.getId(), destination.getId(), trip.getId(), trip.getId(), destination.getId()),
                List.of(ticket.getUser().getId(), ticket.getOrigin().getId(), ticket.getDestination().getId(),
                        ticket.getTrip().getId(), tripStop.getTrip().getId(), tripStop.getStop().getId()));
    }

    /**
     * Runs Example.main with stdout caught in a buffer, restores stdout, and strips each line's
     * trip id, e.g. "7 2031-03-10 00:00:00" gives "2031-03-10 00:00:00".
     */
    private static List<String> trips(String... args) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out));
        Example.main(args);
        System.setOut(stdout);
        return out.toString().lines().map(line -> line.substring(line.indexOf(' ') + 1)).collect(Collectors.toList());
    }

    @Test
    public void futureCalendarGivesTripsOnWorkingDays() {
        // 2031-03-07 is a Friday, so the three trips land on it, Monday 10th and Tuesday 11th,
        // each at midnight rather than at the 08:30 departure.
        assertEquals(List.of("2031-03-07 00:00:00", "2031-03-10 00:00:00", "2031-03-11 00:00:00"),
                trips("2031-03-07", "08:30:00", "3"));
        // A Saturday start moves the single trip to Monday.
        assertEquals(List.of("2031-03-10 00:00:00"), trips("2031-03-08", "08:30:00", "1"));
        assertEquals(List.of("2031-03-07 00:00:00"), trips("2031-03-07", "08:30:00", "1"));
    }

    @Test
    public void pastCalendarStartsFromToday() {
        LocalDate today = LocalDate.now();
        int weekday = today.getDayOfWeek().getValue();
        // getValue runs from 1 for Monday to 7 for Sunday, so next is the next working day:
        // Thursday gives Friday, and Friday adds 8-5=3 days, giving Monday.
        LocalDate next = today.plusDays(weekday < 5 ? 1 : 8 - weekday);
        // With a past calendar, a 00:00:00 departure puts the trip on that next working day, not
        // today.
        assertEquals(List.of(next + " 00:00:00"), trips("2020-01-01", "00:00:00", "1"));
        // From Monday to Friday a 23:59:59 departure still gives a trip today at that time; on a
        // weekend it goes to Monday midnight.
        String expected = weekday < 6 ? today + " 23:59:59" : next + " 00:00:00";
        assertEquals(List.of(expected), trips("2020-01-01", "23:59:59", "1"));
    }
}
