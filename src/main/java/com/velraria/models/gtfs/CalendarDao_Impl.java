/*
 * Turns Calendar objects into SQLite statements for the calendar table. The constructor builds one
 * adapter per statement around the shared RoomDatabase. insert and deleteAll wrap their work in a
 * Completable that runs only when subscribed. delete and update run at once on the calling thread.
 * Each bind index follows the column order of its SQL string, so a column change must update both.
 */
package com.velraria.models.gtfs;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the calendar table. Each write runs in one transaction, so a failing row
 * rolls back the whole batch.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarDao_Impl extends CalendarDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Calendar> __insertionAdapterOfCalendar;

  private final EntityDeletionOrUpdateAdapter<Calendar> __deletionAdapterOfCalendar;

  private final EntityDeletionOrUpdateAdapter<Calendar> __updateAdapterOfCalendar;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CalendarDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendar = new EntityInsertionAdapter<Calendar>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE removes any row with the same service_id before inserting. This is how
        // BaseDao's REPLACE conflict strategy is carried out.
        return "INSERT OR REPLACE INTO `calendar` (`service_id`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`start_date`,`end_date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Calendar value) {
        // bindString does not accept null, so each nullable text field takes an explicit bindNull
        // at its position.
        if (value.getServiceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getServiceId());
        }
        // The seven weekday flags are bound as integers at positions 2 to 8, Monday first,
        // matching the column list.
        statement.bindLong(2, value.getMonday());
        statement.bindLong(3, value.getTuesday());
        statement.bindLong(4, value.getWednesday());
        statement.bindLong(5, value.getThursday());
        statement.bindLong(6, value.getFriday());
        statement.bindLong(7, value.getSaturday());
        statement.bindLong(8, value.getSunday());
        if (value.getStartDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getEndDate());
        }
      }
    };
    this.__deletionAdapterOfCalendar = new EntityDeletionOrUpdateAdapter<Calendar>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `calendar` WHERE `service_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Calendar value) {
        if (value.getServiceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getServiceId());
        }
      }
    };
    this.__updateAdapterOfCalendar = new EntityDeletionOrUpdateAdapter<Calendar>(__db) {
      @Override
      protected String createQuery() {
        // Binds eleven values: the ten columns, then service_id again for the WHERE clause, so the
        // row is found and rewritten under its own key. With no matching row, nothing changes. OR
        // ABORT stops the statement on a constraint conflict and lets the exception reach the
        // caller.
        return "UPDATE OR ABORT `calendar` SET `service_id` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`start_date` = ?,`end_date` = ? WHERE `service_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Calendar value) {
        if (value.getServiceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getServiceId());
        }
        statement.bindLong(2, value.getMonday());
        statement.bindLong(3, value.getTuesday());
        statement.bindLong(4, value.getWednesday());
        statement.bindLong(5, value.getThursday());
        statement.bindLong(6, value.getFriday());
        statement.bindLong(7, value.getSaturday());
        statement.bindLong(8, value.getSunday());
        if (value.getStartDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getEndDate());
        }
        if (value.getServiceId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getServiceId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendar";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<Calendar> calendars) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Success is marked only after the last row is inserted. An exception skips that step, so
        // endTransaction in the finally block discards the whole batch and the Completable reports
        // the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendar.insert(calendars);
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the returned value; null is the only value a Void
          // callable can return.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final Calendar calendar) {
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction rejects calls on the main thread unless the database allows them, so
    // delete and update must be called from a background thread.
    __db.beginTransaction();
    try {
      __deletionAdapterOfCalendar.handle(calendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Calendar calendar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCalendar.handle(calendar);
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
        // The DELETE statement is shared and reused. acquire hands it out, and the outer finally
        // releases it even if the delete throws, so a later deleteAll can take it again.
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

  // Empty because every column here is a String or an int, and neither needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
