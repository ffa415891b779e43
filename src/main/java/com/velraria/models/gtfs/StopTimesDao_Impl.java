/*
 * Persists and reads StopTime rows in the stop_times table through one RoomDatabase, using
 * statement adapters built once in the constructor and reused by every write. Each writer binds
 * StopTime getters to positional placeholders, binding SQL NULL for absent strings and the stop
 * sequence as a number. Inserts, the bulk delete and the read are wrapped in RxJava Completable or
 * Single, so they touch the database only when subscribed; delete and update run at once on the
 * caller's thread. Every write runs in its own transaction, which commits only if
 * setTransactionSuccessful is reached before endTransaction.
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
public final class StopTimesDao_Impl extends StopTimesDao {
  // Shared database handle; every adapter and statement below is bound to it, and every method
  // opens its transactions on it.
  private final RoomDatabase __db;

  // Insert adapter; its OR REPLACE clause makes a row that conflicts with an existing key replace
  // the stored row instead of failing.
  private final EntityInsertionAdapter<StopTime> __insertionAdapterOfStopTime;

  // Delete adapter that matches on trip_id, stop_id and stop_sequence, so only those three fields
  // of the passed StopTime matter.
  private final EntityDeletionOrUpdateAdapter<StopTime> __deletionAdapterOfStopTime;

  // Update adapter; OR ABORT makes a constraint violation abort the statement and surface as an
  // exception.
  private final EntityDeletionOrUpdateAdapter<StopTime> __updateAdapterOfStopTime;

  // Table-wide DELETE kept as a shared statement, acquired and released around each deleteAll run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StopTimesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStopTime = new EntityInsertionAdapter<StopTime>(__db) {
      @Override
      protected String createQuery() {
        // This column order fixes the placeholder indexes used in bind, from 1 for trip_id to 9
        // for timepoint.
        return "INSERT OR REPLACE INTO `stop_times` (`trip_id`,`arrival_time`,`departure_time`,`stop_id`,`stop_sequence`,`stop_headsign`,`pickup_type`,`drop_off_type`,`timepoint`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final StopTime value) {
        // Each string is checked for null first so that an absent value is stored as SQL NULL
        // rather than passed to bindString.
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getArrivalTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArrivalTime());
        }
        if (value.getDepartureTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartureTime());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStopId());
        }
        // Stop sequence is bound directly with no null check, so it is always stored as a number.
        stmt.bindLong(5, value.getStopSequence());
        if (value.getStopHeadsign() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopHeadsign());
        }
        if (value.getPickupType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPickupType());
        }
        if (value.getDropOffType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDropOffType());
        }
        if (value.getTimepoint() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimepoint());
        }
      }
    };
    this.__deletionAdapterOfStopTime = new EntityDeletionOrUpdateAdapter<StopTime>(__db) {
      @Override
      protected String createQuery() {
        // A null trip_id or stop_id binds NULL, and NULL never compares equal in SQL, so such a
        // StopTime deletes nothing.
        return "DELETE FROM `stop_times` WHERE `trip_id` = ? AND `stop_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final StopTime value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStopId());
        }
        stmt.bindLong(3, value.getStopSequence());
      }
    };
    this.__updateAdapterOfStopTime = new EntityDeletionOrUpdateAdapter<StopTime>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 9 carry the new values and 10 to 12 the key used to find the row.
        return "UPDATE OR ABORT `stop_times` SET `trip_id` = ?,`arrival_time` = ?,`departure_time` = ?,`stop_id` = ?,`stop_sequence` = ?,`stop_headsign` = ?,`pickup_type` = ?,`drop_off_type` = ?,`timepoint` = ? WHERE `trip_id` = ? AND `stop_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final StopTime value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getArrivalTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArrivalTime());
        }
        if (value.getDepartureTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartureTime());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStopId());
        }
        stmt.bindLong(5, value.getStopSequence());
        if (value.getStopHeadsign() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopHeadsign());
        }
        if (value.getPickupType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPickupType());
        }
        if (value.getDropOffType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDropOffType());
        }
        if (value.getTimepoint() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimepoint());
        }
        // Indexes 10 to 12 reuse the same getters as indexes 1, 4 and 5, so the WHERE clause
        // matches the object's current key; changing a key field in memory makes update target a
        // different row or none.
        if (value.getTripId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTripId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStopId());
        }
        stmt.bindLong(12, value.getStopSequence());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete of every row in stop_times.
        final String _query = "DELETE FROM stop_times";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<StopTime> stopTimes) {
    // Work is deferred until subscription and runs on whatever scheduler the subscriber picks. The
    // whole list goes through one transaction, so a failure on any element rolls back every row
    // from this call.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStopTime.insert(stopTimes);
          // Marking success before endTransaction is what commits; if insert throws, this line is
          // skipped and the finally block rolls the transaction back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<StopTime> stopTimes) {
    // Same transaction handling as insert, but emits the row IDs SQLite returns, one per element
    // in list order.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfStopTime.insertAndReturnIdsList(stopTimes);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final StopTime stopTime) {
    // Room check that this blocking call is not made from inside a suspending transaction; it
    // throws instead of running the delete.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the StopTime and runs the DELETE; a StopTime that matches no row is not an
      // error.
      __deletionAdapterOfStopTime.handle(stopTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StopTime stopTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update that matches no row changes nothing and raises no error.
      __updateAdapterOfStopTime.handle(stopTime);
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
        // The statement is acquired before the transaction begins, and the outer finally releases
        // it even when execution or commit fails, so later deleteAll calls can reuse it.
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
  public Single<List<StopTime>> getAll() {
    // The query has no arguments, hence zero bind slots on the next line.
    final String _sql = "SELECT * FROM stop_times";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs the query once and emits a snapshot; later changes to the table are
    // not pushed.
    return RxRoom.createSingle(new Callable<List<StopTime>>() {
      @Override
      public List<StopTime> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop, so the column order of
          // SELECT * does not matter, and a missing column throws before any row is read.
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_sequence");
          final int _cursorIndexOfStopHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_headsign");
          final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_type");
          final int _cursorIndexOfDropOffType = CursorUtil.getColumnIndexOrThrow(_cursor, "drop_off_type");
          final int _cursorIndexOfTimepoint = CursorUtil.getColumnIndexOrThrow(_cursor, "timepoint");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<StopTime> _result = new ArrayList<StopTime>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopTime _item;
            _item = new StopTime();
            final String _tmpTripId;
            // Each string column maps a NULL cell back to null, mirroring the null handling in
            // bind.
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
            final String _tmpDepartureTime;
            if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
            }
            _item.setDepartureTime(_tmpDepartureTime);
            final String _tmpStopId;
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
            }
            _item.setStopId(_tmpStopId);
            final int _tmpStopSequence;
            // Read with no null check, unlike the string columns.
            _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
            _item.setStopSequence(_tmpStopSequence);
            final String _tmpStopHeadsign;
            if (_cursor.isNull(_cursorIndexOfStopHeadsign)) {
              _tmpStopHeadsign = null;
            } else {
              _tmpStopHeadsign = _cursor.getString(_cursorIndexOfStopHeadsign);
            }
            _item.setStopHeadsign(_tmpStopHeadsign);
            final String _tmpPickupType;
            if (_cursor.isNull(_cursorIndexOfPickupType)) {
              _tmpPickupType = null;
            } else {
              _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
            }
            _item.setPickupType(_tmpPickupType);
            final String _tmpDropOffType;
            if (_cursor.isNull(_cursorIndexOfDropOffType)) {
              _tmpDropOffType = null;
            } else {
              _tmpDropOffType = _cursor.getString(_cursorIndexOfDropOffType);
            }
            _item.setDropOffType(_tmpDropOffType);
            final String _tmpTimepoint;
            if (_cursor.isNull(_cursorIndexOfTimepoint)) {
              _tmpTimepoint = null;
            } else {
              _tmpTimepoint = _cursor.getString(_cursorIndexOfTimepoint);
            }
            _item.setTimepoint(_tmpTimepoint);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is returned to Room's pool only when this callable is
        // garbage-collected, so it stays usable for repeated subscriptions to the same Single.
        _statement.release();
      }
    });
  }

  // Empty because every column maps directly to a string or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
