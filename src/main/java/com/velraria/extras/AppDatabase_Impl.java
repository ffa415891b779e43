/*
 * Opens app.db through Room's open helper. createOpenHelper wires a delegate that creates the
 * eleven entity tables plus room_master_table in a new file, drops them when Room resets the
 * schema, and compares each table's columns with the expected layout. createInvalidationTracker
 * lists the same eleven tables so that observed queries hear about writes. Each DAO accessor
 * builds its implementation on first call under a lock on this database, passes it this instance,
 * and returns the cached object afterwards. clearAllTables empties every table in one transaction
 * and then compacts the file.
 */
package com.velraria.extras;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velraria.database.daos.ManualOrderExpireCacheDao;
import com.velraria.database.daos.ManualOrderExpireCacheDao_Impl;
import com.velraria.models.gtfs.AgencyDao;
import com.velraria.models.gtfs.AgencyDao_Impl;
import com.velraria.models.gtfs.CalendarDao;
import com.velraria.models.gtfs.CalendarDao_Impl;
import com.velraria.models.gtfs.CalendarDatesDao;
import com.velraria.models.gtfs.CalendarDatesDao_Impl;
import com.velraria.models.gtfs.GeneralDao;
import com.velraria.models.gtfs.GeneralDao_Impl;
import com.velraria.models.gtfs.RouteLinesDao;
import com.velraria.models.gtfs.RouteLinesDao_Impl;
import com.velraria.models.gtfs.RoutesDao;
import com.velraria.models.gtfs.RoutesDao_Impl;
import com.velraria.models.gtfs.ShapesDao;
import com.velraria.models.gtfs.ShapesDao_Impl;
import com.velraria.models.gtfs.StopDao;
import com.velraria.models.gtfs.StopDao_Impl;
import com.velraria.models.gtfs.StopTimesDao;
import com.velraria.models.gtfs.StopTimesDao_Impl;
import com.velraria.models.gtfs.TripDao;
import com.velraria.models.gtfs.TripDao_Impl;
import com.velraria.models.gtfs.TripUpdateDAO;
import com.velraria.models.gtfs.TripUpdateDAO_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Opens app.db with the tables of the GTFS entities, the realtime trip updates and the manual order
 * expire cache, and hands out one instance of each DAO. Version 1, so there are no migrations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The DAO fields stay null until their accessor is first called. They are volatile so that the
  // unlocked null check in each accessor sees a fully built DAO that another thread published.
  private volatile StopDao _stopDao;

  private volatile RoutesDao _routeDao;

  private volatile TripDao _tripDao;

  private volatile ShapesDao _shapeDao;

  private volatile StopTimesDao _stopTimeDao;

  private volatile CalendarDatesDao _calendarDatesDao;

  private volatile CalendarDao _calendarDao;

  private volatile AgencyDao _agencyDao;

  private volatile GeneralDao _generalDao;

  private volatile TripUpdateDAO _tripUpdateDao;

  private volatile RouteLinesDao _routeLinesDao;

  private volatile ManualOrderExpireCacheDao _manualOrderExpireCacheDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version and must equal the version declared on
    // AppDatabase. The two hash strings passed after the delegate are what Room compares with the
    // hash stored in room_master_table when it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // In stops only id is required; code, lat, lon and name may be null. Each CREATE statement
        // here must agree column for column with the layout checked in onValidateSchema, so a
        // change to an entity means changing both places.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stops` (`id` TEXT NOT NULL, `code` TEXT, `lat` REAL, `lon` REAL, `name` TEXT, PRIMARY KEY(`id`))");
        // In routes, route_type is the only required column besides the id key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`id` TEXT NOT NULL, `agency_id` TEXT, `route_short_name` TEXT, `route_long_name` TEXT, `route_type` INTEGER NOT NULL, `route_color` TEXT, `route_text_color` TEXT, PRIMARY KEY(`id`))");
        // In trips, direction_id is required; route_id, service_id and shape_id are plain text
        // with no foreign key behind them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trips` (`id` TEXT NOT NULL, `route_id` TEXT, `service_id` TEXT, `headsign` TEXT, `direction_id` INTEGER NOT NULL, `shape_id` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shapes` (`id` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // stop_times has a three-column key, so the same stop may appear twice in one trip as long
        // as stop_sequence differs. For example, ("T1","S5",2) and ("T1","S5",9) are two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stop_times` (`trip_id` TEXT NOT NULL, `arrival_time` TEXT, `departure_time` TEXT, `stop_id` TEXT NOT NULL, `stop_sequence` INTEGER NOT NULL, `stop_headsign` TEXT, `pickup_type` TEXT, `drop_off_type` TEXT, `timepoint` TEXT, PRIMARY KEY(`trip_id`, `stop_id`, `stop_sequence`))");
        // Every column of calendar_dates is part of the key, so only an exact repeat of
        // service_id, exception_type and date collides.
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_dates` (`service_id` TEXT NOT NULL, `exception_type` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`service_id`, `exception_type`, `date`))");
        // In calendar, the seven weekday columns are required integers, while start_date and
        // end_date are nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar` (`service_id` TEXT NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `start_date` TEXT, `end_date` TEXT, PRIMARY KEY(`service_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `agency` (`agency_id` TEXT NOT NULL, `agency_name` TEXT, `agency_url` TEXT, `agency_timezone` TEXT, `agency_lang` TEXT, `agency_phone` TEXT, PRIMARY KEY(`agency_id`))");
        // trip_updates is keyed by trip_id and stop_sequence, giving one row per stop of a trip. A
        // second row for the same pair conflicts with the first. Times are stored both as required
        // integers and as optional text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trip_updates` (`trip_id` TEXT NOT NULL, `vessel_id` TEXT, `stop_sequence` INTEGER NOT NULL, `arrival_time` INTEGER NOT NULL, `departure_time` INTEGER NOT NULL, `departure_time_text` TEXT, `arrival_time_text` TEXT, `trip_cancelled` INTEGER NOT NULL, `original_trip_id` TEXT, `tu_route_id` TEXT, `tu_stop_id` TEXT, `tu_last_stop` INTEGER NOT NULL, `assist_trip` INTEGER NOT NULL, `tu_last_stop_id` TEXT, PRIMARY KEY(`trip_id`, `stop_sequence`))");
        // route_lines is keyed by trip_no and sequence, so points of one trip line are ordered by
        // sequence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `route_lines` (`trip_no` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `route_id` TEXT, `stop_id` TEXT, PRIMARY KEY(`trip_no`, `sequence`))");
        // This single-column table is a set of ticket numbers; the primary key lets each ticket
        // number be stored at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ManualOrderExpireCaches` (`ticketNumber` TEXT NOT NULL, PRIMARY KEY(`ticketNumber`))");
        // room_master_table holds the schema identity. The fixed row is written with INSERT OR
        // REPLACE, so it stays a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must equal the one passed to RoomOpenHelper below; Room refuses to
        // open a file whose stored hash differs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '910fa6f9ac938bf537def43aff3bdea8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this when it resets the schema instead of migrating. Every entity table is
        // dropped, but room_master_table is not.
        db.execSQL("DROP TABLE IF EXISTS `stops`");
        db.execSQL("DROP TABLE IF EXISTS `routes`");
        db.execSQL("DROP TABLE IF EXISTS `trips`");
        db.execSQL("DROP TABLE IF EXISTS `shapes`");
        db.execSQL("DROP TABLE IF EXISTS `stop_times`");
        db.execSQL("DROP TABLE IF EXISTS `calendar_dates`");
        db.execSQL("DROP TABLE IF EXISTS `calendar`");
        db.execSQL("DROP TABLE IF EXISTS `agency`");
        db.execSQL("DROP TABLE IF EXISTS `trip_updates`");
        db.execSQL("DROP TABLE IF EXISTS `route_lines`");
        db.execSQL("DROP TABLE IF EXISTS `ManualOrderExpireCaches`");
        // mCallbacks is read into a local once so that the null check and the loop see the same
        // list. It is null when no callback was registered on the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks learn that all data was discarded, after the tables are already gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once, after createAllTables has made the tables of a new file, and only forwards
        // the event to registered callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open connection is stored and invalidation tracking is set up on it before user
        // callbacks run. That way a callback that reads or writes during onOpen works against a
        // fully prepared database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Before any migration runs, Room removes its FTS sync triggers from the file.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to do after a migration; at version 1 no migrations are defined.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // For each table, the method builds the expected TableInfo, reads the real one and
        // compares them. The HashMap capacity equals the column count. Column arguments are the
        // name, the type, not-null, the position in the primary key (0 when not in it) and the
        // default value.
        final HashMap<String, TableInfo.Column> _columnsStops = new HashMap<String, TableInfo.Column>(5);
        _columnsStops.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStops.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStops.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStops.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStops.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices exist, so both sets are empty. An index added to an entity
        // would have to appear here and in createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStops = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStops = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStops = new TableInfo("stops", _columnsStops, _foreignKeysStops, _indicesStops);
        // TableInfo.read inspects the real table in db; a missing or altered table yields info
        // that does not equal the expected one.
        final TableInfo _existingStops = TableInfo.read(db, "stops");
        if (!_infoStops.equals(_existingStops)) {
          // The check stops at the first mismatch, so tables listed later are not examined. The
          // message names the table and entity class and prints the expected and found layouts for
          // comparison.
          return new RoomOpenHelper.ValidationResult(false, "stops(com.velraria.models.gtfs.Stop).\n"
                  + " Expected:\n" + _infoStops + "\n"
                  + " Found:\n" + _existingStops);
        }
        final HashMap<String, TableInfo.Column> _columnsRoutes = new HashMap<String, TableInfo.Column>(7);
        _columnsRoutes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("agency_id", new TableInfo.Column("agency_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("route_short_name", new TableInfo.Column("route_short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("route_long_name", new TableInfo.Column("route_long_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("route_type", new TableInfo.Column("route_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("route_color", new TableInfo.Column("route_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("route_text_color", new TableInfo.Column("route_text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutes = new TableInfo("routes", _columnsRoutes, _foreignKeysRoutes, _indicesRoutes);
        final TableInfo _existingRoutes = TableInfo.read(db, "routes");
        if (!_infoRoutes.equals(_existingRoutes)) {
          return new RoomOpenHelper.ValidationResult(false, "routes(com.velraria.models.gtfs.Route).\n"
                  + " Expected:\n" + _infoRoutes + "\n"
                  + " Found:\n" + _existingRoutes);
        }
        // In trips, only id and direction_id are marked not null, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTrips = new HashMap<String, TableInfo.Column>(6);
        _columnsTrips.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("route_id", new TableInfo.Column("route_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("service_id", new TableInfo.Column("service_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("headsign", new TableInfo.Column("headsign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("direction_id", new TableInfo.Column("direction_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("shape_id", new TableInfo.Column("shape_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrips = new TableInfo("trips", _columnsTrips, _foreignKeysTrips, _indicesTrips);
        final TableInfo _existingTrips = TableInfo.read(db, "trips");
        if (!_infoTrips.equals(_existingTrips)) {
          return new RoomOpenHelper.ValidationResult(false, "trips(com.velraria.models.gtfs.Trip).\n"
                  + " Expected:\n" + _infoTrips + "\n"
                  + " Found:\n" + _existingTrips);
        }
        // In shapes, lat, lon and sequence are all required here, unlike the nullable lat and lon
        // in stops.
        final HashMap<String, TableInfo.Column> _columnsShapes = new HashMap<String, TableInfo.Column>(4);
        _columnsShapes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShapes.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShapes.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShapes.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShapes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShapes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShapes = new TableInfo("shapes", _columnsShapes, _foreignKeysShapes, _indicesShapes);
        final TableInfo _existingShapes = TableInfo.read(db, "shapes");
        if (!_infoShapes.equals(_existingShapes)) {
          return new RoomOpenHelper.ValidationResult(false, "shapes(com.velraria.models.gtfs.Shape).\n"
                  + " Expected:\n" + _infoShapes + "\n"
                  + " Found:\n" + _existingShapes);
        }
        // The key positions 1, 2 and 3 for trip_id, stop_id and stop_sequence reproduce the key
        // order of the CREATE statement. Swapping two of the positions would make the comparison
        // fail.
        final HashMap<String, TableInfo.Column> _columnsStopTimes = new HashMap<String, TableInfo.Column>(9);
        _columnsStopTimes.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopTimes.put("arrival_time", new TableInfo.Column("arrival_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopTimes.put("departure_time", new TableInfo.Column("departure_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopTimes.put("stop_id", new TableInfo.Column("stop_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopTimes.put("stop_sequence", new TableInfo.Column("stop_sequence", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopTimes.put("stop_headsign", new TableInfo.Column("stop_headsign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopTimes.put("pickup_type", new TableInfo.Column("pickup_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopTimes.put("drop_off_type", new TableInfo.Column("drop_off_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopTimes.put("timepoint", new TableInfo.Column("timepoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStopTimes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStopTimes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStopTimes = new TableInfo("stop_times", _columnsStopTimes, _foreignKeysStopTimes, _indicesStopTimes);
        final TableInfo _existingStopTimes = TableInfo.read(db, "stop_times");
        if (!_infoStopTimes.equals(_existingStopTimes)) {
          return new RoomOpenHelper.ValidationResult(false, "stop_times(com.velraria.models.gtfs.StopTime).\n"
                  + " Expected:\n" + _infoStopTimes + "\n"
                  + " Found:\n" + _existingStopTimes);
        }
        // All three calendar_dates columns carry key positions, in the same order as the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsCalendarDates = new HashMap<String, TableInfo.Column>(3);
        _columnsCalendarDates.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDates.put("exception_type", new TableInfo.Column("exception_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDates.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarDates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarDates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarDates = new TableInfo("calendar_dates", _columnsCalendarDates, _foreignKeysCalendarDates, _indicesCalendarDates);
        final TableInfo _existingCalendarDates = TableInfo.read(db, "calendar_dates");
        if (!_infoCalendarDates.equals(_existingCalendarDates)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_dates(com.velraria.models.gtfs.CalendarDates).\n"
                  + " Expected:\n" + _infoCalendarDates + "\n"
                  + " Found:\n" + _existingCalendarDates);
        }
        // The map is sized for ten columns: the key, seven required weekday integers and two
        // nullable dates.
        final HashMap<String, TableInfo.Column> _columnsCalendar = new HashMap<String, TableInfo.Column>(10);
        _columnsCalendar.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("monday", new TableInfo.Column("monday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("tuesday", new TableInfo.Column("tuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("wednesday", new TableInfo.Column("wednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("thursday", new TableInfo.Column("thursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("friday", new TableInfo.Column("friday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("saturday", new TableInfo.Column("saturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("sunday", new TableInfo.Column("sunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendar = new TableInfo("calendar", _columnsCalendar, _foreignKeysCalendar, _indicesCalendar);
        final TableInfo _existingCalendar = TableInfo.read(db, "calendar");
        if (!_infoCalendar.equals(_existingCalendar)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar(com.velraria.models.gtfs.Calendar).\n"
                  + " Expected:\n" + _infoCalendar + "\n"
                  + " Found:\n" + _existingCalendar);
        }
        final HashMap<String, TableInfo.Column> _columnsAgency = new HashMap<String, TableInfo.Column>(6);
        _columnsAgency.put("agency_id", new TableInfo.Column("agency_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgency.put("agency_name", new TableInfo.Column("agency_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgency.put("agency_url", new TableInfo.Column("agency_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgency.put("agency_timezone", new TableInfo.Column("agency_timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgency.put("agency_lang", new TableInfo.Column("agency_lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgency.put("agency_phone", new TableInfo.Column("agency_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgency = new TableInfo("agency", _columnsAgency, _foreignKeysAgency, _indicesAgency);
        final TableInfo _existingAgency = TableInfo.read(db, "agency");
        if (!_infoAgency.equals(_existingAgency)) {
          return new RoomOpenHelper.ValidationResult(false, "agency(com.velraria.models.gtfs.Agency).\n"
                  + " Expected:\n" + _infoAgency + "\n"
                  + " Found:\n" + _existingAgency);
        }
        // trip_updates has fourteen columns; trip_id is key position 1 and stop_sequence is key
        // position 2.
        final HashMap<String, TableInfo.Column> _columnsTripUpdates = new HashMap<String, TableInfo.Column>(14);
        _columnsTripUpdates.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("vessel_id", new TableInfo.Column("vessel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("stop_sequence", new TableInfo.Column("stop_sequence", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("arrival_time", new TableInfo.Column("arrival_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("departure_time", new TableInfo.Column("departure_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("departure_time_text", new TableInfo.Column("departure_time_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("arrival_time_text", new TableInfo.Column("arrival_time_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("trip_cancelled", new TableInfo.Column("trip_cancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("original_trip_id", new TableInfo.Column("original_trip_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("tu_route_id", new TableInfo.Column("tu_route_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("tu_stop_id", new TableInfo.Column("tu_stop_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("tu_last_stop", new TableInfo.Column("tu_last_stop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("assist_trip", new TableInfo.Column("assist_trip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("tu_last_stop_id", new TableInfo.Column("tu_last_stop_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripUpdates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripUpdates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripUpdates = new TableInfo("trip_updates", _columnsTripUpdates, _foreignKeysTripUpdates, _indicesTripUpdates);
        final TableInfo _existingTripUpdates = TableInfo.read(db, "trip_updates");
        if (!_infoTripUpdates.equals(_existingTripUpdates)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_updates(com.velraria.models.gtfs.TripUpdate).\n"
                  + " Expected:\n" + _infoTripUpdates + "\n"
                  + " Found:\n" + _existingTripUpdates);
        }
        // route_lines uses key positions 1 for trip_no and 2 for sequence; route_id and stop_id
        // may be null.
        final HashMap<String, TableInfo.Column> _columnsRouteLines = new HashMap<String, TableInfo.Column>(6);
        _columnsRouteLines.put("trip_no", new TableInfo.Column("trip_no", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteLines.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteLines.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteLines.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteLines.put("route_id", new TableInfo.Column("route_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteLines.put("stop_id", new TableInfo.Column("stop_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteLines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteLines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteLines = new TableInfo("route_lines", _columnsRouteLines, _foreignKeysRouteLines, _indicesRouteLines);
        final TableInfo _existingRouteLines = TableInfo.read(db, "route_lines");
        if (!_infoRouteLines.equals(_existingRouteLines)) {
          return new RoomOpenHelper.ValidationResult(false, "route_lines(com.velraria.models.gtfs.RouteLines).\n"
                  + " Expected:\n" + _infoRouteLines + "\n"
                  + " Found:\n" + _existingRouteLines);
        }
        // This table has one column, which is also its whole primary key.
        final HashMap<String, TableInfo.Column> _columnsManualOrderExpireCaches = new HashMap<String, TableInfo.Column>(1);
        _columnsManualOrderExpireCaches.put("ticketNumber", new TableInfo.Column("ticketNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManualOrderExpireCaches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManualOrderExpireCaches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManualOrderExpireCaches = new TableInfo("ManualOrderExpireCaches", _columnsManualOrderExpireCaches, _foreignKeysManualOrderExpireCaches, _indicesManualOrderExpireCaches);
        final TableInfo _existingManualOrderExpireCaches = TableInfo.read(db, "ManualOrderExpireCaches");
        if (!_infoManualOrderExpireCaches.equals(_existingManualOrderExpireCaches)) {
          return new RoomOpenHelper.ValidationResult(false, "ManualOrderExpireCaches(com.velraria.database.entities.ManualOrderExpireCacheEntity).\n"
                  + " Expected:\n" + _infoManualOrderExpireCaches + "\n"
                  + " Found:\n" + _existingManualOrderExpireCaches);
        }
        // The schema counts as valid only when all eleven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "910fa6f9ac938bf537def43aff3bdea8", "facf24eae96288e85b6be2dddf11675b");
    // The helper is configured with the file name from the Room configuration ("app.db" when built
    // by AppDatabase.getInstance) and with the RoomOpenHelper above as its callback. SQLite
    // create, upgrade and open events therefore reach the delegate's methods.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory chosen on the Room builder makes the real helper. No file is opened until a
    // database is first requested from it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty. The varargs name every entity
    // table, and a new entity must be added there, or queries observing it get no change notices.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stops","routes","trips","shapes","stop_times","calendar_dates","calendar","agency","trip_updates","route_lines","ManualOrderExpireCaches");
  }

  @Override
  public void clearAllTables() {
    // Emptying eleven tables is blocking disk work, so calling this on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or, if one statement
      // fails, none are. With no foreign keys, the order of the deletes does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stops`");
      _db.execSQL("DELETE FROM `routes`");
      _db.execSQL("DELETE FROM `trips`");
      _db.execSQL("DELETE FROM `shapes`");
      _db.execSQL("DELETE FROM `stop_times`");
      _db.execSQL("DELETE FROM `calendar_dates`");
      _db.execSQL("DELETE FROM `calendar`");
      _db.execSQL("DELETE FROM `agency`");
      _db.execSQL("DELETE FROM `trip_updates`");
      _db.execSQL("DELETE FROM `route_lines`");
      _db.execSQL("DELETE FROM `ManualOrderExpireCaches`");
      // Without this mark, endTransaction would roll back the deletes.
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even when a delete throws, then still checkpoints
      // and vacuums.
      super.endTransaction();
      // A full WAL checkpoint moves logged changes into the main file before VACUUM; the query's
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called within a caller's
      // outer transaction, inTransaction is still true here and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation declares, so Room can
    // check that each one was supplied on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StopDao.class, StopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutesDao.class, RoutesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripDao.class, TripDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShapesDao.class, ShapesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StopTimesDao.class, StopTimesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarDatesDao.class, CalendarDatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarDao.class, CalendarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AgencyDao.class, AgencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeneralDao.class, GeneralDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripUpdateDAO.class, TripUpdateDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteLinesDao.class, RouteLinesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManualOrderExpireCacheDao.class, ManualOrderExpireCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist at version 1, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations exist either, so Room receives an empty list.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Each DAO accessor uses the same pattern. It returns the cached DAO without locking when one
  // exists, and otherwise rechecks inside synchronized(this). For example, if two threads call
  // stopDao() at once, both see null, one builds StopDao_Impl, and the other finds it already set
  // and returns the same object.
  @Override
  public StopDao stopDao() {
    if (_stopDao != null) {
      return _stopDao;
    } else {
      synchronized(this) {
        if(_stopDao == null) {
          _stopDao = new StopDao_Impl(this);
        }
        return _stopDao;
      }
    }
  }

  // routeDao() is the accessor for RoutesDao; it is built once and handed this database.
  @Override
  public RoutesDao routeDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RoutesDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

  // Like the others, the TripDao is created under the database's own lock, so it shares one
  // monitor with every other accessor.
  @Override
  public TripDao tripDao() {
    if (_tripDao != null) {
      return _tripDao;
    } else {
      synchronized(this) {
        if(_tripDao == null) {
          _tripDao = new TripDao_Impl(this);
        }
        return _tripDao;
      }
    }
  }

  // shapeDao() returns ShapesDao_Impl; the first caller pays for construction and later calls skip
  // the lock.
  @Override
  public ShapesDao shapeDao() {
    if (_shapeDao != null) {
      return _shapeDao;
    } else {
      synchronized(this) {
        if(_shapeDao == null) {
          _shapeDao = new ShapesDao_Impl(this);
        }
        return _shapeDao;
      }
    }
  }

  // stopTimeDao() serves the stop_times table through StopTimesDao_Impl.
  @Override
  public StopTimesDao stopTimeDao() {
    if (_stopTimeDao != null) {
      return _stopTimeDao;
    } else {
      synchronized(this) {
        if(_stopTimeDao == null) {
          _stopTimeDao = new StopTimesDao_Impl(this);
        }
        return _stopTimeDao;
      }
    }
  }

  // calendarDatesDao() returns the DAO for calendar_dates, built at most once.
  @Override
  public CalendarDatesDao calendarDatesDao() {
    if (_calendarDatesDao != null) {
      return _calendarDatesDao;
    } else {
      synchronized(this) {
        if(_calendarDatesDao == null) {
          _calendarDatesDao = new CalendarDatesDao_Impl(this);
        }
        return _calendarDatesDao;
      }
    }
  }

  // calendarDao() returns the DAO for the calendar table, using the same double-checked creation.
  @Override
  public CalendarDao calendarDao() {
    if (_calendarDao != null) {
      return _calendarDao;
    } else {
      synchronized(this) {
        if(_calendarDao == null) {
          _calendarDao = new CalendarDao_Impl(this);
        }
        return _calendarDao;
      }
    }
  }

  // agencyDao() returns the single AgencyDao_Impl for this database.
  @Override
  public AgencyDao agencyDao() {
    if (_agencyDao != null) {
      return _agencyDao;
    } else {
      synchronized(this) {
        if(_agencyDao == null) {
          _agencyDao = new AgencyDao_Impl(this);
        }
        return _agencyDao;
      }
    }
  }

  // GeneralDao is not tied to one entity in the declaration list, but it is still built once with
  // this database like the rest.
  @Override
  public GeneralDao generalDao() {
    if (_generalDao != null) {
      return _generalDao;
    } else {
      synchronized(this) {
        if(_generalDao == null) {
          _generalDao = new GeneralDao_Impl(this);
        }
        return _generalDao;
      }
    }
  }

  // tripUpdateDao() returns TripUpdateDAO_Impl for the trip_updates table.
  @Override
  public TripUpdateDAO tripUpdateDao() {
    if (_tripUpdateDao != null) {
      return _tripUpdateDao;
    } else {
      synchronized(this) {
        if(_tripUpdateDao == null) {
          _tripUpdateDao = new TripUpdateDAO_Impl(this);
        }
        return _tripUpdateDao;
      }
    }
  }

  // routeLinesDao() returns the DAO for route_lines, created on first use.
  @Override
  public RouteLinesDao routeLinesDao() {
    if (_routeLinesDao != null) {
      return _routeLinesDao;
    } else {
      synchronized(this) {
        if(_routeLinesDao == null) {
          _routeLinesDao = new RouteLinesDao_Impl(this);
        }
        return _routeLinesDao;
      }
    }
  }

  // manualOrderExpireCacheDao() returns the one DAO for the ticket-number table; the recheck
  // inside the lock keeps a second copy from being made.
  @Override
  public ManualOrderExpireCacheDao manualOrderExpireCacheDao() {
    if (_manualOrderExpireCacheDao != null) {
      return _manualOrderExpireCacheDao;
    } else {
      synchronized(this) {
        if(_manualOrderExpireCacheDao == null) {
          _manualOrderExpireCacheDao = new ManualOrderExpireCacheDao_Impl(this);
        }
        return _manualOrderExpireCacheDao;
      }
    }
  }
}
