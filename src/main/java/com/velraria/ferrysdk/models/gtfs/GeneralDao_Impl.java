/*
 * Runs read-only SQL lookups over timetable tables (calendar, calendar_dates, stop_times, trips,
 * routes, stops, trip_updates) held in one Room database and hands each result back as an RxJava
 * Single. Every method builds its SQL and binds its arguments at once, when it is called, then
 * wraps the run in a Callable that RxRoom invokes on subscription. The Callable opens a cursor on
 * the shared database, maps its rows to an int array, a string or a list of row objects, and
 * closes the cursor in a finally block. The bound statement is released to Room only from the
 * Callable's finalize, so re-subscribing to the same Single runs the same bound query again. The
 * int arrays from getServiceIds and getExceptionServiceIds have the same form as the serviceIds
 * arrays that getSchedule and getFerryLegs take.
 */
package com.velraria.ferrysdk.models.gtfs;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.velraria.ferrysdk.models.gtfs.query.FerryLeg;
import com.velraria.ferrysdk.models.gtfs.query.ScheduleItem;
import com.velraria.ferrysdk.models.gtfs.query.TripScheduleItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralDao_Impl extends GeneralDao {
  // The database every query runs on; all methods share it and none of them writes to it.
  private final RoomDatabase __db;
  public GeneralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns calendar service ids whose date range covers currentDate and where at least one
  // weekday column equals its argument. Each argument pairs with one weekday column: day with
  // monday, nextDay with tuesday, and on to nextNextNextNextNextNext with sunday. Because the
  // matches are OR-ed, passing (2, 2, 1, 2, 2, 2, 2) with 0/1 flags in the table selects only
  // services whose wednesday column is 1. A null currentDate is bound as NULL, and a comparison
  // with NULL is never true, so the result is then empty.
  @Override
  public Single<int[]> getServiceIds(String currentDate, int day, int nextDay, int nextNext, int nextNextNext, int nextNextNextNext, int nextNextNextNextNext, int nextNextNextNextNextNext) {
    final String _sql = "SELECT service_id FROM calendar WHERE end_date >= ? AND start_date <= ? AND (monday = ? OR tuesday = ? OR wednesday = ? OR thursday = ? OR friday = ? OR saturday = ? OR sunday = ? )";
    // The second argument must equal the number of placeholders in _sql; here that is nine.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    // currentDate is bound twice because the SQL uses it for both the end_date and the start_date
    // comparison.
    _argIndex = 2;
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, day);
    _argIndex = 4;
    _statement.bindLong(_argIndex, nextDay);
    _argIndex = 5;
    _statement.bindLong(_argIndex, nextNext);
    _argIndex = 6;
    _statement.bindLong(_argIndex, nextNextNext);
    _argIndex = 7;
    _statement.bindLong(_argIndex, nextNextNextNext);
    _argIndex = 8;
    _statement.bindLong(_argIndex, nextNextNextNextNext);
    _argIndex = 9;
    _statement.bindLong(_argIndex, nextNextNextNextNextNext);
    // Nothing touches the database until the Single is subscribed; each subscription runs the
    // Callable again.
    return RxRoom.createSingle(new Callable<int[]>() {
      @Override
      public int[] call() throws Exception {
        // The false flag asks DBUtil not to copy the cursor, and no cancellation signal is passed,
        // so the query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The array is sized from the row count, and column 0 of each row fills it in order, so
          // the result is an empty array, never null, when no calendar row matches.
          final int[] _result = new int[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final int _item;
            _item = _cursor.getInt(0);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the statement here, rather than after the query, keeps it bound while the Single
      // may still be subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns service ids from calendar_dates that carry exception_type 1 on exactly currentDate.
  // Rows with any other exception_type are not read. A null date binds NULL and yields an empty
  // array.
  @Override
  public Single<int[]> getExceptionServiceIds(String currentDate) {
    final String _sql = "SELECT service_id FROM calendar_dates WHERE exception_type = 1 AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    return RxRoom.createSingle(new Callable<int[]>() {
      @Override
      public int[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int[] _result = new int[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final int _item;
            _item = _cursor.getInt(0);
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

  // Lists upcoming departures at one stop as ScheduleItem rows, merging the static timetable with
  // real-time trip_updates. Rows must have pickup_type 0, a service id in serviceIds and a route
  // id in routeIds. They must also pass a time test: the scheduled arrival text is later than
  // formattedClientTime, an update for that stop is later than updatedTime, or a delay recorded at
  // this or an earlier stop departs later than updatedTime. Empty serviceIds or routeIds produce
  // an IN () list that matches nothing, so the list comes back empty. A null array or list fails
  // with a NullPointerException here, before any Single exists.
  @Override
  public Single<List<ScheduleItem>> getSchedule(int stopId, int[] serviceIds, List<String> routeIds,
      String formattedClientTime, long updatedTime) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // stop_count counts each trip's stop_times rows, and the later no_stops > stop_sequence test
    // drops a stop whose sequence is not below that count. For a trip numbered 1 to 5, the stop at
    // sequence 5 is dropped; for one numbered 0 to 4, every stop stays. trip_delays lets an update
    // at an earlier stop apply to every later stop, and updated_arrival_time and
    // updated_departure_time take the larger of that value and the exact-stop update, falling back
    // to 0 when both are absent. real_time_status computes delay in seconds as the JulianDay
    // difference times 86400. Times five minutes apart differ by 5/1440 of a day, giving 300.
    _stringBuilder.append(" FROM (SELECT trip_updates.trip_cancelled, trip_updates.arrival_time_text AS tu_arrival_time_text, stop_times.stop_sequence, trip_updates.stop_sequence AS tu_stop_sequence, real_time_status.delay, trips.service_id, route_id,headsign,stops.name, stop_times.stop_id, stop_times.trip_id, stop_times.arrival_time, routes.route_color,  MAX(COALESCE(trip_updates.arrival_time, 0), COALESCE(trip_delays.arrival_time,0)) AS updated_arrival_time,  MAX(COALESCE(trip_updates.departure_time,0), COALESCE(trip_delays.departure_time,0)) AS updated_departure_time, stop_times.departure_time AS scheduled_departure_time FROM stop_times LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON trips.route_id = routes.id LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN (SELECT trip_id, COUNT(stop_sequence) AS no_stops FROM stop_times GROUP BY trip_id) AS stop_count ON stop_times.trip_id = stop_count.trip_id LEFT JOIN trip_updates ON trip_updates.trip_id = trips.id AND stop_times.stop_sequence = trip_updates.stop_sequence LEFT JOIN (SELECT * FROM (SELECT *, MAX(arrival_time, departure_time) AS max_arrival FROM trip_updates GROUP BY trip_id ORDER BY max_arrival DESC)) AS trip_delays ON trip_delays.trip_id = trips.id AND stop_times.stop_sequence >= trip_delays.stop_sequence LEFT JOIN (SELECT trip_updates.stop_sequence AS delayed_stop_sequence, MAX(trip_updates.departure_time, trip_updates.arrival_time) AS delayed_departure, trip_updates.trip_id, Cast (( JulianDay(MAX(trip_updates.departure_time_text, trip_updates.arrival_time_text)) - JulianDay(stop_times.departure_time) ) * 24 * 60 * 60 AS Integer) AS delay FROM trip_updates LEFT JOIN stop_times ON trip_updates.trip_id = stop_times.trip_id AND trip_updates.stop_sequence = stop_times.stop_sequence) AS real_time_status ON real_time_status.trip_id = trips.id AND real_time_status.delayed_stop_sequence >= trip_updates.stop_sequence WHERE stop_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND stop_times.pickup_type = 0 AND service_id IN (");
    final int _inputSize = serviceIds.length;
    // Appends one comma-separated ? per service id, so the number of placeholders grows with the
    // array.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (stop_times.arrival_time > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR trip_updates.departure_time > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR trip_updates.arrival_time > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR (real_time_status.delayed_departure > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND stop_times.stop_sequence >= real_time_status.delayed_stop_sequence)) AND no_stops > stop_times.stop_sequence AND routes.id IN (");
    final int _inputSize_1 = routeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The inner ORDER BY sorts rows by scheduled departure and delay before the outer GROUP BY
    // collapses them to one row per trip and stop sequence. The final rows are ordered by
    // scheduled departure time.
    _stringBuilder.append(") ORDER BY stop_times.departure_time ASC, delay ASC) GROUP BY trip_id, stop_sequence ORDER BY scheduled_departure_time");
    final String _sql = _stringBuilder.toString();
    // Binding order is stopId, the service ids, formattedClientTime, updatedTime three times, then
    // the route ids. With 2 service ids and 3 routes this is 1 + 2 + 4 + 3 = 10. That puts stopId
    // at 1, services at 2–3, formattedClientTime at 4, updatedTime at 5–7 and routes at 8–10.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1 + 1 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stopId);
    _argIndex = 2;
    for (int _item : serviceIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The index is reset from the array length rather than trusted from the loop, so the fixed
    // arguments land after the last service id even when the array is empty.
    _argIndex = 2 + _inputSize;
    if (formattedClientTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formattedClientTime);
    }
    _argIndex = 2 + _inputSize + 1;
    // The same updatedTime is bound three times because three separate comparisons in the time
    // test use it.
    _statement.bindLong(_argIndex, updatedTime);
    _argIndex = 2 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, updatedTime);
    _argIndex = 2 + _inputSize + 1 + 1 + 1;
    _statement.bindLong(_argIndex, updatedTime);
    _argIndex = 2 + _inputSize + 1 + 1 + 1 + 1;
    // A null route id is bound as NULL, which never equals routes.id, so that entry matches no
    // route.
    for (String _item_1 : routeIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and a missing one throws. stop_sequence and
          // tu_stop_sequence stay distinct only because the update's sequence is aliased in the
          // SQL. The selected scheduled_departure_time column is not mapped onto the item.
          final int _cursorIndexOfTripCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_cancelled");
          final int _cursorIndexOfTripUpdateArrivalTimeText = CursorUtil.getColumnIndexOrThrow(_cursor, "tu_arrival_time_text");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_sequence");
          final int _cursorIndexOfTripUpdateStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tu_stop_sequence");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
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
            // trip_cancelled is read as an int, and any non-zero value becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfTripCancelled);
            _tmpTripCancelled = _tmp != 0;
            _item.setTripCancelled(_tmpTripCancelled);
            final String _tmpTripUpdateArrivalTimeText;
            _tmpTripUpdateArrivalTimeText = _cursor.getString(_cursorIndexOfTripUpdateArrivalTimeText);
            _item.setTripUpdateArrivalTimeText(_tmpTripUpdateArrivalTimeText);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
            _item.setStopSequence(_tmpStopSequence);
            final int _tmpTripUpdateStopSequence;
            _tmpTripUpdateStopSequence = _cursor.getInt(_cursorIndexOfTripUpdateStopSequence);
            _item.setTripUpdateStopSequence(_tmpTripUpdateStopSequence);
            final int _tmpDelay;
            _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
            _item.setDelay(_tmpDelay);
            final int _tmpServiceId;
            _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
            _item.setServiceId(_tmpServiceId);
            final String _tmpRouteId;
            _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            _item.setRouteId(_tmpRouteId);
            final String _tmpHeadsign;
            _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
            _item.setHeadsign(_tmpHeadsign);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpStopId;
            _tmpStopId = _cursor.getInt(_cursorIndexOfStopId);
            _item.setStopId(_tmpStopId);
            final int _tmpTripId;
            _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
            _item.setTripId(_tmpTripId);
            final String _tmpArrivalTime;
            _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
            _item.setArrivalTime(_tmpArrivalTime);
            final String _tmpRouteColor;
            _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
            _item.setRouteColor(_tmpRouteColor);
            final long _tmpUpdatedArrivalTime;
            // The updated times are read as longs, so rows with no real-time data carry the 0 that
            // the SQL COALESCE supplies.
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

  // Looks up the long route name of the trip's route, taking at most one row. If no trip matches,
  // or the LEFT JOIN finds no route so the name is NULL, the Single fails with
  // EmptyResultSetException instead of emitting null.
  @Override
  public Single<String> getRouteLongNameForTripId(int tripId) {
    final String _sql = "SELECT route_long_name FROM trips LEFT JOIN routes ON trips.route_id = routes.id WHERE trips.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst is false on an empty cursor, so both a missing row and a NULL column end
          // in the null branch below.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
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

  // Lists every stop of one trip in stop-sequence order, each with its stop name and any
  // trip_updates values for that stop. max_arrival, the larger of the update's departure and
  // arrival times with 0 for missing values, only orders rows before the outer GROUP BY reduces
  // them to one per trip and sequence. An unknown tripId yields an empty list.
  @Override
  public Single<List<TripScheduleItem>> getTripSchedules(int tripId) {
    // updated_departure_time and updated_arrival_time come straight from the joined update, with
    // no fallback, so they are NULL in SQL when a stop has no update.
    final String _sql = "SELECT * FROM (SELECT stop_times.trip_id, trip_updates.trip_cancelled, stop_times.departure_time, stop_times.stop_sequence, stop_id, stops.name, trip_updates.departure_time AS updated_departure_time, trip_updates.arrival_time AS updated_arrival_time, MAX(COALESCE(trip_updates.departure_time,0), COALESCE(trip_updates.arrival_time,0)) AS max_arrival FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trip_updates ON trip_updates.trip_id = stop_times.trip_id AND stop_times.stop_sequence = trip_updates.stop_sequence WHERE stop_times.trip_id = ?  ORDER BY stop_times.stop_sequence ASC, max_arrival ASC) GROUP BY trip_id, stop_sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    return RxRoom.createSingle(new Callable<List<TripScheduleItem>>() {
      @Override
      public List<TripScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfTripCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_cancelled");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_sequence");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUpdatedDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_departure_time");
          final int _cursorIndexOfUpdatedArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_arrival_time");
          final List<TripScheduleItem> _result = new ArrayList<TripScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripScheduleItem _item;
            _item = new TripScheduleItem();
            final int _tmpTripId;
            _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
            _item.setTripId(_tmpTripId);
            final boolean _tmpTripCancelled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTripCancelled);
            _tmpTripCancelled = _tmp != 0;
            _item.setTripCancelled(_tmpTripCancelled);
            final String _tmpDepartureTime;
            _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
            _item.setDepartureTime(_tmpDepartureTime);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
            _item.setStopSequence(_tmpStopSequence);
            final int _tmpStopId;
            _tmpStopId = _cursor.getInt(_cursorIndexOfStopId);
            _item.setStopId(_tmpStopId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpUpdatedDepartureTime;
            // A missing update's NULL time is read here through getLong, not as an error.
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

  // Finds direct legs from one stop to another on the same trip, ordered by departure time from
  // the origin. stop_times is joined to itself as st on trip_id, and the origin row must come
  // earlier in the sequence than the destination row. Departure must be at or after both
  // currentTime and midnightTodayTimestamp, so the later of the two strings sets the real lower
  // bound. An empty serviceIds array gives an empty list.
  @Override
  public Single<List<FerryLeg>> getFerryLegs(int originStopId, int destinationStopId,
      String currentTime, String midnightTodayTimestamp, int[] serviceIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // arrival_time is the destination row's departure_time, and name is the origin stop's name,
    // because stops is joined on the origin row only.
    _stringBuilder.append(" SELECT stop_times.stop_id AS origin_stop_id, st.stop_id AS destination_stop_id, stop_times.trip_id, trips.service_id, trips.headsign, stop_times.stop_sequence AS origin_stop_sequence, st.stop_sequence AS destination_stop_sequence, stops.name, stop_times.departure_time, st.departure_time as arrival_time, routes.id AS route_id, routes.route_short_name, routes.route_long_name, routes.route_color FROM stop_times LEFT JOIN stop_times st ON stop_times.trip_id = st.trip_id LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON routes.id = trips.route_id LEFT JOIN stops ON stops.id = stop_times.stop_id WHERE stop_times.stop_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND stop_times.stop_sequence < st.stop_sequence AND st.stop_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND service_id IN (");
    final int _inputSize = serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // These are comparisons between departure_time and the bound strings, so they give a time
    // order only if both use the same text format.
    _stringBuilder.append(") AND stop_times.departure_time >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND stop_times.departure_time >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY stop_times.departure_time ASC");
    final String _sql = _stringBuilder.toString();
    // Arguments bind as origin, destination, the service ids, currentTime, then
    // midnightTodayTimestamp. With 3 service ids that is 2 + 3 + 2 = 7 slots: origin at 1,
    // destination at 2, services at 3–5, and the two times at 6 and 7.
    final int _argCount = 2 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, originStopId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, destinationStopId);
    _argIndex = 3;
    for (int _item : serviceIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize;
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    _argIndex = 3 + _inputSize + 1;
    if (midnightTodayTimestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, midnightTodayTimestamp);
    }
    return RxRoom.createSingle(new Callable<List<FerryLeg>>() {
      @Override
      public List<FerryLeg> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOriginStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_stop_id");
          final int _cursorIndexOfDestinationStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_stop_id");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "headsign");
          final int _cursorIndexOfOriginStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_stop_sequence");
          final int _cursorIndexOfDestinationStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_stop_sequence");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfRouteShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_short_name");
          final int _cursorIndexOfRouteLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_long_name");
          final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_color");
          final List<FerryLeg> _result = new ArrayList<FerryLeg>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FerryLeg _item;
            _item = new FerryLeg();
            final int _tmpOriginStopId;
            _tmpOriginStopId = _cursor.getInt(_cursorIndexOfOriginStopId);
            _item.setOriginStopId(_tmpOriginStopId);
            final int _tmpDestinationStopId;
            _tmpDestinationStopId = _cursor.getInt(_cursorIndexOfDestinationStopId);
            _item.setDestinationStopId(_tmpDestinationStopId);
            final int _tmpTripId;
            _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
            _item.setTripId(_tmpTripId);
            final int _tmpServiceId;
            _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
            _item.setServiceId(_tmpServiceId);
            final String _tmpHeadsign;
            _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
            _item.setHeadsign(_tmpHeadsign);
            final int _tmpOriginStopSequence;
            _tmpOriginStopSequence = _cursor.getInt(_cursorIndexOfOriginStopSequence);
            _item.setOriginStopSequence(_tmpOriginStopSequence);
            final int _tmpDestinationStopSequence;
            _tmpDestinationStopSequence = _cursor.getInt(_cursorIndexOfDestinationStopSequence);
            _item.setDestinationStopSequence(_tmpDestinationStopSequence);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpDepartureTime;
            _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
            _item.setDepartureTime(_tmpDepartureTime);
            final String _tmpArrivalTime;
            _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
            _item.setArrivalTime(_tmpArrivalTime);
            final String _tmpRouteId;
            // route_id is read as text here, matching getSchedule, which also reads it as a
            // string.
            _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            _item.setRouteId(_tmpRouteId);
            final String _tmpRouteShortName;
            _tmpRouteShortName = _cursor.getString(_cursorIndexOfRouteShortName);
            _item.setRouteShortName(_tmpRouteShortName);
            final String _tmpRouteLongName;
            _tmpRouteLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            _item.setRouteLongName(_tmpRouteLongName);
            final String _tmpRouteColor;
            _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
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

  // Returns distinct stop ids served by a trip whose route color is in startingRouteColors and
  // also served by a trip whose route color is in destinationRouteColors. Such stops are where a
  // transfer between the two color groups could happen. If either array is empty its IN () matches
  // nothing, so the result is an empty array.
  @Override
  public Single<int[]> getIntersectionStopForRouteColor(String[] startingRouteColors,
      String[] destinationRouteColors) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(" SELECT DISTINCT stop_id FROM stop_times LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON routes.id = trips.route_id LEFT JOIN stops ON stops.id=stop_times.stop_id WHERE routes.route_color IN (");
    final int _inputSize = startingRouteColors.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND stop_id IN   (SELECT DISTINCT stop_id FROM stop_times   LEFT JOIN trips ON stop_times.trip_id = trips.id   LEFT JOIN routes ON routes.id = trips.route_id   WHERE routes.route_color IN (");
    final int _inputSize_1 = destinationRouteColors.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // The starting colors take slots 1 to n and the destination colors follow. With 2 starting
    // colors and 1 destination color, these are slots 1–2 and slot 3.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : startingRouteColors) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index restarts at 1 + n so the destination colors follow the starting ones even when the
    // first array is empty.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : destinationRouteColors) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<int[]>() {
      @Override
      public int[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The array is sized from the row count, and DISTINCT in the SQL means each stop id
          // appears once.
          final int[] _result = new int[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final int _item;
            _item = _cursor.getInt(0);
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
}
