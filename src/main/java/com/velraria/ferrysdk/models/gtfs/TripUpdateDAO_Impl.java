/*
 * Stores and reads rows of the trip_updates table through a RoomDatabase, mapping each column to a
 * TripUpdate field. The constructor builds each statement once: an insert-or-replace adapter,
 * delete and update adapters that both match rows on trip_id plus stop_sequence, and a shared
 * statement that deletes every row. insert, insertAll, deleteAll and getAll return RxJava types
 * whose work runs only when subscribed, while delete and update run at once on the calling thread.
 * Every write runs inside its own transaction, which is committed only if the statement finishes
 * without throwing.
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
public final class TripUpdateDAO_Impl extends TripUpdateDAO {
  // Database that every statement and query runs against; its beginTransaction and endTransaction
  // pairs wrap all writes below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TripUpdate> __insertionAdapterOfTripUpdate;

  private final EntityDeletionOrUpdateAdapter<TripUpdate> __deletionAdapterOfTripUpdate;

  private final EntityDeletionOrUpdateAdapter<TripUpdate> __updateAdapterOfTripUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TripUpdateDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A row that conflicts on a unique key is replaced rather than causing an error, so inserting
    // the same key again overwrites the old values.
    this.__insertionAdapterOfTripUpdate = new EntityInsertionAdapter<TripUpdate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trip_updates` (`trip_id`,`vessel_id`,`stop_sequence`,`arrival_time`,`departure_time`,`departure_time_text`,`arrival_time_text`,`trip_cancelled`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholders are filled in the column order of the INSERT. The two text columns may be
      // null, and trip_cancelled is stored as 1 for true and 0 for false.
      @Override
      public void bind(SupportSQLiteStatement stmt, TripUpdate value) {
        stmt.bindLong(1, value.getTripId());
        stmt.bindLong(2, value.getVesselId());
        stmt.bindLong(3, value.getStopSequence());
        stmt.bindLong(4, value.getArrivalTime());
        stmt.bindLong(5, value.getDepartureTime());
        if (value.getDepartureTimeText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartureTimeText());
        }
        if (value.getArrivalTimeText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArrivalTimeText());
        }
        final int _tmp;
        _tmp = value.getTripCancelled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    // Only trip_id and stop_sequence are bound, so every other field of the passed TripUpdate is
    // ignored; if no row has that pair, nothing is deleted.
    this.__deletionAdapterOfTripUpdate = new EntityDeletionOrUpdateAdapter<TripUpdate>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `trip_updates` WHERE `trip_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripUpdate value) {
        stmt.bindLong(1, value.getTripId());
        stmt.bindLong(2, value.getStopSequence());
      }
    };
    // The WHERE values come from the same object as the SET values, so an update can change every
    // other column but cannot move a row to a new trip_id or stop_sequence. With changed key
    // fields it targets whichever row already has the new key, or no row. OR ABORT makes a
    // constraint violation throw and undoes that statement.
    this.__updateAdapterOfTripUpdate = new EntityDeletionOrUpdateAdapter<TripUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `trip_updates` SET `trip_id` = ?,`vessel_id` = ?,`stop_sequence` = ?,`arrival_time` = ?,`departure_time` = ?,`departure_time_text` = ?,`arrival_time_text` = ?,`trip_cancelled` = ? WHERE `trip_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripUpdate value) {
        stmt.bindLong(1, value.getTripId());
        stmt.bindLong(2, value.getVesselId());
        stmt.bindLong(3, value.getStopSequence());
        stmt.bindLong(4, value.getArrivalTime());
        stmt.bindLong(5, value.getDepartureTime());
        if (value.getDepartureTimeText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartureTimeText());
        }
        if (value.getArrivalTimeText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArrivalTimeText());
        }
        final int _tmp;
        _tmp = value.getTripCancelled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getTripId());
        stmt.bindLong(10, value.getStopSequence());
      }
    };
    // A single compiled statement reused by every deleteAll call; each acquire must be paired with
    // a release so the next call can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trip_updates";
        return _query;
      }
    };
  }

  // Nothing is written until the Completable is subscribed. The whole list is inserted in one
  // transaction, so if the second of three rows fails, none of the three are kept.
  @Override
  public Completable insert(final List<TripUpdate> tripUpdates) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTripUpdate.insert(tripUpdates);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Uses the same all-or-nothing transaction as insert, but emits the SQLite row id of each
  // inserted row in input-list order; for example, three updates yield three ids.
  @Override
  public Single<List<Long>> insertAll(final List<TripUpdate> tripUpdates) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfTripUpdate.insertAndReturnIdsList(tripUpdates);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs at once on the caller's thread, unlike the Rx methods, which wait for a subscriber.
  @Override
  public void delete(final TripUpdate tripUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
        // The statement is acquired before the transaction and released in the finally after
        // endTransaction, so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        return null;
      }
    });
  }

  // The query object is taken from Room's pool here, outside the callable, and is returned only
  // when the callable is finalized below.
  @Override
  public Single<List<TripUpdate>> getAll() {
    final String _sql = "SELECT * FROM trip_updates";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TripUpdate>>() {
      @Override
      public List<TripUpdate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once before the loop, so the column order of SELECT *
          // does not matter; a missing column throws.
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfVesselId = CursorUtil.getColumnIndexOrThrow(_cursor, "vessel_id");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_sequence");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
          final int _cursorIndexOfDepartureTimeText = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time_text");
          final int _cursorIndexOfArrivalTimeText = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time_text");
          final int _cursorIndexOfTripCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_cancelled");
          // An empty table yields an empty list, not null.
          final List<TripUpdate> _result = new ArrayList<TripUpdate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TripUpdate _item;
            _item = new TripUpdate();
            final int _tmpTripId;
            _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
            _item.setTripId(_tmpTripId);
            final int _tmpVesselId;
            _tmpVesselId = _cursor.getInt(_cursorIndexOfVesselId);
            _item.setVesselId(_tmpVesselId);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
            _item.setStopSequence(_tmpStopSequence);
            final long _tmpArrivalTime;
            _tmpArrivalTime = _cursor.getLong(_cursorIndexOfArrivalTime);
            _item.setArrivalTime(_tmpArrivalTime);
            final long _tmpDepartureTime;
            _tmpDepartureTime = _cursor.getLong(_cursorIndexOfDepartureTime);
            _item.setDepartureTime(_tmpDepartureTime);
            final String _tmpDepartureTimeText;
            // SQL NULL in either text column becomes a null field, not an empty string.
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
            // Any nonzero value reads as cancelled, which matches the 1 or 0 written by the
            // adapters.
            _tmpTripCancelled = _tmp != 0;
            _item.setTripCancelled(_tmpTripCancelled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only once the callable is garbage-collected, because each
      // subscription to the Single runs this callable again with the same _statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
