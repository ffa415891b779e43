/*
 * Imports the shared test feed and checks the stop DAO's list, name filter, route type, service,
 * in-between and route filter queries against the three stops S1, S2 and S3 and the one route R1.
 */
package com.velraria.models.gtfs;

import static com.velraria.models.gtfs.GtfsTestFeed.importFeed;
import static com.velraria.models.gtfs.GtfsTestFeed.io;
import static org.junit.Assert.assertEquals;

import com.velraria.extras.AppDatabase;
import com.velraria.models.gtfs.query.RouteFilter;
import com.velraria.models.gtfs.query.StopWithRouteColor;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Stop queries of the map, stop list and trip screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StopDaoTest {

    @Test
    public void stopQueries() throws Exception {
        AppDatabase db = importFeed();
        List<StopWithRouteColor> ferryStops = io(db.stopDao().getAllStopsWithoutBus());
        assertEquals(3, ferryStops.size());
        // The filter pier matches North Pier and South Pier but not East Dock.
        assertEquals(2, io(db.stopDao().getAllStopsNoBusRouteColorsWithNameFilter("pier")).size());
        assertEquals(3, io(db.stopDao().getAllStopsWithRouteColors(new int[]{4})).size());
        assertEquals(1, io(db.stopDao().getStopsWithId(new String[]{"WK"}, "S3")).size());
        // T1's sequences 1 to 3, both ends included, give S1, S3 and S2 in sequence order.
        List<Stop> between = io(db.stopDao().getStopsInBetween(1, 3, "T1"));
        assertEquals(Arrays.asList("North Pier", "East Dock", "South Pier"),
                Arrays.asList(between.get(0).getStopName(), between.get(1).getStopName(), between.get(2).getStopName()));
        List<RouteFilter> filters = io(db.stopDao().getRouteFilterForStop("S1"));
        // S1 lies only on route R1, the feed's single route.
        assertEquals("R1", filters.get(0).getId());
    }
}
