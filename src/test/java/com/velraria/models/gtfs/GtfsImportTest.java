/*
 * Imports the shared test feed and checks that each DAO's getAll returns as many rows as the
 * matching CSV text holds, along with a few field values.
 */
package com.velraria.models.gtfs;

import static com.velraria.models.gtfs.GtfsTestFeed.importFeed;
import static com.velraria.models.gtfs.GtfsTestFeed.io;
import static org.junit.Assert.assertEquals;

import com.velraria.extras.AppDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The GTFS import fills every table of the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class GtfsImportTest {

    @Test
    public void importFillsStopsRoutesAndTrips() throws Exception {
        AppDatabase db = importFeed();
        List<Stop> stops = io(db.stopDao().getAll());
        assertEquals(3, stops.size());
        assertEquals(40.70, stops.get(0).getStopLat(), 1e-9);
        assertEquals("R1", io(db.routeDao().getAll()).get(0).getRouteId());
        // Route type 4 is the GTFS ferry type, and R1 is the feed's only route.
        assertEquals(1, io(db.routeDao().getRoutesForType(4)).size());
        List<Trip> trips = io(db.tripDao().getAll());
        assertEquals(2, trips.size());
        assertEquals("North Pier", io(db.tripDao().getTrip("T2")).getHeadsign());
        assertEquals(1, io(db.shapeDao().getAll()).size());
        // Three stop times for T1 plus two for T2.
        assertEquals(5, io(db.stopTimeDao().getAll()).size());
        // WK's removed day and SP's added day.
        assertEquals(2, io(db.calendarDatesDao().getAll()).size());
    }
}
