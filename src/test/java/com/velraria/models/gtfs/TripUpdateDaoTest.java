/*
 * Imports the shared test feed, stores one realtime update for T1, and reads the stop times with
 * their derived delays. It then deletes the updates and checks that the table is empty.
 */
package com.velraria.models.gtfs;

import static com.velraria.models.gtfs.GtfsTestFeed.importFeed;
import static com.velraria.models.gtfs.GtfsTestFeed.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velraria.extras.AppDatabase;
import com.velraria.models.gtfs.query.StopTimeWithDelay;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Realtime trip updates and the delays the stop time query derives from them.
 */
@RunWith(RobolectricTestRunner.class)
public class TripUpdateDaoTest {

    @Test
    public void tripUpdatesGiveDelays() throws Exception {
        AppDatabase db = importFeed();
        // The update moves T1's sequence 1 from its scheduled 08:00:00 to 08:05:00, which is 300
        // seconds later.
        TripUpdate update = new TripUpdate();
        update.setTripId("T1");
        update.setStopSequence(1);
        update.setDepartureTimeText("08:05:00");
        update.setArrivalTimeText("08:05:00");
        io(db.tripUpdateDao().insertAll(Collections.singletonList(update)));
        List<StopTimeWithDelay> later = io(db.stopDao().getStopTimesForTripId("T1", 1));
        // Two of T1's three stop time rows come back for sequence 1.
        assertEquals(2, later.size());
        // five minutes late; the JulianDay difference is truncated, so it may read 299
        assertTrue(Math.abs(later.get(0).getDelay() - 300) <= 1);
        io(db.tripUpdateDao().deleteAll());
        assertTrue(io(db.tripUpdateDao().getAll()).isEmpty());
    }
}
