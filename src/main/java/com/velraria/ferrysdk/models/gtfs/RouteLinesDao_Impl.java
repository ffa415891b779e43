/*
 * Implements RouteLinesDao over a RoomDatabase. The constructor builds one statement adapter per
 * operation, and each method wraps its statement in a transaction. insert, insertAll, deleteAll
 * and getAll put their work into a callable that runs on subscription, while delete and update run
 * at once on the calling thread. Each write calls setTransactionSuccessful only after its
 * statement finishes, so an exception leaves endTransaction to roll the change back.
 */
package com.velraria.ferrysdk.models.gtfs;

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
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteLinesDao_Impl extends RouteLinesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RouteLines> __insertionAdapterOfRouteLines;

  private final EntityDeletionOrUpdateAdapter<RouteLines> __deletionAdapterOfRouteLines;

  private final EntityDeletionOrUpdateAdapter<RouteLines> __updateAdapterOfRouteLines;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RouteLinesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row whose trip_no and sequence already exist overwrite the old row
    // instead of failing.
    this.__insertionAdapterOfRouteLines = new EntityInsertionAdapter<RouteLines>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `route_lines` (`trip_no`,`sequence`,`lat`,`lon`,`route_id`,`stop_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteLines value) {
        stmt.bindLong(1, value.getTripNo());
        stmt.bindLong(2, value.getSequence());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLon());
        // bindString does not accept null, so a missing route id is stored as SQL NULL.
        if (value.getRouteId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteId());
        }
        stmt.bindLong(6, value.getStopId());
      }
    };
    // Deletes by the composite key only, so the other fields of the passed object are ignored.
    this.__deletionAdapterOfRouteLines = new EntityDeletionOrUpdateAdapter<RouteLines>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `route_lines` WHERE `trip_no` = ? AND `sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteLines value) {
        stmt.bindLong(1, value.getTripNo());
        stmt.bindLong(2, value.getSequence());
      }
    };
    // Slots 7 and 8 repeat the key, so each object rewrites the row with its own key. For example,
    // tripNo 5 and sequence 2 change only the row where trip_no = 5 and sequence = 2, and nothing
    // changes if that row is absent.
    this.__updateAdapterOfRouteLines = new EntityDeletionOrUpdateAdapter<RouteLines>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `route_lines` SET `trip_no` = ?,`sequence` = ?,`lat` = ?,`lon` = ?,`route_id` = ?,`stop_id` = ? WHERE `trip_no` = ? AND `sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteLines value) {
        stmt.bindLong(1, value.getTripNo());
        stmt.bindLong(2, value.getSequence());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLon());
        if (value.getRouteId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteId());
        }
        stmt.bindLong(6, value.getStopId());
        stmt.bindLong(7, value.getTripNo());
        stmt.bindLong(8, value.getSequence());
      }
    };
    // Holds a single compiled DELETE that deleteAll calls share. acquire hands out the cached
    // statement when it is free and a fresh one otherwise.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM route_lines";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<RouteLines> objList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRouteLines.insert((java.lang.Iterable<? extends RouteLines>) objList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<RouteLines> routeLines) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfRouteLines.insertAndReturnIdsList(routeLines);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final RouteLines obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRouteLines.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RouteLines obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRouteLines.handle(obj);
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
        // The statement is released after endTransaction inside finally, so it returns to the
        // shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<RouteLines>> getAll() {
    final String _sql = "SELECT * FROM route_lines";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<RouteLines>>() {
      @Override
      public List<RouteLines> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfTripNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_no");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          // The list is sized from the cursor's row count, and an empty table yields an empty list
          // rather than an error.
          final List<RouteLines> _result = new ArrayList<RouteLines>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteLines _item;
            _item = new RouteLines();
            final int _tmpTripNo;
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
            _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            _item.setRouteId(_tmpRouteId);
            final int _tmpStopId;
            _tmpStopId = _cursor.getInt(_cursorIndexOfStopId);
            _item.setStopId(_tmpStopId);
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
}
