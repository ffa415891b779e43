/*
 * Writes a fixed eight-file ferry feed to a temporary directory, reads each file back as CSV and
 * inserts its rows through DaoUtils.inserts, so the DAO tests query a database whose contents are
 * known. The io helpers block the test thread on work run on the io scheduler, and importFeed uses
 * them both for clearing and for each insert.
 */
package com.velraria.models.gtfs;

import android.content.Context;

import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.google.gson.Gson;
import com.velraria.extras.AppDatabase;
import com.velraria.utils.DaoUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/**
 * A small ferry feed, imported into the Room database the way FerrySDKSplashActivity imports the
 * unpacked GTFS zip: each text file read as CSV rows, turned into JSON and handed to
 * DaoUtils.inserts. Room refuses queries on the main thread, so every call runs on the io
 * scheduler.
 */
final class GtfsTestFeed {

    private GtfsTestFeed() {
    }

    /**
     * Pairs of file name and CSV text; the blank stop_code, direction_id, pickup_type and
     * drop_off_type cells give the import empty values to handle.
     */
    private static final String[][] FEED = {
            {"agency.txt", "agency_id,agency_name,agency_url,agency_timezone\nA1,Ferry Line,https://ferry.example,America/New_York\n"},
            {"stops.txt", "stop_id,stop_code,stop_name,stop_lat,stop_lon\nS1,,North Pier,40.70,-74.01\nS2,,South Pier,40.60,-74.02\nS3,,East Dock,40.65,-73.95\n"},
            {"routes.txt", "route_id,agency_id,route_short_name,route_long_name,route_type,route_color,route_text_color\nR1,A1,NS,North Pier - South Pier,4,0055AA,FFFFFF\n"},
            {"trips.txt", "route_id,service_id,trip_id,trip_headsign,direction_id,shape_id\nR1,WK,T1,South Pier,0,SH1\nR1,WK,T2,North Pier,,SH1\n"},
            {"stop_times.txt", "trip_id,arrival_time,departure_time,stop_id,stop_sequence,pickup_type,drop_off_type\nT1,08:00:00,08:00:00,S1,1,0,0\nT1,08:20:00,08:22:00,S3,2,0,0\nT1,08:45:00,08:45:00,S2,3,0,0\nT2,09:00:00,09:00:00,S2,1,,\nT2,09:45:00,09:45:00,S1,2,,\n"},
            {"calendar.txt", "service_id,monday,tuesday,wednesday,thursday,friday,saturday,sunday,start_date,end_date\nWK,1,1,1,1,1,0,0,20260101,20271231\n"},
            {"calendar_dates.txt", "service_id,date,exception_type\nWK,20261225,2\nSP,20261226,1\n"},
            {"shapes.txt", "shape_id,shape_pt_lat,shape_pt_lon,shape_pt_sequence\nSH1,40.70,-74.01,1\n"},
    };

    /**
     * blockingGet returns the value, or rethrows the error, on the calling test thread.
     */
    static <T> T io(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    static void io(Completable completable) {
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }

    static AppDatabase importFeed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(context);
        // Clearing first makes the counts the tests assert depend only on FEED, whatever rows the
        // database instance already held.
        io(Completable.fromAction(db::clearAllTables));
        File dir = Files.createTempDirectory("gtfs").toFile();
        for (String[] file : FEED) {
            File f = new File(dir, file[0]);
            Files.write(f.toPath(), file[1].getBytes("UTF-8"));
            // withHeader takes the first line as column names, so each later line becomes one Map
            // keyed by them.
            List<Object> rows = new CsvMapper().readerFor(Map.class)
                    .with(CsvSchema.emptySchema().withHeader()).readValues(f).readAll();
            // The file name, such as stops.txt, goes to DaoUtils.inserts along with the rows,
            // which Gson serializes as a JSON array.
            io(DaoUtils.inserts(f.getName(), new Gson().toJson(rows), db));
        }
        return db;
    }

}
