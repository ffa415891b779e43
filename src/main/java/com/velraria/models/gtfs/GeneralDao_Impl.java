/*
 * Runs read-only transit timetable lookups against a Room database and returns each result as an
 * RxJava Single. The tables queried are calendar, calendar_dates, stop_times, trips, routes, stops
 * and trip_updates. Every method works in two phases. When it is called, it builds the SQL (one ?
 * for each element of an array or list argument), takes a pooled RoomSQLiteQuery and binds the
 * arguments in placeholder order. On subscription, the returned Single runs that statement through
 * the shared database, maps each cursor row into Strings, ScheduleItem, TripScheduleItem or
 * FerryLeg objects, and closes the cursor. Each statement is returned to the pool only in its
 * Callable's finalize, so a Single can be subscribed again and rerun the same bound query.
 */
package com.velraria.models.gtfs;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.velraria.models.gtfs.query.FerryLeg;
import com.velraria.models.gtfs.query.ScheduleItem;
import com.velraria.models.gtfs.query.TripScheduleItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each abstract query of GeneralDao. Each method binds its arguments eagerly but reads
 * nothing from the database until its Single is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralDao_Impl extends GeneralDao {
  // Shared database handle that every Callable below queries. No read happens until a returned
  // Single is subscribed.
  private final RoomDatabase __db;

  // Keeps the database handed in. No query is prepared here; each method builds its own statement
  // per call.
  public GeneralDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the service ids from calendar whose date range covers dateString and whose weekday
  // test passes. The weekday test is an OR of per-day equalities: a row passes when any single day
  // column equals the value passed for that day. For example, with mon=1, a row whose monday
  // column is 1 matches whatever its other day columns hold. The result is an array in cursor
  // order, and it is empty, not an error, when no row matches.
  @Override
  public Single<String[]> getServiceIds(final String dateString, final int mon, final int tue,
      final int wed, final int thu, final int fri, final int sat, final int sun) {
    final String _sql = "SELECT service_id FROM calendar WHERE end_date >= ? AND start_date <= ? AND (monday = ? OR tuesday = ? OR wednesday = ? OR thursday = ? OR friday = ? OR saturday = ? OR sunday = ? )";
    // The capacity of 9 must equal the number of ? in _sql. The SQL text, this count and the index
    // assignments below have to change together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // The same date is bound to placeholder 1 (end_date >= ?) and placeholder 2 (start_date <= ?),
    // which makes the range test inclusive at both ends. A null date binds SQL NULL, and
    // comparisons with NULL are never true, so every row is filtered out.
    if (dateString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateString);
    }
    _argIndex = 2;
    if (dateString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateString);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, mon);
    _argIndex = 4;
    _statement.bindLong(_argIndex, tue);
    _argIndex = 5;
    _statement.bindLong(_argIndex, wed);
    _argIndex = 6;
    _statement.bindLong(_argIndex, thu);
    _argIndex = 7;
    _statement.bindLong(_argIndex, fri);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sat);
    _argIndex = 9;
    _statement.bindLong(_argIndex, sun);
    // The Callable runs on each subscription rather than now. Its statement stays bound, so a
    // resubscription repeats the same query with the same arguments.
    return RxRoom.createSingle(new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        // Runs the query without copying the cursor and with no cancellation signal. The cursor is
        // closed in the finally block even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The array is sized from getCount, so rows fill slots 0, 1, 2… in cursor order. A NULL
          // service_id becomes a null element instead of being skipped.
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled statement back only when this Callable is garbage collected. Releasing it
      // after call() would stop the Single from being run again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns service ids that calendar_dates marks with exception_type 1 on exactly dateString. The
  // match is plain equality, so the caller's string must be in the same form as the stored date. A
  // null date matches nothing.
  @Override
  public Single<String[]> getExceptionServiceIds(final String dateString) {
    final String _sql = "SELECT service_id FROM calendar_dates WHERE exception_type = 1 AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dateString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateString);
    }
    return RxRoom.createSingle(new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty match gives a zero-length array, not an error, which differs from the
          // single-String queries further down.
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds the upcoming departures at one stop for the given services and routes. Scheduled times
  // come from stop_times and are adjusted with real-time trip_updates. The result is one
  // ScheduleItem per trip and stop sequence, ordered by scheduled departure time.
  @Override
  public Single<List<ScheduleItem>> getSchedule(final String stopId, final String[] serviceIds,
      final List<String> routeIds, final String departure, final long dateTs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner query joins each stop_times row to several sources: its trip, route and stop; the
    // trip's stop count (stop_count.no_stops); the trip update at the same stop_sequence; a
    // per-trip row of trip_updates (trip_delays) applying to this and later stops; and
    // real_time_status. real_time_status computes delay in seconds as the JulianDay difference
    // times 86400. For example, an update of 08:01:30 against a scheduled 08:00:00 yields 90.
    // Missing update times are COALESCEd to 0, so updated_arrival_time is the larger of the two
    // update sources, or 0 when neither exists.
    _stringBuilder.append("SELECT * FROM (SELECT trip_updates.trip_cancelled, trip_updates.arrival_time_text AS tu_arrival_time_text, stop_times.stop_sequence, trip_updates.stop_sequence AS tu_stop_sequence, real_time_status.delay, trips.direction_id, trips.service_id, route_id,headsign,stops.name, stop_times.stop_id, stop_times.trip_id, stop_times.arrival_time, routes.route_color,  MAX(COALESCE(trip_updates.arrival_time, 0), COALESCE(trip_delays.arrival_time,0)) AS updated_arrival_time,  MAX(COALESCE(trip_updates.departure_time,0), COALESCE(trip_delays.departure_time,0)) AS updated_departure_time, stop_times.departure_time AS scheduled_departure_time FROM stop_times LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON trips.route_id = routes.id LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN (SELECT trip_id, COUNT(stop_sequence) AS no_stops FROM stop_times GROUP BY trip_id) AS stop_count ON stop_times.trip_id = stop_count.trip_id LEFT JOIN trip_updates ON trip_updates.trip_id = trips.id AND stop_times.stop_sequence = trip_updates.stop_sequence LEFT JOIN (SELECT * FROM (SELECT *, MAX(arrival_time, departure_time) AS max_arrival FROM trip_updates GROUP BY trip_id ORDER BY max_arrival DESC)) AS trip_delays ON trip_delays.trip_id = trips.id AND stop_times.stop_sequence >= trip_delays.stop_sequence LEFT JOIN (SELECT trip_updates.stop_sequence AS delayed_stop_sequence, MAX(trip_updates.departure_time, trip_updates.arrival_time) AS delayed_departure, trip_updates.trip_id, Cast (( JulianDay(MAX(trip_updates.departure_time_text, trip_updates.arrival_time_text)) - JulianDay(stop_times.departure_time) ) * 24 * 60 * 60 AS Integer) AS delay FROM trip_updates LEFT JOIN stop_times ON trip_updates.trip_id = stop_times.trip_id AND trip_updates.stop_sequence = stop_times.stop_sequence) AS real_time_status ON real_time_status.trip_id = trips.id AND real_time_status.delayed_stop_sequence >= trip_updates.stop_sequence WHERE stop_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND service_id IN (");
    // A null array still gets one placeholder, bound to NULL below. Because service_id IN (NULL)
    // is never true, a null serviceIds yields an empty schedule.
    final int _inputSize = (serviceIds == null) ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // A row is kept if any one of four tests passes. The scheduled arrival text can be later than
    // departure, or a trip update's departure or arrival can be after dateTs. The fourth test is a
    // delayed departure after dateTs that applies at or before this stop's sequence.
    _stringBuilder.append(") AND (stop_times.arrival_time > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR trip_updates.departure_time > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR trip_updates.arrival_time > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR (real_time_status.delayed_departure > ");
    _stringBuilder.append("?");
    // no_stops > stop_sequence drops a trip's highest sequences. With stops numbered 1 to 10,
    // no_stops is 10, so stop 10 is excluded and only 1 to 9 can appear.
    _stringBuilder.append(" AND stop_times.stop_sequence >= real_time_status.delayed_stop_sequence)) AND no_stops > stop_times.stop_sequence AND routes.id IN (");
    final int _inputSize_1 = (routeIds == null) ? 1 : routeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The joins can produce several rows for one trip stop. The outer GROUP BY trip_id,
    // stop_sequence collapses them to one row each, and the final order is by scheduled departure.
    _stringBuilder.append(") ORDER BY stop_times.departure_time ASC, delay ASC) GROUP BY trip_id, stop_sequence ORDER BY scheduled_departure_time");
    final String _sql = _stringBuilder.toString();
    // One stopId, one ? per service id, departure plus three dateTs, then one ? per route id. With
    // 2 service ids and 3 route ids that is 1+2+4+3 = 10.
    final int _argCount = 1 + _inputSize + 4 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    _argIndex = 2;
    if (serviceIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : serviceIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The index is recomputed from _inputSize, not taken from the loop counter, so it stays
    // correct when serviceIds is null and the loop never ran. Continuing the example, departure is
    // at 4, dateTs at 5, 6 and 7, and the routes at 8 to 10.
    _argIndex = 1 + _inputSize + 1;
    if (departure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departure);
    }
    _argIndex = 1 + _inputSize + 2;
    // The same timestamp feeds three comparisons: the trip update departure, the trip update
    // arrival, and the delayed departure.
    _statement.bindLong(_argIndex, dateTs);
    _argIndex = 1 + _inputSize + 3;
    _statement.bindLong(_argIndex, dateTs);
    _argIndex = 1 + _inputSize + 4;
    _statement.bindLong(_argIndex, dateTs);
    // Route ids start right after the fourth fixed argument. A null list binds a single NULL,
    // which, like the service ids, filters out every row.
    _argIndex = 1 + _inputSize + 4 + 1;
    if (routeIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : routeIds) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex ++;
      }
    }
    return RxRoom.createSingle(new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name. The outer SELECT * can therefore list them in any order,
          // but each alias here must exist in the SQL or the lookup throws.
          final int _cursorIndexOfTripCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_cancelled");
          final int _cursorIndexOfTripUpdateArrivalTimeText = CursorUtil.getColumnIndexOrThrow(_cursor, "tu_arrival_time_text");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_sequence");
          final int _cursorIndexOfTripUpdateStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tu_stop_sequence");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "headsign");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_color");
          final int _cursorIndexOfUpdatedArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_arrival_time");
          final int _cursorIndexOfUpdatedDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_departure_time");
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleItem _item;
            _item = new ScheduleItem();
            final boolean _tmpTripCancelled;
            final int _tmp;
            // trip_cancelled is stored as an integer. Any nonzero value becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfTripCancelled);
            _tmpTripCancelled = _tmp != 0;
            _item.setTripCancelled(_tmpTripCancelled);
            final String _tmpTripUpdateArrivalTimeText;
            if (_cursor.isNull(_cursorIndexOfTripUpdateArrivalTimeText)) {
              _tmpTripUpdateArrivalTimeText = null;
            } else {
              _tmpTripUpdateArrivalTimeText = _cursor.getString(_cursorIndexOfTripUpdateArrivalTimeText);
            }
            _item.setTripUpdateArrivalTimeText(_tmpTripUpdateArrivalTimeText);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
            _item.setStopSequence(_tmpStopSequence);
            final int _tmpTripUpdateStopSequence;
            _tmpTripUpdateStopSequence = _cursor.getInt(_cursorIndexOfTripUpdateStopSequence);
            _item.setTripUpdateStopSequence(_tmpTripUpdateStopSequence);
            final int _tmpDelay;
            // Integer columns, including delay, are read with getInt and no null check, unlike the
            // string columns, which map NULL to null.
            _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
            _item.setDelay(_tmpDelay);
            final int _tmpDirectionId;
            _tmpDirectionId = _cursor.getInt(_cursorIndexOfDirectionId);
            _item.setDirectionId(_tmpDirectionId);
            final int _tmpServiceId;
            // service_id is read as an int here, while FerryLeg reads the same column as a String.
            _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
            _item.setServiceId(_tmpServiceId);
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpHeadsign;
            if (_cursor.isNull(_cursorIndexOfHeadsign)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
            }
            _item.setHeadsign(_tmpHeadsign);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpStopId;
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
            }
            _item.setStopId(_tmpStopId);
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpArrivalTime;
            if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
            }
            _item.setArrivalTime(_tmpArrivalTime);
            final String _tmpRouteColor;
            if (_cursor.isNull(_cursorIndexOfRouteColor)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
            }
            _item.setRouteColor(_tmpRouteColor);
            final long _tmpUpdatedArrivalTime;
            // The updated times are the MAX(COALESCE(…, 0)) values, so 0 means no real-time update
            // applied to this stop.
            _tmpUpdatedArrivalTime = _cursor.getLong(_cursorIndexOfUpdatedArrivalTime);
            _item.setUpdatedArrivalTime(_tmpUpdatedArrivalTime);
            final long _tmpUpdatedDepartureTime;
            _tmpUpdatedDepartureTime = _cursor.getLong(_cursorIndexOfUpdatedDepartureTime);
            _item.setUpdatedDepartureTime(_tmpUpdatedDepartureTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists upcoming stops at stopId for trips that exist only in trip_updates (assist_trip = 1).
  // These have no stop_times rows, so every field comes from the update, the stops and routes
  // tables, or a constant.
  @Override
  public Single<List<ScheduleItem>> getAssistTripSchedule(final String stopId, final long dateTs,
      final List<String> routeIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // delay and service_id are fixed at 0. The stop name comes from tu_stop_id, and headsign is
    // the name of the stop at tu_last_stop_id. max_arrival is the later of the update's departure
    // and arrival, each defaulting to 0.
    _stringBuilder.append("SELECT 0 AS delay, 0 AS service_id,  trips.direction_id,  trip_updates.tu_route_id AS route_id, trip_updates.tu_stop_id AS stop_id, trip_updates.trip_id AS trip_id, trip_updates.arrival_time AS updated_arrival_time, trip_updates.departure_time_text, trip_updates.arrival_time_text AS arrival_time, trip_updates.departure_time AS updated_departure_time, trip_updates.stop_sequence, trip_updates.stop_sequence AS tu_stop_sequence, trip_updates.trip_cancelled, MAX(COALESCE(trip_updates.departure_time,0), COALESCE(trip_updates.arrival_time,0)) AS max_arrival, stops.name AS name, stop_headsign.name AS headsign, trip_updates.tu_last_stop_id, routes.route_color AS route_color FROM trip_updates LEFT JOIN stops ON stops.id = trip_updates.tu_stop_id LEFT JOIN stops AS stop_headsign ON stop_headsign.id = trip_updates.tu_last_stop_id LEFT JOIN routes ON trip_updates.tu_route_id = routes.id LEFT JOIN trips ON trip_updates.trip_id = trips.id WHERE assist_trip = 1 AND tu_stop_id = ");
    _stringBuilder.append("?");
    // max_arrival is an alias from the select list, and SQLite allows it in WHERE. A row passes
    // when its later update time is at or after dateTs.
    _stringBuilder.append(" AND max_arrival >= ");
    _stringBuilder.append("?");
    // tu_last_stop = 0 leaves out rows flagged as a trip's last stop.
    _stringBuilder.append(" AND tu_last_stop = 0 AND routes.id IN (");
    final int _inputSize = (routeIds == null) ? 1 : routeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // stopId, dateTs, then one ? per route id. With 2 routes that is 4, bound at indices 1, 2, 3
    // and 4.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateTs);
    _argIndex = 3;
    // A null route list binds one NULL, and routes.id IN (NULL) excludes every row.
    if (routeIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : routeIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    return RxRoom.createSingle(new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleItem _item;
            _item = new ScheduleItem();
            final int _tmpDelay;
            // Columns are read by position, so these indices must follow the order of the SELECT
            // list. Positions 7 (departure_time_text), 13 (max_arrival) and 16 (tu_last_stop_id)
            // are selected but not mapped.
            _tmpDelay = _cursor.getInt(0);
            _item.setDelay(_tmpDelay);
            final int _tmpServiceId;
            _tmpServiceId = _cursor.getInt(1);
            _item.setServiceId(_tmpServiceId);
            final int _tmpDirectionId;
            _tmpDirectionId = _cursor.getInt(2);
            _item.setDirectionId(_tmpDirectionId);
            final String _tmpRouteId;
            if (_cursor.isNull(3)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(3);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpStopId;
            if (_cursor.isNull(4)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(4);
            }
            _item.setStopId(_tmpStopId);
            final String _tmpTripId;
            if (_cursor.isNull(5)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(5);
            }
            _item.setTripId(_tmpTripId);
            final long _tmpUpdatedArrivalTime;
            _tmpUpdatedArrivalTime = _cursor.getLong(6);
            _item.setUpdatedArrivalTime(_tmpUpdatedArrivalTime);
            final String _tmpArrivalTime;
            // Position 8 is trip_updates.arrival_time_text aliased as arrival_time. The displayed
            // arrival is therefore the update's text time, while position 6 holds its numeric
            // time.
            if (_cursor.isNull(8)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(8);
            }
            _item.setArrivalTime(_tmpArrivalTime);
            final long _tmpUpdatedDepartureTime;
            _tmpUpdatedDepartureTime = _cursor.getLong(9);
            _item.setUpdatedDepartureTime(_tmpUpdatedDepartureTime);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(10);
            _item.setStopSequence(_tmpStopSequence);
            final int _tmpTripUpdateStopSequence;
            _tmpTripUpdateStopSequence = _cursor.getInt(11);
            _item.setTripUpdateStopSequence(_tmpTripUpdateStopSequence);
            final boolean _tmpTripCancelled;
            final int _tmp;
            _tmp = _cursor.getInt(12);
            _tmpTripCancelled = _tmp != 0;
            _item.setTripCancelled(_tmpTripCancelled);
            final String _tmpName;
            if (_cursor.isNull(14)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(14);
            }
            _item.setName(_tmpName);
            final String _tmpHeadsign;
            // Position 15 is the last-stop name from the stop_headsign alias, stored as the
            // headsign.
            if (_cursor.isNull(15)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(15);
            }
            _item.setHeadsign(_tmpHeadsign);
            final String _tmpRouteColor;
            if (_cursor.isNull(17)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(17);
            }
            _item.setRouteColor(_tmpRouteColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the stops of one assist trip from trip_updates, with each stop's name from stops. Rows
  // whose stop has no name are dropped, and GROUP BY trip_id, stop_sequence keeps one row per
  // sequence.
  @Override
  public Single<List<TripScheduleItem>> getAssistTripSchedule(final String tripId) {
    // departure_time and arrival_time are the update's text times, and the updated_ columns are
    // its numeric times. max_arrival, at position 9, is computed but not mapped.
    final String _sql = " SELECT trip_updates.departure_time_text AS departure_time, trip_updates.arrival_time_text AS arrival_time, trip_updates.stop_sequence AS stop_sequence, trip_updates.tu_stop_id AS stop_id, trip_updates.trip_cancelled AS trip_cancelled, trip_updates.trip_id AS trip_id, trip_updates.departure_time AS updated_departure_time, trip_updates.arrival_time AS updated_arrival_time, stops.name AS name, MAX(COALESCE(trip_updates.departure_time,0), COALESCE(trip_updates.arrival_time,0)) AS max_arrival FROM trip_updates LEFT JOIN stops ON stops.id = trip_updates.tu_stop_id WHERE trip_updates.trip_id = ? AND name IS NOT NULL GROUP BY trip_id, stop_sequence;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<List<TripScheduleItem>>() {
      @Override
      public List<TripScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TripScheduleItem> _result = new ArrayList<TripScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripScheduleItem _item;
            _item = new TripScheduleItem();
            final String _tmpDepartureTime;
            // Mapping is positional from 0 to 8 and must follow the SELECT order above.
            if (_cursor.isNull(0)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(0);
            }
            _item.setDepartureTime(_tmpDepartureTime);
            final String _tmpArrivalTime;
            if (_cursor.isNull(1)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(1);
            }
            _item.setArrivalTime(_tmpArrivalTime);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(2);
            _item.setStopSequence(_tmpStopSequence);
            final String _tmpStopId;
            if (_cursor.isNull(3)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(3);
            }
            _item.setStopId(_tmpStopId);
            final boolean _tmpTripCancelled;
            final int _tmp;
            // A nonzero trip_cancelled means the update marks the trip cancelled.
            _tmp = _cursor.getInt(4);
            _tmpTripCancelled = _tmp != 0;
            _item.setTripCancelled(_tmpTripCancelled);
            final String _tmpTripId;
            if (_cursor.isNull(5)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(5);
            }
            _item.setTripId(_tmpTripId);
            final long _tmpUpdatedDepartureTime;
            _tmpUpdatedDepartureTime = _cursor.getLong(6);
            _item.setUpdatedDepartureTime(_tmpUpdatedDepartureTime);
            final long _tmpUpdatedArrivalTime;
            _tmpUpdatedArrivalTime = _cursor.getLong(7);
            _item.setUpdatedArrivalTime(_tmpUpdatedArrivalTime);
            final String _tmpName;
            if (_cursor.isNull(8)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(8);
            }
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the route_long_name of the route that tripId belongs to, looked up through trips and
  // routes.
  @Override
  public Single<String> getRouteLongNameForTripId(final String tripId) {
    final String _sql = "SELECT route_long_name FROM trips LEFT JOIN routes ON trips.route_id = routes.id WHERE trips.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read, as LIMIT 1 guarantees at most one. No trip, no matching
          // route (the LEFT JOIN gives NULL) or a NULL name all end with _result null.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing value becomes an EmptyResultSetException
          // delivered as the Single's error, carrying the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same lookup as for scheduled trips, but the route is found through trip_updates.tu_route_id.
  // It therefore works for assist trips that are absent from trips.
  @Override
  public Single<String> getRouteLongNameForAssistTripId(final String tripId) {
    final String _sql = "SELECT route_long_name FROM trip_updates LEFT JOIN routes ON trip_updates.tu_route_id = routes.id WHERE trip_updates.trip_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // No update row for tripId, or an update without a known route, errors the Single
          // instead of emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the headsign of one trip on routeId. With LIMIT 1 and no ORDER BY, which trip's
  // headsign is returned is left to SQLite. No trip or a NULL headsign errors the Single with
  // EmptyResultSetException.
  @Override
  public Single<String> getHeadsignForRouteId(final String routeId) {
    final String _sql = "SELECT headsign FROM trips WHERE route_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the full stop list of one scheduled trip in stop_sequence order. Scheduled times are
  // paired with the matching trip update, when one exists, for each stop.
  @Override
  public Single<List<TripScheduleItem>> getTripSchedules(final String tripId) {
    // The LEFT JOIN keeps stops that have no update, and those get NULL update columns. The inner
    // query sorts by stop_sequence and then max_arrival. The outer GROUP BY collapses several
    // updates for the same stop into one row per trip_id and stop_sequence.
    final String _sql = "SELECT * FROM (SELECT stop_times.trip_id, trip_updates.trip_cancelled, stop_times.departure_time, stop_times.arrival_time, stop_times.stop_sequence, stop_id, stops.name, trip_updates.departure_time AS updated_departure_time, trip_updates.arrival_time AS updated_arrival_time, MAX(COALESCE(trip_updates.departure_time,0), COALESCE(trip_updates.arrival_time,0)) AS max_arrival FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trip_updates ON trip_updates.trip_id = stop_times.trip_id AND stop_times.stop_sequence = trip_updates.stop_sequence WHERE stop_times.trip_id = ?  ORDER BY stop_times.stop_sequence ASC, max_arrival ASC) GROUP BY trip_id, stop_sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<List<TripScheduleItem>>() {
      @Override
      public List<TripScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the extra max_arrival column in SELECT * is ignored.
          // Renaming any alias used here makes the lookup throw.
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfTripCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_cancelled");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_sequence");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUpdatedDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_departure_time");
          final int _cursorIndexOfUpdatedArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_arrival_time");
          final List<TripScheduleItem> _result = new ArrayList<TripScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripScheduleItem _item;
            _item = new TripScheduleItem();
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item.setTripId(_tmpTripId);
            final boolean _tmpTripCancelled;
            final int _tmp;
            // Stops with no matching update have a NULL trip_cancelled, which is read with getInt
            // and no null check.
            _tmp = _cursor.getInt(_cursorIndexOfTripCancelled);
            _tmpTripCancelled = _tmp != 0;
            _item.setTripCancelled(_tmpTripCancelled);
            final String _tmpDepartureTime;
            if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
            }
            _item.setDepartureTime(_tmpDepartureTime);
            final String _tmpArrivalTime;
            if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
            }
            _item.setArrivalTime(_tmpArrivalTime);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
            _item.setStopSequence(_tmpStopSequence);
            final String _tmpStopId;
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
            }
            _item.setStopId(_tmpStopId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpUpdatedDepartureTime;
            // The updated times are read without a null check, unlike the string columns.
            _tmpUpdatedDepartureTime = _cursor.getLong(_cursorIndexOfUpdatedDepartureTime);
            _item.setUpdatedDepartureTime(_tmpUpdatedDepartureTime);
            final long _tmpUpdatedArrivalTime;
            _tmpUpdatedArrivalTime = _cursor.getLong(_cursorIndexOfUpdatedArrivalTime);
            _item.setUpdatedArrivalTime(_tmpUpdatedArrivalTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds ferry legs from originStopId to destStopId. A leg is any trip that calls at the origin
  // and later, in the same trip, at the destination, runs on one of serviceIds, and departs the
  // origin no earlier than both time bounds.
  @Override
  public Single<List<FerryLeg>> getFerryLegs(final String originStopId, final String destStopId,
      final String departure, final String firstLegArrival, final String[] serviceIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // stop_times is joined to itself as st on trip_id. Each row pairs an origin call with a
    // destination call of the same trip. The destination call's departure_time is returned as
    // arrival_time.
    _stringBuilder.append(" SELECT stop_times.stop_id AS origin_stop_id, st.stop_id AS destination_stop_id, stop_times.trip_id, trips.service_id, trips.headsign, stop_times.stop_sequence AS origin_stop_sequence, st.stop_sequence AS destination_stop_sequence, stops.name, stop_times.departure_time, st.departure_time as arrival_time, routes.route_short_name, routes.route_long_name, routes.route_color FROM stop_times LEFT JOIN stop_times st ON stop_times.trip_id = st.trip_id LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON routes.id = trips.route_id LEFT JOIN stops ON stops.id = stop_times.stop_id WHERE stop_times.stop_id = ");
    _stringBuilder.append("?");
    // The origin sequence must be lower than the destination sequence. This rules out trips that
    // pass the two stops in the opposite direction.
    _stringBuilder.append(" AND stop_times.stop_sequence < st.stop_sequence AND st.stop_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND service_id IN (");
    final int _inputSize = (serviceIds == null) ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Both bounds must hold, so the later of departure and firstLegArrival decides. For example,
    // with 09:00:00 and 09:20:00 the earliest departure kept is 09:20:00.
    _stringBuilder.append(") AND stop_times.departure_time >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND stop_times.departure_time >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY stop_times.departure_time ASC");
    final String _sql = _stringBuilder.toString();
    // Two stop ids, one ? per service id, then the two time bounds. With 2 service ids that is
    // 2+2+2 = 6.
    final int _argCount = 2 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (originStopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, originStopId);
    }
    _argIndex = 2;
    if (destStopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, destStopId);
    }
    _argIndex = 3;
    if (serviceIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : serviceIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The index is recomputed from _inputSize so it is right even when serviceIds is null. In the
    // example, departure goes to index 5 and firstLegArrival to index 6.
    _argIndex = 2 + _inputSize + 1;
    if (departure == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departure);
    }
    _argIndex = 2 + _inputSize + 1 + 1;
    if (firstLegArrival == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstLegArrival);
    }
    return RxRoom.createSingle(new Callable<List<FerryLeg>>() {
      @Override
      public List<FerryLeg> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Mapping is positional from 0 to 12 and follows the SELECT list. service_id is read as
          // a String, and route short name, long name and colour come last.
          final List<FerryLeg> _result = new ArrayList<FerryLeg>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FerryLeg _item;
            _item = new FerryLeg();
            final String _tmpOriginStopId;
            if (_cursor.isNull(0)) {
              _tmpOriginStopId = null;
            } else {
              _tmpOriginStopId = _cursor.getString(0);
            }
            _item.setOriginStopId(_tmpOriginStopId);
            final String _tmpDestinationStopId;
            if (_cursor.isNull(1)) {
              _tmpDestinationStopId = null;
            } else {
              _tmpDestinationStopId = _cursor.getString(1);
            }
            _item.setDestinationStopId(_tmpDestinationStopId);
            final String _tmpTripId;
            if (_cursor.isNull(2)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(2);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpServiceId;
            if (_cursor.isNull(3)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(3);
            }
            _item.setServiceId(_tmpServiceId);
            final String _tmpHeadsign;
            if (_cursor.isNull(4)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(4);
            }
            _item.setHeadsign(_tmpHeadsign);
            final int _tmpOriginStopSequence;
            _tmpOriginStopSequence = _cursor.getInt(5);
            _item.setOriginStopSequence(_tmpOriginStopSequence);
            final int _tmpDestinationStopSequence;
            _tmpDestinationStopSequence = _cursor.getInt(6);
            _item.setDestinationStopSequence(_tmpDestinationStopSequence);
            final String _tmpName;
            if (_cursor.isNull(7)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(7);
            }
            _item.setName(_tmpName);
            final String _tmpDepartureTime;
            if (_cursor.isNull(8)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(8);
            }
            _item.setDepartureTime(_tmpDepartureTime);
            final String _tmpArrivalTime;
            if (_cursor.isNull(9)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(9);
            }
            _item.setArrivalTime(_tmpArrivalTime);
            final String _tmpRouteShortName;
            if (_cursor.isNull(10)) {
              _tmpRouteShortName = null;
            } else {
              _tmpRouteShortName = _cursor.getString(10);
            }
            _item.setRouteShortName(_tmpRouteShortName);
            final String _tmpRouteLongName;
            if (_cursor.isNull(11)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(11);
            }
            _item.setRouteLongName(_tmpRouteLongName);
            final String _tmpRouteColor;
            if (_cursor.isNull(12)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(12);
            }
            _item.setRouteColor(_tmpRouteColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the distinct stop ids served by a route with one of originColors that are also served
  // by a route with one of destColors. In effect, these are the stops where lines of the two
  // colour sets meet.
  @Override
  public Single<String[]> getIntersectionStopForRouteColor(final String[] originColors,
      final String[] destColors) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The outer query collects stops of origin-coloured routes. The IN subquery below collects
    // stops of destination-coloured routes, and only stop ids in both survive.
    _stringBuilder.append(" SELECT DISTINCT stop_id FROM stop_times LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON routes.id = trips.route_id LEFT JOIN stops ON stops.id=stop_times.stop_id WHERE routes.route_color IN (");
    final int _inputSize = (originColors == null) ? 1 : originColors.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND stop_id IN   (SELECT DISTINCT stop_id FROM stop_times   LEFT JOIN trips ON stop_times.trip_id = trips.id   LEFT JOIN routes ON routes.id = trips.route_id   WHERE routes.route_color IN (");
    final int _inputSize_1 = (destColors == null) ? 1 : destColors.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments, only the two colour lists. With 3 origin colours and 2 destination
    // colours the count is 5: the origin colours bind to 1–3 and the destination colours to 4–5.
    final int _argCount = _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (originColors == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : originColors) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // Destination colours start right after the origin block. When originColors is null, that
    // block is the single NULL at index 1, so they start at 2.
    _argIndex = 1 + _inputSize;
    if (destColors == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : destColors) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex ++;
      }
    }
    return RxRoom.createSingle(new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty intersection returns a zero-length array, not an error.
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the distinct stop names used by trips of one route, service id and direction. NULL ids
  // match nothing.
  @Override
  public Single<List<String>> getStopNamesForRouteId(final String routeId, final String serviceId,
      final int directionId) {
    // Inner joins drop stop_times rows without a trip or a stop. DISTINCT works on the name alone,
    // so a stop visited by many trips appears once.
    final String _sql = " SELECT DISTINCT stops.name FROM ((trips INNER JOIN stop_times ON trips.id = stop_times.trip_id) INNER JOIN stops ON stop_times.stop_id=stops.id) WHERE route_id = ? AND service_id = ? AND direction_id = ? ORDER BY trip_id, stop_sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    _argIndex = 2;
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceId);
    }
    _argIndex = 3;
    // directionId is bound as an integer and compared with trips.direction_id.
    _statement.bindLong(_argIndex, directionId);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists distinct stop visits for one route across the given services and returns them as
  // TripScheduleItems. The cancellation flag and both updated times are fixed at 0 because no
  // real-time data is joined.
  @Override
  public Single<List<TripScheduleItem>> getScheduleForRouteId(final String routeId,
      final String[] serviceId, final String headsign, final String oppositeHeadsign) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT applies to all nine selected columns. Identical visits collapse only when name,
    // stop, trip, sequence and both times all match.
    _stringBuilder.append(" SELECT DISTINCT stops.name, stops.id AS stop_id, 0 AS trip_cancelled, 0 AS updated_departure_time, 0 AS updated_arrival_time, stop_times.trip_id, stop_times.stop_sequence, stop_times.departure_time, stop_times.arrival_time FROM ((trips INNER JOIN stop_times ON trips.id = stop_times.trip_id) INNER JOIN stops ON stop_times.stop_id=stops.id) WHERE route_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND service_id in (");
    final int _inputSize = (serviceId == null) ? 1 : serviceId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The headsign filter is an OR of three tests: the headsign equals headsign, or differs from
    // oppositeHeadsign, or is the literal 'next trip'. If headsign and oppositeHeadsign are both
    // null, only the 'next trip' test can be true, since comparisons with NULL never are.
    _stringBuilder.append(") AND (headsign = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR headsign != ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR headsign='next trip') ORDER BY stop_times.departure_time, stop_sequence ASC");
    final String _sql = _stringBuilder.toString();
    // routeId, one ? per service id, then the two headsigns. With 3 service ids that is 1+3+2 = 6,
    // and the headsigns go to indices 5 and 6.
    final int _argCount = 1 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    _argIndex = 2;
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : serviceId) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    _argIndex = 1 + _inputSize + 1;
    if (headsign == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, headsign);
    }
    _argIndex = 1 + _inputSize + 2;
    if (oppositeHeadsign == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, oppositeHeadsign);
    }
    return RxRoom.createSingle(new Callable<List<TripScheduleItem>>() {
      @Override
      public List<TripScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Mapping is positional from 0 to 8 and follows the SELECT order above. The constant
          // columns 2 to 4 always read as 0, so trip_cancelled is false and both updated times are
          // 0.
          final List<TripScheduleItem> _result = new ArrayList<TripScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripScheduleItem _item;
            _item = new TripScheduleItem();
            final String _tmpName;
            if (_cursor.isNull(0)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(0);
            }
            _item.setName(_tmpName);
            final String _tmpStopId;
            if (_cursor.isNull(1)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(1);
            }
            _item.setStopId(_tmpStopId);
            final boolean _tmpTripCancelled;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpTripCancelled = _tmp != 0;
            _item.setTripCancelled(_tmpTripCancelled);
            final long _tmpUpdatedDepartureTime;
            _tmpUpdatedDepartureTime = _cursor.getLong(3);
            _item.setUpdatedDepartureTime(_tmpUpdatedDepartureTime);
            final long _tmpUpdatedArrivalTime;
            _tmpUpdatedArrivalTime = _cursor.getLong(4);
            _item.setUpdatedArrivalTime(_tmpUpdatedArrivalTime);
            final String _tmpTripId;
            if (_cursor.isNull(5)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(5);
            }
            _item.setTripId(_tmpTripId);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(6);
            _item.setStopSequence(_tmpStopSequence);
            final String _tmpDepartureTime;
            if (_cursor.isNull(7)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(7);
            }
            _item.setDepartureTime(_tmpDepartureTime);
            final String _tmpArrivalTime;
            if (_cursor.isNull(8)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(8);
            }
            _item.setArrivalTime(_tmpArrivalTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that none of these queries needs a type converter. Every column is read directly as a
  // String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
