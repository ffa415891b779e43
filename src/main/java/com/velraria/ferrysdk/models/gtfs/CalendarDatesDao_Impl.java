/*
 * Reads and writes rows of the calendar_dates table, keyed by service id, exception type and date
 * together. The constructor builds the SQL adapters once, and every call reuses them. Each write
 * runs inside a database transaction that is ended in a finally block, so it commits only when
 * setTransactionSuccessful was reached; otherwise its changes are rolled back. Methods that return
 * Completable or Single do no work until they are subscribed, and they do it again on every
 * subscription. delete and update run at once on the calling thread.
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
public final class CalendarDatesDao_Impl extends CalendarDatesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalendarDates> __insertionAdapterOfCalendarDates;

  private final EntityDeletionOrUpdateAdapter<CalendarDates> __deletionAdapterOfCalendarDates;

  private final EntityDeletionOrUpdateAdapter<CalendarDates> __updateAdapterOfCalendarDates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CalendarDatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose three key columns match an existing row overwrites it
    // instead of failing.
    this.__insertionAdapterOfCalendarDates = new EntityInsertionAdapter<CalendarDates>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `calendar_dates` (`service_id`,`exception_type`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarDates value) {
        stmt.bindLong(1, value.getServiceId());
        stmt.bindLong(2, value.getExceptionType());
        // A null date is bound as SQL NULL rather than passed to bindString.
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
      }
    };
    // Deletes the row that matches all three key columns of the given object.
    this.__deletionAdapterOfCalendarDates = new EntityDeletionOrUpdateAdapter<CalendarDates>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `calendar_dates` WHERE `service_id` = ? AND `exception_type` = ? AND `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarDates value) {
        stmt.bindLong(1, value.getServiceId());
        stmt.bindLong(2, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
      }
    };
    // UPDATE OR ABORT stops the statement and rolls it back if a constraint conflict happens.
    this.__updateAdapterOfCalendarDates = new EntityDeletionOrUpdateAdapter<CalendarDates>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `calendar_dates` SET `service_id` = ?,`exception_type` = ?,`date` = ? WHERE `service_id` = ? AND `exception_type` = ? AND `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarDates value) {
        // Positions 1 to 3 fill the SET values and positions 4 to 6 fill the WHERE key. Both come
        // from the same object, so the matched row is rewritten with its own key values.
        stmt.bindLong(1, value.getServiceId());
        stmt.bindLong(2, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        stmt.bindLong(4, value.getServiceId());
        stmt.bindLong(5, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
      }
    };
    // One compiled DELETE is shared by all deleteAll calls, and each call acquires it and releases
    // it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendar_dates";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<CalendarDates> obj) {
    // Completable.fromCallable turns a normal return into completion and an exception into an
    // error signal.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarDates.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<CalendarDates> stops) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives back one row id per input entity, in the order of the list.
          List<Long> _result = __insertionAdapterOfCalendarDates.insertAndReturnIdsList(stops);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final CalendarDates obj) {
    // Fails fast if called inside a suspending transaction, before a blocking transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalendarDates.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CalendarDates obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCalendarDates.handle(obj);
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
        // Acquired before the transaction and released after it has ended. The finally block hands
        // the statement back even when the delete throws.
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
  public Single<List<CalendarDates>> getAll() {
    final String _sql = "SELECT * FROM calendar_dates";
    // The query has no bind arguments, so the count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on each subscription, so the pooled query has to outlive a single run.
    return RxRoom.createSingle(new Callable<List<CalendarDates>>() {
      @Override
      public List<CalendarDates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws instead
          // of reading the wrong index.
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfExceptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The list is presized to the cursor's row count. An empty table returns an empty list,
          // not an error.
          final List<CalendarDates> _result = new ArrayList<CalendarDates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarDates _item;
            _item = new CalendarDates();
            final int _tmpServiceId;
            _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
            _item.setServiceId(_tmpServiceId);
            final int _tmpExceptionType;
            _tmpExceptionType = _cursor.getInt(_cursorIndexOfExceptionType);
            _item.setExceptionType(_tmpExceptionType);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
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
