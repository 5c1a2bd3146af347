/*
 * Builds a schedule for one route from three arguments and prints the trips it yields. It saves a
 * work calendar starting on args[0], a route, a route stop departing at args[1], a vehicle and a
 * route schedule that joins them by id. It then asks the schedule for args[2] trips and reads back
 * this route's trips in start-date order.
 */
import com.ixvara.swf.db.Database;
import com.ixvara.swf.plugins.calendar.db.model.WorkCalendar;
import com.ixvara.swf.plugins.tms.db.model.geography.Route;
import com.ixvara.swf.plugins.tms.db.model.geography.RouteStop;
import com.ixvara.swf.plugins.tms.db.model.geography.Stop;
import com.ixvara.swf.plugins.tms.db.model.schedule.RouteSchedule;
import com.ixvara.swf.plugins.tms.db.model.schedule.Trip;
import com.ixvara.swf.plugins.tms.db.model.vehicle.Vehicle;
import com.ixvara.swf.sql.Expression;
import com.ixvara.swf.sql.Operator;
import com.ixvara.swf.sql.Select;

import java.sql.Date;
import java.sql.Time;

/** Plays the framework's part and a user's. */
public class Example {
    public static void main(String[] args) {
        new com.ixvara.swf.plugins.bootstrap.configuration.AppInstaller().install();
        new com.ixvara.swf.plugins.tms.configuration.AppInstaller().install();

        WorkCalendar calendar = Database.getTable(WorkCalendar.class).newRecord();
        // args[0] must read yyyy-mm-dd and args[1] hh:mm:ss, or valueOf throws
        // IllegalArgumentException.
        calendar.setStartDate(Date.valueOf(args[0]));
        calendar.save();
        Database.getTable(Stop.class).newRecord().save();
        Route route = Database.getTable(Route.class).newRecord();
        route.save();
        RouteStop routeStop = Database.getTable(RouteStop.class).newRecord();
        routeStop.setRouteId(route.getId());
        routeStop.setDepartureTime(Time.valueOf(args[1]));
        routeStop.save();
        Vehicle vehicle = Database.getTable(Vehicle.class).newRecord();
        // Route 3 gives V-3; PluginsTest runs main several times and expects a repeated vehicle
        // number to fail on save.
        vehicle.setVehicleNumber("V-" + route.getId());
        vehicle.save();
        RouteSchedule schedule = Database.getTable(RouteSchedule.class).newRecord();
        schedule.setWorkCalendarId(calendar.getId());
        schedule.setRouteId(route.getId());
        schedule.setVehicleId(vehicle.getId());
        schedule.save();
        // args[2] is parsed again on each pass; zero or a negative count makes no trips.
        for (int i = 0; i < Integer.parseInt(args[2]); i++) {
            schedule.createTrip();
        }

        Select select = new Select().from(Trip.class);
        select.where(new Expression(select.getPool(), "ROUTE_ID", Operator.EQ, route.getId()));
        for (Trip trip : select.orderBy("START_DATE").<Trip>execute(Integer.MAX_VALUE)) {
            // %<tT reuses the start date for its time, so trip 4 starting 2031-03-10 at midnight
            // prints "4 2031-03-10 00:00:00".
            System.out.printf("%d %tF %<tT%n", trip.getId(), trip.getStartDate());
        }
    }
}
