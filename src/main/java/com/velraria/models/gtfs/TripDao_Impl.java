/*
 * Implements TripDao on one RoomDatabase. The constructor prepares three entity adapters and one
 * shared statement, and the methods reuse them. insert, insertAll and deleteAll return Rx types
 * whose work starts only on subscription, and each subscription runs in its own transaction.
 * delete and update run at once on the calling thread. The three reads bind their arguments at
 * call time and re-run on each subscription through RxRoom.createSingle, releasing the pooled
 * query when the callable is finalized. getTripInfo joins stop_times with stops, trips, routes and
 * trip_updates into one VesselInfo.
 */
package com.velraria.models.gtfs;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velraria.models.gtfs.query.VesselInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the trips table. Writes run in one transaction per call; the queries are
 * bound when called and run on each subscription of the returned Single, which fails with
 * EmptyResultSetException when a single-row query finds nothing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripDao_Impl extends TripDao {
  // Every adapter and statement below is compiled against this database, and all transactions open
  // on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a trip whose id is already stored has its old row deleted and the new one
  // inserted, so re-importing trips.txt overwrites rather than fails.
  private final EntityInsertionAdapter<Trip> __insertionAdapterOfTrip;

  // Matches on id alone; every other field of the Trip passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Trip> __deletionAdapterOfTrip;

  // UPDATE OR ABORT: a constraint violation undoes that statement and throws. A trip whose id is
  // not stored matches no row and changes nothing.
  private final EntityDeletionOrUpdateAdapter<Trip> __updateAdapterOfTrip;

  // One compiled statement shared by all deleteAll calls; it must be acquired and released around
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TripDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrip = new EntityInsertionAdapter<Trip>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 6 used in bind below; adding a column
        // means shifting both.
        return "INSERT OR REPLACE INTO `trips` (`id`,`route_id`,`service_id`,`headsign`,`direction_id`,`shape_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Trip value) {
        // Android's bindString does not accept null, so each null field is bound as SQL NULL
        // instead.
        if (value.getTripId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTripId());
        }
        if (value.getRouteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRouteId());
        }
        if (value.getServiceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getServiceId());
        }
        if (value.getHeadsign() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHeadsign());
        }
        // directionId is a primitive and so is always bound as a number, never NULL.
        statement.bindLong(5, value.getDirectionId());
        if (value.getShapeId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getShapeId());
        }
      }
    };
    this.__deletionAdapterOfTrip = new EntityDeletionOrUpdateAdapter<Trip>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `trips` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Trip value) {
        if (value.getTripId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTripId());
        }
      }
    };
    this.__updateAdapterOfTrip = new EntityDeletionOrUpdateAdapter<Trip>(__db) {
      @Override
      protected String createQuery() {
        // The id is both set and matched on, with the same value, so update cannot change a trip's
        // id.
        return "UPDATE OR ABORT `trips` SET `id` = ?,`route_id` = ?,`service_id` = ?,`headsign` = ?,`direction_id` = ?,`shape_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Trip value) {
        if (value.getTripId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTripId());
        }
        if (value.getRouteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRouteId());
        }
        if (value.getServiceId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getServiceId());
        }
        if (value.getHeadsign() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHeadsign());
        }
        statement.bindLong(5, value.getDirectionId());
        if (value.getShapeId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getShapeId());
        }
        // Parameter 7 is the WHERE key and repeats the id bound as parameter 1.
        if (value.getTripId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTripId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM trips";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<Trip> trips) {
    // Nothing is written until the Completable is subscribed, and each new subscription inserts
    // the list again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes into one transaction. If any row throws, endTransaction runs without
        // the success mark and rolls back every row, so a list of 500 trips is stored in full or
        // not at all.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrip.insert(trips);
          // Must come after the last write and before endTransaction in the finally block, or the
          // transaction is rolled back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<Trip> trips) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One row id per input trip, in list order. Since the key is text, these are SQLite's
          // internal row ids, not trip ids.
          List<Long> _result = __insertionAdapterOfTrip.insertAndReturnIdsList(trips);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final Trip trip) {
    // Room rejects this call inside a suspending transaction. Unlike the Rx methods, the work runs
    // immediately on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting a trip that is not stored completes
      // quietly.
      __deletionAdapterOfTrip.handle(trip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Trip trip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrip.handle(trip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is released in the outer finally even if the transaction throws, so the
        // next deleteAll can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Trip>> getAll() {
    final String _sql = "SELECT * FROM trips";
    // The query takes no arguments, so the pooled statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Trip>>() {
      @Override
      public List<Trip> call() throws Exception {
        // Runs on each subscription, so a Single that is subscribed twice reads the table twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per query. A column missing from trips throws here,
          // before any row is read.
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "headsign");
          final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_id");
          final int _cursorIndexOfShapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shape_id");
          // Presized with the cursor's row count; an empty table yields an empty list, not an
          // error.
          final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Trip _item;
            _item = new Trip();
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            _item.setServiceId(_tmpServiceId);
            final String _tmpHeadsign;
            if (_cursor.isNull(_cursorIndexOfHeadsign)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
            }
            _item.setHeadsign(_tmpHeadsign);
            final int _tmpDirectionId;
            // Read without a null check: a NULL direction_id comes back as 0 from the cursor.
            _tmpDirectionId = _cursor.getInt(_cursorIndexOfDirectionId);
            _item.setDirectionId(_tmpDirectionId);
            final String _tmpShapeId;
            if (_cursor.isNull(_cursorIndexOfShapeId)) {
              _tmpShapeId = null;
            } else {
              _tmpShapeId = _cursor.getString(_cursorIndexOfShapeId);
            }
            _item.setShapeId(_tmpShapeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is garbage-collected, so the bound statement
      // stays usable for every subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Trip> getTrip(final String tripId) {
    // id is the primary key, so the query returns at most one row even without LIMIT 1.
    final String _sql = "SELECT * FROM trips WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound now, at call time, so the Single always looks up the tripId given here, however late
    // it is subscribed.
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<Trip>() {
      @Override
      public Trip call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "headsign");
          final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_id");
          final int _cursorIndexOfShapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shape_id");
          final Trip _result;
          if(_cursor.moveToFirst()) {
            _result = new Trip();
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _result.setTripId(_tmpTripId);
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _result.setRouteId(_tmpRouteId);
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            _result.setServiceId(_tmpServiceId);
            final String _tmpHeadsign;
            if (_cursor.isNull(_cursorIndexOfHeadsign)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
            }
            _result.setHeadsign(_tmpHeadsign);
            final int _tmpDirectionId;
            _tmpDirectionId = _cursor.getInt(_cursorIndexOfDirectionId);
            _result.setDirectionId(_tmpDirectionId);
            final String _tmpShapeId;
            if (_cursor.isNull(_cursorIndexOfShapeId)) {
              _tmpShapeId = null;
            } else {
              _tmpShapeId = _cursor.getString(_cursorIndexOfShapeId);
            }
            _result.setShapeId(_tmpShapeId);
          } else {
            _result = null;
          }
          // RxJava's Single cannot emit null, so a missing trip reaches the subscriber as an
          // EmptyResultSetException error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: "+_statement.getSql());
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

  @Override
  public Single<VesselInfo> getTripInfo(final String tripId, final int stopSequence) {
    // The row is the trip's first stop at or after stopSequence. new_departure and new_arrival are
    // read as 0 when that stop has no realtime update.
    final String _sql = "SELECT trips.headsign, trips.route_id, stop_times.stop_id, stop_times.trip_id, stop_times.departure_time, routes.route_long_name, routes.route_color, stops.name AS stop_name, trip_updates.departure_time AS new_departure, trip_updates.arrival_time AS new_arrival, stop_times.stop_sequence FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON routes.id = trips.route_id LEFT JOIN trip_updates ON stop_times.trip_id = trip_updates.trip_id AND stop_times.stop_sequence = trip_updates.stop_sequence WHERE stop_times.trip_id = ? AND stop_times.stop_sequence >= ? ORDER BY stop_times.stop_sequence ASC LIMIT 1";
    // Two bind slots: the trip id, then the lowest stop_sequence to accept.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 2;
    // Example: for trip "T1" with stop sequences 1, 2, 4 and 5, a stopSequence of 3 selects the
    // row for sequence 4.
    _statement.bindLong(_argIndex, stopSequence);
    return RxRoom.createSingle(new Callable<VesselInfo>() {
      @Override
      public VesselInfo call() throws Exception {
        // Columns are read by position 0 to 10 in SELECT order, so reordering or adding columns in
        // the SQL means renumbering every read below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final VesselInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new VesselInfo();
            final String _tmpHeadsign;
            // Every join is a LEFT JOIN, so headsign, route and stop name come back null when the
            // trip, route or stop row is missing.
            if (_cursor.isNull(0)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(0);
            }
            _result.setHeadsign(_tmpHeadsign);
            final String _tmpRouteId;
            if (_cursor.isNull(1)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(1);
            }
            _result.setRouteId(_tmpRouteId);
            final String _tmpStopId;
            if (_cursor.isNull(2)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(2);
            }
            _result.setStopId(_tmpStopId);
            final String _tmpTripId;
            if (_cursor.isNull(3)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(3);
            }
            _result.setTripId(_tmpTripId);
            final String _tmpDepartureTime;
            if (_cursor.isNull(4)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(4);
            }
            _result.setDepartureTime(_tmpDepartureTime);
            final String _tmpRouteLongName;
            if (_cursor.isNull(5)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(5);
            }
            _result.setRouteLongName(_tmpRouteLongName);
            final String _tmpRouteColor;
            if (_cursor.isNull(6)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(6);
            }
            _result.setRouteColor(_tmpRouteColor);
            final String _tmpStopName;
            if (_cursor.isNull(7)) {
              _tmpStopName = null;
            } else {
              _tmpStopName = _cursor.getString(7);
            }
            _result.setStopName(_tmpStopName);
            final long _tmpNewDeparture;
            _tmpNewDeparture = _cursor.getLong(8);
            _result.setNewDeparture(_tmpNewDeparture);
            final long _tmpNewArrival;
            _tmpNewArrival = _cursor.getLong(9);
            _result.setNewArrival(_tmpNewArrival);
            final int _tmpStopSequence;
            // The sequence of the row actually found, which can be larger than the one requested,
            // as in the example above.
            _tmpStopSequence = _cursor.getInt(10);
            _result.setStopSequence(_tmpStopSequence);
          } else {
            _result = null;
          }
          // Also raised when the trip has no stop at or after the requested sequence, such as
          // asking for 6 when the last stop is 5.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: "+_statement.getSql());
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

  // Every column is a String or a primitive, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
