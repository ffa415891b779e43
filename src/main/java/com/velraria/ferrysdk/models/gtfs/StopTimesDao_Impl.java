/*
 * Implements StopTimesDao and BaseDao for StopTime over one RoomDatabase. The constructor builds
 * the insert, delete and update adapters and a shared delete-all statement, and the methods reuse
 * them. insert, insertAll, deleteAll and getAll wrap their work in Callables, so nothing touches
 * the database until a subscriber arrives. delete and update run at once on the caller's thread.
 * Each write runs in a transaction that commits only if setTransactionSuccessful is reached;
 * otherwise endTransaction rolls it back.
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

@SuppressWarnings("unchecked")
public final class StopTimesDao_Impl extends StopTimesDao {
  private final RoomDatabase __db;

  /**
   * Its SQL is INSERT OR REPLACE, so a row that clashes with a stored key replaces that row.
   */
  private final EntityInsertionAdapter<StopTime> __insertionAdapterOfStopTime;

  private final EntityDeletionOrUpdateAdapter<StopTime> __deletionAdapterOfStopTime;

  private final EntityDeletionOrUpdateAdapter<StopTime> __updateAdapterOfStopTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StopTimesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStopTime = new EntityInsertionAdapter<StopTime>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 9 used in bind below.
        return "INSERT OR REPLACE INTO `stop_times` (`trip_id`,`arrival_time`,`departure_time`,`stop_id`,`stop_sequence`,`stop_headsign`,`pickup_type`,`drop_off_type`,`timepoint`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StopTime value) {
        // The nullable string columns bind NULL when the getter returns null; the int columns are
        // always bound as longs.
        stmt.bindLong(1, value.getTripId());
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
        stmt.bindLong(4, value.getStopId());
        stmt.bindLong(5, value.getStopSequence());
        if (value.getStopHeadsign() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopHeadsign());
        }
        stmt.bindLong(7, value.getPickupType());
        stmt.bindLong(8, value.getDropOffType());
        stmt.bindLong(9, value.getTimepoint());
      }
    };
    // Matches on the full (trip_id, stop_id, stop_sequence) triple; if no stored row has all
    // three, the statement deletes nothing.
    this.__deletionAdapterOfStopTime = new EntityDeletionOrUpdateAdapter<StopTime>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stop_times` WHERE `trip_id` = ? AND `stop_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StopTime value) {
        stmt.bindLong(1, value.getTripId());
        stmt.bindLong(2, value.getStopId());
        stmt.bindLong(3, value.getStopSequence());
      }
    };
    // UPDATE OR ABORT makes a constraint clash throw, which rolls back the surrounding
    // transaction.
    this.__updateAdapterOfStopTime = new EntityDeletionOrUpdateAdapter<StopTime>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `stop_times` SET `trip_id` = ?,`arrival_time` = ?,`departure_time` = ?,`stop_id` = ?,`stop_sequence` = ?,`stop_headsign` = ?,`pickup_type` = ?,`drop_off_type` = ?,`timepoint` = ? WHERE `trip_id` = ? AND `stop_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StopTime value) {
        stmt.bindLong(1, value.getTripId());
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
        stmt.bindLong(4, value.getStopId());
        stmt.bindLong(5, value.getStopSequence());
        if (value.getStopHeadsign() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopHeadsign());
        }
        stmt.bindLong(7, value.getPickupType());
        stmt.bindLong(8, value.getDropOffType());
        stmt.bindLong(9, value.getTimepoint());
        // Indices 10 to 12 take the WHERE keys from the same object as the new values. If an
        // object's stop_sequence is changed from 3 to 4, the update looks for a row with sequence
        // 4, and the old row at 3 is left as it was.
        stmt.bindLong(10, value.getTripId());
        stmt.bindLong(11, value.getStopId());
        stmt.bindLong(12, value.getStopSequence());
      }
    };
    // The statement is compiled once and reused; callers must acquire it and then release it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM stop_times";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<StopTime> value) {
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back
    // every row and the Completable reports the error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStopTime.insert(value);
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
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in under one transaction, and the ids come back in the same order as
          // stopTimes.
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
  public void delete(StopTime obj) {
    // Makes sure no suspending transaction is active before this blocking transaction begins on
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStopTime.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(StopTime obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStopTime.handle(obj);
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
        // The statement is acquired before the transaction and released only after endTransaction,
        // in the finally block, so it returns to the pool even when the delete fails.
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
  public Single<List<StopTime>> getAll() {
    final String _sql = "SELECT * FROM stop_times";
    // The query is acquired when getAll is called, not on subscription. Every subscription reuses
    // it, and it is released only when the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<StopTime>>() {
      @Override
      public List<StopTime> call() throws Exception {
        // The false argument means the cursor is not copied into memory first, so it must be
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, and the lookup throws if a column
          // is missing, so a column rename fails here.
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_sequence");
          final int _cursorIndexOfStopHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_headsign");
          final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_type");
          final int _cursorIndexOfDropOffType = CursorUtil.getColumnIndexOrThrow(_cursor, "drop_off_type");
          final int _cursorIndexOfTimepoint = CursorUtil.getColumnIndexOrThrow(_cursor, "timepoint");
          // The list is sized to the cursor's row count, so it does not have to grow while the
          // rows are read.
          final List<StopTime> _result = new ArrayList<StopTime>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopTime _item;
            _item = new StopTime();
            _item.setTripId(_cursor.getInt(_cursorIndexOfTripId));
            _item.setArrivalTime(_cursor.getString(_cursorIndexOfArrivalTime));
            _item.setDepartureTime(_cursor.getString(_cursorIndexOfDepartureTime));
            _item.setStopId(_cursor.getInt(_cursorIndexOfStopId));
            _item.setStopSequence(_cursor.getInt(_cursorIndexOfStopSequence));
            _item.setStopHeadsign(_cursor.getString(_cursorIndexOfStopHeadsign));
            _item.setPickupType(_cursor.getInt(_cursorIndexOfPickupType));
            _item.setDropOffType(_cursor.getInt(_cursorIndexOfDropOffType));
            _item.setTimepoint(_cursor.getInt(_cursorIndexOfTimepoint));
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
