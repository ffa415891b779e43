/*
 * Turns Agency objects into SQLite statements for the agency table. The constructor builds one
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
 * Room data access for the agency table. Each write runs in one transaction, so a failing row rolls
 * back the whole batch.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AgencyDao_Impl extends AgencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Agency> __insertionAdapterOfAgency;

  private final EntityDeletionOrUpdateAdapter<Agency> __deletionAdapterOfAgency;

  private final EntityDeletionOrUpdateAdapter<Agency> __updateAdapterOfAgency;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AgencyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgency = new EntityInsertionAdapter<Agency>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE removes any row with the same agency_id before writing the new one.
        // Positions 1 to 6 follow the column list in this string.
        return "INSERT OR REPLACE INTO `agency` (`agency_id`,`agency_name`,`agency_url`,`agency_timezone`,`agency_lang`,`agency_phone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Agency value) {
        // bindString does not accept null, so each nullable text field takes an explicit bindNull
        // at its position.
        if (value.getAgencyId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAgencyId());
        }
        if (value.getAgencyName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAgencyName());
        }
        if (value.getAgencyUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAgencyUrl());
        }
        if (value.getAgencyTimezone() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAgencyTimezone());
        }
        if (value.getAgencyLang() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAgencyLang());
        }
        if (value.getAgencyPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAgencyPhone());
        }
      }
    };
    this.__deletionAdapterOfAgency = new EntityDeletionOrUpdateAdapter<Agency>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by key alone, so the other fields of the given Agency are never read. An id with
        // no matching row deletes nothing.
        return "DELETE FROM `agency` WHERE `agency_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Agency value) {
        if (value.getAgencyId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAgencyId());
        }
      }
    };
    this.__updateAdapterOfAgency = new EntityDeletionOrUpdateAdapter<Agency>(__db) {
      @Override
      protected String createQuery() {
        // Binds seven values: the six columns, then agency_id again for the WHERE clause, so the
        // row is found and rewritten under its own key. With no matching row, nothing changes. OR
        // ABORT stops the statement on a constraint conflict and lets the exception reach the
        // caller.
        return "UPDATE OR ABORT `agency` SET `agency_id` = ?,`agency_name` = ?,`agency_url` = ?,`agency_timezone` = ?,`agency_lang` = ?,`agency_phone` = ? WHERE `agency_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Agency value) {
        if (value.getAgencyId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAgencyId());
        }
        if (value.getAgencyName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAgencyName());
        }
        if (value.getAgencyUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAgencyUrl());
        }
        if (value.getAgencyTimezone() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAgencyTimezone());
        }
        if (value.getAgencyLang() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAgencyLang());
        }
        if (value.getAgencyPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAgencyPhone());
        }
        if (value.getAgencyId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAgencyId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM agency";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<Agency> agencys) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Success is marked only after the last row is inserted. An exception skips that step, so
        // endTransaction in the finally block discards the whole batch and the Completable reports
        // the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAgency.insert(agencys);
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
  public void delete(final Agency agency) {
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction rejects calls on the main thread unless the database allows them, so
    // delete and update must be called from a background thread.
    __db.beginTransaction();
    try {
      __deletionAdapterOfAgency.handle(agency);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Agency agency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAgency.handle(agency);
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

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column here is a String, and a String needs no type converter.
    return Collections.emptyList();
  }
}
