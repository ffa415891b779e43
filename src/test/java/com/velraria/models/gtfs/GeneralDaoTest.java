/*
 * Imports the shared test feed and checks the service, schedule, ferry leg and trip lookups, so
 * each expected value can be traced back to the feed's CSV text.
 */
package com.velraria.models.gtfs;

import static com.velraria.models.gtfs.GtfsTestFeed.importFeed;
import static com.velraria.models.gtfs.GtfsTestFeed.io;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.velraria.extras.AppDatabase;
import com.velraria.models.gtfs.query.FerryLeg;
import com.velraria.models.gtfs.query.ScheduleItem;
import com.velraria.models.gtfs.query.VesselInfo;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Service day, schedule and ferry leg queries of the schedule and trip planning screens.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralDaoTest {

    @Test
    public void scheduleQueries() throws Exception {
        AppDatabase db = importFeed();
        // 2026-12-17 is a Thursday
        assertArrayEquals(new String[]{"WK"}, io(db.generalDao().getServiceIds("20261217", 0, 0, 0, 1, 0, 0, 0)));
        // SP is added on 20261226 by a type 1 exception, while WK's row for 20261225 is type 2.
        assertArrayEquals(new String[]{"SP"}, io(db.generalDao().getExceptionServiceIds("20261226")));
        List<ScheduleItem> schedule = io(db.generalDao().getSchedule("S1", new String[]{"WK"},
                Collections.singletonList("R1"), "07:00:00", 0));
        assertEquals(1, schedule.size());
        // Only T1 goes from S1 (sequence 1) to S2 (sequence 3); T2 runs from S2 to S1.
        List<FerryLeg> legs = io(db.generalDao().getFerryLegs("S1", "S2", "07:00:00", "07:00:00", new String[]{"WK"}));
        assertEquals(1, legs.size());
        assertEquals("T1", legs.get(0).getTripId());
        assertEquals("North Pier - South Pier", io(db.generalDao().getRouteLongNameForTripId("T1")));
        assertEquals(3, io(db.generalDao().getTripSchedules("T1")).size());
        // the trip's nearest stop at or after the sequence
        VesselInfo info = io(db.tripDao().getTripInfo("T1", 2));
        assertEquals(2, info.getStopSequence());
        assertEquals("North Pier - South Pier", info.getRouteLongName());
    }
}
