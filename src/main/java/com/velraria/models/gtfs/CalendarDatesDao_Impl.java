/*
 * Implements CalendarDatesDao for the calendar_dates table on a Room database. The constructor
 * builds one statement adapter for each write kind (insert-or-replace, delete, update) and a
 * shared DELETE-all statement, and each public method runs one of these inside a transaction.
 * insert, insertAll, deleteAll and getAll return RxJava types whose work runs only on
 * subscription. delete and update run at once on the calling thread. Rows are matched on
 * service_id, exception_type and date together.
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

public final class CalendarDatesDao_Impl extends CalendarDatesDao {
  /**
   * Database that every adapter, statement and transaction here is bound to; it is passed in by
   * the caller and shared with it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalendarDates> __insertionAdapterOfCalendarDates;

  private final EntityDeletionOrUpdateAdapter<CalendarDates> __deletionAdapterOfCalendarDates;

  private final EntityDeletionOrUpdateAdapter<CalendarDates> __updateAdapterOfCalendarDates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CalendarDatesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds service_id, exception_type and date in that order to placeholders 1 to 3; a null
    // string field is bound as SQL NULL.
    this.__insertionAdapterOfCalendarDates = new EntityInsertionAdapter<CalendarDates>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that clashes on a uniqueness constraint overwrite the stored row
        // instead of failing the batch.
        return "INSERT OR REPLACE INTO `calendar_dates` (`service_id`,`exception_type`,`date`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CalendarDates value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        // exceptionType is a primitive int, so this column is always bound with a value and never
        // NULL.
        stmt.bindLong(2, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfCalendarDates = new EntityDeletionOrUpdateAdapter<CalendarDates>(__db) {
      @Override
      protected String createQuery() {
        // All three columns must equal the object's fields, so an object that differs in any one
        // of them deletes nothing.
        return "DELETE FROM `calendar_dates` WHERE `service_id` = ? AND `exception_type` = ? AND `date` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CalendarDates value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        stmt.bindLong(2, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
      }
    };
    this.__updateAdapterOfCalendarDates = new EntityDeletionOrUpdateAdapter<CalendarDates>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 3 take the new values and 4 to 6 take the WHERE key, and both come
        // from the same object. Because the key is the whole row, the SET writes back the values
        // it matched. OR ABORT undoes just this statement on a constraint conflict.
        return "UPDATE OR ABORT `calendar_dates` SET `service_id` = ?,`exception_type` = ?,`date` = ? WHERE `service_id` = ? AND `exception_type` = ? AND `date` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CalendarDates value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        stmt.bindLong(2, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        // Second pass over the same getters fills the WHERE placeholders 4 to 6.
        if (value.getServiceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getServiceId());
        }
        stmt.bindLong(5, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
      }
    };
    // Compiled once and reused: deleteAll borrows it with acquire and must hand it back with
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendar_dates";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<CalendarDates> calendarDates) {
    // Nothing runs until subscription, and each subscription inserts the list again. If any row
    // fails, endTransaction runs without setTransactionSuccessful and the whole list is rolled
    // back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarDates.insert(calendarDates);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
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
          final List<Long> _result = __insertionAdapterOfCalendarDates.insertAndReturnIdsList(stops);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final CalendarDates calendarDates) {
    // Room check that this blocking call is not made inside a suspending transaction; the delete
    // then runs synchronously on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this one object; the affected-row count that handle returns is
      // dropped.
      __deletionAdapterOfCalendarDates.handle(calendarDates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CalendarDates calendarDates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this one object; its row count is dropped as well.
      __updateAdapterOfCalendarDates.handle(calendarDates);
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
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is handed back even if beginTransaction or the delete throws.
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
  public Single<List<CalendarDates>> getAll() {
    final String _sql = "SELECT * FROM calendar_dates";
    // The query takes zero bind arguments; acquire takes a query object from Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list and never null, so an empty table emits an empty list
    // rather than an error.
    return RxRoom.createSingle(new Callable<List<CalendarDates>>() {
      @Override
      public List<CalendarDates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfExceptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "exception_type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Sized to the row count so the list does not grow while filling.
          final List<CalendarDates> _result = new ArrayList<CalendarDates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarDates _item;
            _item = new CalendarDates();
            final String _tmpServiceId;
            // The isNull check keeps a SQL NULL as a Java null instead of reading it as a string.
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            _item.setServiceId(_tmpServiceId);
            final int _tmpExceptionType;
            _tmpExceptionType = _cursor.getInt(_cursorIndexOfExceptionType);
            _item.setExceptionType(_tmpExceptionType);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping a row throws.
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
   * Empty because every column maps directly to a String or int with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
