/*
 * Declares the Room schema of app.db, eleven entity tables at schema version 1, and one abstract
 * accessor per DAO, whose bodies Room supplies in AppDatabase_Impl. getInstance builds the
 * database once and every later caller shares that object.
 */
package com.velraria.extras;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.velraria.database.daos.ManualOrderExpireCacheDao;
import com.velraria.database.entities.ManualOrderExpireCacheEntity;
import com.velraria.models.gtfs.Agency;
import com.velraria.models.gtfs.AgencyDao;
import com.velraria.models.gtfs.Calendar;
import com.velraria.models.gtfs.CalendarDao;
import com.velraria.models.gtfs.CalendarDates;
import com.velraria.models.gtfs.CalendarDatesDao;
import com.velraria.models.gtfs.GeneralDao;
import com.velraria.models.gtfs.Route;
import com.velraria.models.gtfs.RouteLines;
import com.velraria.models.gtfs.RouteLinesDao;
import com.velraria.models.gtfs.RoutesDao;
import com.velraria.models.gtfs.Shape;
import com.velraria.models.gtfs.ShapesDao;
import com.velraria.models.gtfs.Stop;
import com.velraria.models.gtfs.StopDao;
import com.velraria.models.gtfs.StopTime;
import com.velraria.models.gtfs.StopTimesDao;
import com.velraria.models.gtfs.Trip;
import com.velraria.models.gtfs.TripDao;
import com.velraria.models.gtfs.TripUpdate;
import com.velraria.models.gtfs.TripUpdateDAO;

/**
 * The app's one Room database, app.db: the GTFS timetable imported by FerrySDKSplashActivity, the
 * realtime trip updates and the manual order expire cache. getInstance and the Hilt
 * DatabaseModule hand out the same instance.
 */
@Database(entities = {Stop.class, Route.class, Trip.class, Shape.class, StopTime.class,
        CalendarDates.class, Calendar.class, Agency.class, TripUpdate.class, RouteLines.class,
        ManualOrderExpireCacheEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Volatile is what makes the double-checked locking in getInstance sound: without it, another
    // thread could see a non-null reference before the database object is fully built.
    private static volatile AppDatabase instance;

    // AppDatabase_Impl implements each of these accessors and returns the same cached DAO on every
    // call, so callers need not keep their own copies.
    public abstract StopDao stopDao();

    public abstract RoutesDao routeDao();

    public abstract TripDao tripDao();

    public abstract ShapesDao shapeDao();

    public abstract StopTimesDao stopTimeDao();

    public abstract CalendarDatesDao calendarDatesDao();

    public abstract CalendarDao calendarDao();

    public abstract AgencyDao agencyDao();

    public abstract GeneralDao generalDao();

    public abstract TripUpdateDAO tripUpdateDao();

    public abstract RouteLinesDao routeLinesDao();

    public abstract ManualOrderExpireCacheDao manualOrderExpireCacheDao();

    /**
     * Builds the database on the first call, on the application context, and returns that same
     * instance afterwards.
     */
    public static AppDatabase getInstance(Context context) {
        // The first check skips the lock once the database exists. The second check, inside the
        // lock, stops two threads that both saw null from building two databases. The context
        // passed on any later call is ignored.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Only the application context is kept, never the caller's own context.
                    // build() does not open the file; Room opens it when it is first used.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "app.db").build();
                }
            }
        }
        return instance;
    }
}
