/*
 * Implements RouteLinesDao for route_lines, where each row is one point of a trip: trip number,
 * sequence, latitude, longitude, route id and stop id. The constructor prepares an
 * insert-or-replace adapter, a delete adapter and an update adapter keyed on trip_no and sequence,
 * plus a shared DELETE-all statement. Each write runs in a transaction on __db. Rx-returning
 * methods do their work only when subscribed; delete and update run at once on the caller's
 * thread.
 */
package com.velraria.models.gtfs;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RouteLinesDao_Impl extends RouteLinesDao {
  /**
   * The Room database every adapter and transaction here uses, shared with whoever built this
   * object.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RouteLines> __insertionAdapterOfRouteLines;

  private final EntityDeletionOrUpdateAdapter<RouteLines> __deletionAdapterOfRouteLines;

  private final EntityDeletionOrUpdateAdapter<RouteLines> __updateAdapterOfRouteLines;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RouteLinesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds all six columns in table order; the numeric columns come from primitives and are
    // always set, while a null routeId or stopId becomes SQL NULL.
    this.__insertionAdapterOfRouteLines = new EntityInsertionAdapter<RouteLines>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE lets a row with an existing key overwrite the stored one instead of failing
        // the whole list.
        return "INSERT OR REPLACE INTO `route_lines` (`trip_no`,`sequence`,`lat`,`lon`,`route_id`,`stop_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RouteLines value) {
        stmt.bindLong(1, value.getTripNo());
        stmt.bindLong(2, value.getSequence());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLon());
        if (value.getRouteId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopId());
        }
      }
    };
    this.__deletionAdapterOfRouteLines = new EntityDeletionOrUpdateAdapter<RouteLines>(__db) {
      @Override
      protected String createQuery() {
        // Only trip_no and sequence identify a row, so lat, lon, route_id and stop_id on the
        // passed object play no part in the delete.
        return "DELETE FROM `route_lines` WHERE `trip_no` = ? AND `sequence` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RouteLines value) {
        stmt.bindLong(1, value.getTripNo());
        stmt.bindLong(2, value.getSequence());
      }
    };
    this.__updateAdapterOfRouteLines = new EntityDeletionOrUpdateAdapter<RouteLines>(__db) {
      @Override
      protected String createQuery() {
        // The SET may change every column, including the key, while the WHERE uses the same
        // object's trip_no and sequence. A row is thus found by its current key, and its other
        // four columns are overwritten. OR ABORT undoes only this statement on a constraint
        // conflict.
        return "UPDATE OR ABORT `route_lines` SET `trip_no` = ?,`sequence` = ?,`lat` = ?,`lon` = ?,`route_id` = ?,`stop_id` = ? WHERE `trip_no` = ? AND `sequence` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RouteLines value) {
        stmt.bindLong(1, value.getTripNo());
        stmt.bindLong(2, value.getSequence());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLon());
        if (value.getRouteId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopId());
        }
        // Placeholders 7 and 8 repeat the key for the WHERE clause, after the six SET values.
        stmt.bindLong(7, value.getTripNo());
        stmt.bindLong(8, value.getSequence());
      }
    };
    // One compiled DELETE kept for reuse; deleteAll must pair each acquire with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM route_lines";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<RouteLines> routeLines) {
    // Deferred until subscription. A failure on any element skips setTransactionSuccessful, so
    // endTransaction rolls back every row of this call.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRouteLines.insert(routeLines);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<RouteLines> routeLines) {
    // Emits the row ids in the same order as routeLines, e.g. two points give two ids; a failure
    // rolls back the whole batch.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRouteLines.insertAndReturnIdsList(routeLines);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final RouteLines routeLines) {
    // Fails if called from inside a suspending transaction; otherwise the delete blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affects at most the row with this trip_no and sequence; the affected count from handle is
      // not used.
      __deletionAdapterOfRouteLines.handle(routeLines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RouteLines routeLines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is dropped, so a key with no stored row passes silently.
      __updateAdapterOfRouteLines.handle(routeLines);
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
        // The statement is taken outside the transaction and returned in the outer finally, so it
        // goes back to the shared holder on every path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Single<List<RouteLines>> getAll() {
    final String _sql = "SELECT * FROM route_lines";
    // No bind arguments, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits a list, empty when the table has no rows, since the callable never returns null.
    return RxRoom.createSingle(new Callable<List<RouteLines>>() {
      @Override
      public List<RouteLines> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved by name once; getColumnIndexOrThrow throws if the result
          // lacks that column.
          final int _cursorIndexOfTripNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_no");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          // Pre-sized to the cursor's row count.
          final List<RouteLines> _result = new ArrayList<RouteLines>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteLines _item;
            _item = new RouteLines();
            final int _tmpTripNo;
            // Numeric columns are read with no null check because the fields are primitives.
            _tmpTripNo = _cursor.getInt(_cursorIndexOfTripNo);
            _item.setTripNo(_tmpTripNo);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _item.setSequence(_tmpSequence);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpRouteId;
            // Keeps a SQL NULL route_id as a Java null.
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpStopId;
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
            }
            _item.setStopId(_tmpStopId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally even if building an item throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty list: the columns map to int, double and String with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
