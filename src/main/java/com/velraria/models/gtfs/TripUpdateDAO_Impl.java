/*
 * Persists TripUpdate rows in the SQLite table trip_updates through Room and reads them back. The
 * constructor builds four reusable statements on the shared database: insert-or-replace, delete by
 * trip_id plus stop_sequence, update by that same key, and clear-table. The public methods run
 * those statements inside database transactions. insert, insertAll, deleteAll and getAll return
 * RxJava sources that do no work until subscribed, while delete and update run at once on the
 * caller's thread. Booleans are stored as 1 or 0 integers, and null strings are stored as SQL
 * NULL.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TripUpdateDAO_Impl extends TripUpdateDAO {
  // Database shared by every adapter and statement below; each transaction in this class is begun
  // and ended on it.
  private final RoomDatabase __db;

  // Turns a TripUpdate into one INSERT OR REPLACE row, with getters bound to placeholders 1
  // through 14 in column order.
  private final EntityInsertionAdapter<TripUpdate> __insertionAdapterOfTripUpdate;

  // Deletes by the key pair trip_id and stop_sequence only; the passed object's other fields are
  // not read.
  private final EntityDeletionOrUpdateAdapter<TripUpdate> __deletionAdapterOfTripUpdate;

  // Rewrites all fourteen columns of the row that matches the object's trip_id and stop_sequence.
  private final EntityDeletionOrUpdateAdapter<TripUpdate> __updateAdapterOfTripUpdate;

  // One DELETE statement reused across calls: it is taken with acquire() and must be handed back
  // with release().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TripUpdateDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripUpdate = new EntityInsertionAdapter<TripUpdate>(__db) {
      @Override
      protected String createQuery() {
        // On a constraint conflict the existing row is replaced instead of the insert failing. The
        // column list order must match the bind indexes below, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `trip_updates` (`trip_id`,`vessel_id`,`stop_sequence`,`arrival_time`,`departure_time`,`departure_time_text`,`arrival_time_text`,`trip_cancelled`,`original_trip_id`,`tu_route_id`,`tu_stop_id`,`tu_last_stop`,`assist_trip`,`tu_last_stop_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TripUpdate value) {
        // Nullable strings go through bindNull because Android's bindString throws
        // IllegalArgumentException on a null value.
        if (value.getTripId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTripId());
        }
        if (value.getVesselId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getVesselId());
        }
        // Primitive fields are bound directly with no null branch; the int stop sequence widens to
        // long.
        statement.bindLong(3, value.getStopSequence());
        statement.bindLong(4, value.getArrivalTime());
        statement.bindLong(5, value.getDepartureTime());
        if (value.getDepartureTimeText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDepartureTimeText());
        }
        if (value.getArrivalTimeText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getArrivalTimeText());
        }
        final int _tmp;
        // Stores the boolean as an integer: a cancelled trip writes 1, and getAll reads any
        // nonzero value back as true.
        _tmp = value.getTripCancelled() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (value.getOriginalTripId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOriginalTripId());
        }
        if (value.getRouteId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getRouteId());
        }
        if (value.getStopId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getStopId());
        }
        final int _tmp_1;
        _tmp_1 = value.isLastStop() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAssistTrip() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (value.getLastStopId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getLastStopId());
        }
      }
    };
    this.__deletionAdapterOfTripUpdate = new EntityDeletionOrUpdateAdapter<TripUpdate>(__db) {
      @Override
      protected String createQuery() {
        // A null trip id binds NULL, and in SQL `trip_id = NULL` is never true, so such an object
        // deletes no rows.
        return "DELETE FROM `trip_updates` WHERE `trip_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TripUpdate value) {
        if (value.getTripId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTripId());
        }
        statement.bindLong(2, value.getStopSequence());
      }
    };
    this.__updateAdapterOfTripUpdate = new EntityDeletionOrUpdateAdapter<TripUpdate>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation stop the statement with an exception.
        // Placeholders 15 and 16 read the same getters as 1 and 3, so the WHERE uses the object's
        // current key. An object whose stop sequence was changed from 3 to 4 updates the row
        // stored under 4, if one exists, and leaves row 3 untouched.
        return "UPDATE OR ABORT `trip_updates` SET `trip_id` = ?,`vessel_id` = ?,`stop_sequence` = ?,`arrival_time` = ?,`departure_time` = ?,`departure_time_text` = ?,`arrival_time_text` = ?,`trip_cancelled` = ?,`original_trip_id` = ?,`tu_route_id` = ?,`tu_stop_id` = ?,`tu_last_stop` = ?,`assist_trip` = ?,`tu_last_stop_id` = ? WHERE `trip_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TripUpdate value) {
        if (value.getTripId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTripId());
        }
        if (value.getVesselId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getVesselId());
        }
        statement.bindLong(3, value.getStopSequence());
        statement.bindLong(4, value.getArrivalTime());
        statement.bindLong(5, value.getDepartureTime());
        if (value.getDepartureTimeText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDepartureTimeText());
        }
        if (value.getArrivalTimeText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getArrivalTimeText());
        }
        final int _tmp;
        _tmp = value.getTripCancelled() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (value.getOriginalTripId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOriginalTripId());
        }
        if (value.getRouteId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getRouteId());
        }
        if (value.getStopId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getStopId());
        }
        final int _tmp_1;
        _tmp_1 = value.isLastStop() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAssistTrip() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (value.getLastStopId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getLastStopId());
        }
        // The key is bound a second time, for the WHERE clause, after the fourteen SET values.
        if (value.getTripId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getTripId());
        }
        statement.bindLong(16, value.getStopSequence());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM trip_updates";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<TripUpdate> tripUpdates) {
    // fromCallable defers the write until subscription, and the Completable signals an error if
    // the insert throws.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction covers the whole list, so either every row is written or, if an
        // exception escapes, none of them is.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTripUpdate.insert(tripUpdates);
          // Marks the transaction to commit; endTransaction without this mark rolls everything
          // back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<TripUpdate> tripUpdates) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one SQLite row id per input element, in input order. A replaced row is
          // reinserted under a new row id.
          List<Long> _result = __insertionAdapterOfTripUpdate.insertAndReturnIdsList(tripUpdates);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs synchronously on the calling thread rather than through Rx. Room's beginTransaction
  // rejects the main thread unless the database was built to allow main-thread queries.
  @Override
  public void delete(final TripUpdate tripUpdate) {
    // Throws if called inside a Room suspending (coroutine) transaction, which this blocking call
    // would otherwise run inside of.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of affected rows is discarded, so deleting a row that does not exist completes
      // without error.
      __deletionAdapterOfTripUpdate.handle(tripUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TripUpdate tripUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matching no row is not an error; the call simply changes nothing.
      __updateAdapterOfTripUpdate.handle(tripUpdate);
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
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it is handed back even when the delete or the commit throws.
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
  public Single<List<TripUpdate>> getAll() {
    final String _sql = "SELECT * FROM trip_updates";
    // The query has zero bind arguments. It is acquired once per getAll call, not once per
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs each time the Single is subscribed. An empty table yields an empty list
    // rather than an error, because the callable never returns null.
    return RxRoom.createSingle(new Callable<List<TripUpdate>>() {
      @Override
      public List<TripUpdate> call() throws Exception {
        // false means the cursor is not copied, and null means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. A missing column, for example
          // after a schema change, throws here instead of returning partial objects.
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfVesselId = CursorUtil.getColumnIndexOrThrow(_cursor, "vessel_id");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_sequence");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
          final int _cursorIndexOfDepartureTimeText = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time_text");
          final int _cursorIndexOfArrivalTimeText = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time_text");
          final int _cursorIndexOfTripCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_cancelled");
          final int _cursorIndexOfOriginalTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_trip_id");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "tu_route_id");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "tu_stop_id");
          final int _cursorIndexOfLastStop = CursorUtil.getColumnIndexOrThrow(_cursor, "tu_last_stop");
          final int _cursorIndexOfIsAssistTrip = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_trip");
          final int _cursorIndexOfLastStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "tu_last_stop_id");
          // Presizes the list to the cursor's row count so adding rows does not resize it.
          final List<TripUpdate> _result = new ArrayList<TripUpdate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TripUpdate _item;
            _item = new TripUpdate();
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpVesselId;
            if (_cursor.isNull(_cursorIndexOfVesselId)) {
              _tmpVesselId = null;
            } else {
              _tmpVesselId = _cursor.getString(_cursorIndexOfVesselId);
            }
            _item.setVesselId(_tmpVesselId);
            final int _tmpStopSequence;
            // Primitive columns have no isNull check, unlike the string columns around them.
            _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
            _item.setStopSequence(_tmpStopSequence);
            final long _tmpArrivalTime;
            _tmpArrivalTime = _cursor.getLong(_cursorIndexOfArrivalTime);
            _item.setArrivalTime(_tmpArrivalTime);
            final long _tmpDepartureTime;
            _tmpDepartureTime = _cursor.getLong(_cursorIndexOfDepartureTime);
            _item.setDepartureTime(_tmpDepartureTime);
            final String _tmpDepartureTimeText;
            if (_cursor.isNull(_cursorIndexOfDepartureTimeText)) {
              _tmpDepartureTimeText = null;
            } else {
              _tmpDepartureTimeText = _cursor.getString(_cursorIndexOfDepartureTimeText);
            }
            _item.setDepartureTimeText(_tmpDepartureTimeText);
            final String _tmpArrivalTimeText;
            if (_cursor.isNull(_cursorIndexOfArrivalTimeText)) {
              _tmpArrivalTimeText = null;
            } else {
              _tmpArrivalTimeText = _cursor.getString(_cursorIndexOfArrivalTimeText);
            }
            _item.setArrivalTimeText(_tmpArrivalTimeText);
            final boolean _tmpTripCancelled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTripCancelled);
            // Only 0 maps to false, so a stored 1, or any other nonzero integer, becomes true.
            _tmpTripCancelled = _tmp != 0;
            _item.setTripCancelled(_tmpTripCancelled);
            final String _tmpOriginalTripId;
            if (_cursor.isNull(_cursorIndexOfOriginalTripId)) {
              _tmpOriginalTripId = null;
            } else {
              _tmpOriginalTripId = _cursor.getString(_cursorIndexOfOriginalTripId);
            }
            _item.setOriginalTripId(_tmpOriginalTripId);
            final String _tmpRouteId;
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
            final boolean _tmpLastStop;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLastStop);
            _tmpLastStop = _tmp_1 != 0;
            _item.setLastStop(_tmpLastStop);
            final boolean _tmpIsAssistTrip;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAssistTrip);
            _tmpIsAssistTrip = _tmp_2 != 0;
            _item.setAssistTrip(_tmpIsAssistTrip);
            final String _tmpLastStopId;
            if (_cursor.isNull(_cursorIndexOfLastStopId)) {
              _tmpLastStopId = null;
            } else {
              _tmpLastStopId = _cursor.getString(_cursorIndexOfLastStopId);
            }
            _item.setLastStopId(_tmpLastStopId);
            // Each row becomes a new TripUpdate instance, so the returned objects share no state.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a getter or setter throws partway
          // through a row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is finalized, so repeated subscriptions to
        // one Single reuse the same statement.
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column maps directly to a string, a number or a
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
