/*
 * Stores and reads Route rows in the `routes` table through Room. Insert, delete and update go
 * through adapters built once in the constructor, while each query builds a fresh bound statement
 * per call. `insert`, `insertAll` and `deleteAll` are deferred: they wrap their work in RxJava
 * Completable or Single callables, so nothing touches the database until a subscriber subscribes.
 * `delete` and `update` run at once on the caller's thread. Every write runs in its own
 * transaction, which commits only if `setTransactionSuccessful` is reached before
 * `endTransaction`; an exception rolls it back. Reads map each cursor row back to a Route by
 * column name.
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
public final class RoutesDao_Impl extends RoutesDao {
  /**
   * Shared by every adapter and method here; each write opens and closes its own transaction on it
   * rather than relying on one opened by the caller.
   */
  private final RoomDatabase db;

  /**
   * Built once and reused for every insert; its INSERT OR REPLACE means a route whose id already
   * exists overwrites that row instead of failing with a conflict.
   */
  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  /**
   * Deletes match on `id` alone, so only `getRouteId` of the passed route matters.
   */
  private final EntityDeletionOrUpdateAdapter<Route> __deletionAdapterOfRoute;

  /**
   * Rewrites every column of the row whose `id` matches the route's current id.
   */
  private final EntityDeletionOrUpdateAdapter<Route> __updateAdapterOfRoute;

  /**
   * Holds the DELETE FROM routes statement so repeated `deleteAll` calls reuse it; each `acquire`
   * must be paired with a `release`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoutesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 follow the column list, and `bind` below must fill them in the same
        // order.
        return "INSERT OR REPLACE INTO `routes` (`id`,`agency_id`,`route_short_name`,`route_long_name`,`route_type`,`route_color`,`route_text_color`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        // Each nullable string is checked so that a null becomes SQL NULL rather than being passed
        // to `bindString`; `agency_id` and `route_type` come from primitives and are bound
        // directly as longs.
        if (value.getRouteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteId());
        }
        stmt.bindLong(2, value.getAgencyId());
        if (value.getRouteShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRouteShortName());
        }
        if (value.getRouteLongName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRouteLongName());
        }
        stmt.bindLong(5, value.getRouteType());
        if (value.getRouteColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRouteColor());
        }
        if (value.getRouteTextColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRouteTextColor());
        }
      }
    };
    this.__deletionAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `routes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        if (value.getRouteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteId());
        }
      }
    };
    this.__updateAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation. Placeholder 8 is the
        // WHERE key, so a route whose id is not in the table changes no row.
        return "UPDATE OR ABORT `routes` SET `id` = ?,`agency_id` = ?,`route_short_name` = ?,`route_long_name` = ?,`route_type` = ?,`route_color` = ?,`route_text_color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        if (value.getRouteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteId());
        }
        stmt.bindLong(2, value.getAgencyId());
        if (value.getRouteShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRouteShortName());
        }
        if (value.getRouteLongName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRouteLongName());
        }
        stmt.bindLong(5, value.getRouteType());
        if (value.getRouteColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRouteColor());
        }
        if (value.getRouteTextColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRouteTextColor());
        }
        // The id is bound twice: slot 1 writes the id column back with the same value, and slot 8
        // selects which row to change.
        if (value.getRouteId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRouteId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM routes";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<Route> routes) {
    // Runs only on subscription. The whole list goes in as one transaction, so if route 5 of 10
    // fails, routes 1 to 4 are rolled back too.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // The row ids produced by the insert are discarded here; `insertAll` is the variant that
          // returns them.
          __insertionAdapterOfRoute.insert(routes);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<Route> routes) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Yields one row id per input route, in the same order as the list; an empty list gives
          // an empty result.
          List<Long> _result = __insertionAdapterOfRoute.insertAndReturnIdsList(routes);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final Route route) {
    // Blocking and immediate, unlike the Rx methods. Room checks first that this thread is not
    // inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Binds the route's id and executes the DELETE; if no row has that id, nothing is removed
      // and no error is raised.
      __deletionAdapterOfRoute.handle(route);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Route route) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A route whose id is absent from the table updates nothing rather than inserting it.
      __updateAdapterOfRoute.handle(route);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in `finally` after it
        // ends, so it goes back to the shared holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          // Removes every row; the count of deleted rows is not reported to the subscriber.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Route>> getAll() {
    final String _sql = "SELECT * FROM routes";
    // Acquired with zero bind arguments. It is released only in the callable's `finalize`, so it
    // stays usable for every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `createSingle` runs the callable on each subscription; an empty table emits an empty list.
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        // The cursor is always closed in the `finally` below, even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop rather than per row; a
          // missing column makes the lookup throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAgencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "agency_id");
          final int _cursorIndexOfRouteShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_short_name");
          final int _cursorIndexOfRouteLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_long_name");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "route_type");
          final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_color");
          final int _cursorIndexOfRouteTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_text_color");
          // Pre-sized to the row count so the list does not grow while rows are added.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            _item = new Route();
            final String _tmpRouteId;
            // A NULL text column comes back as a null string and is stored as-is on the Route.
            _tmpRouteId = _cursor.getString(_cursorIndexOfId);
            _item.setRouteId(_tmpRouteId);
            final int _tmpAgencyId;
            _tmpAgencyId = _cursor.getInt(_cursorIndexOfAgencyId);
            _item.setAgencyId(_tmpAgencyId);
            final String _tmpRouteShortName;
            _tmpRouteShortName = _cursor.getString(_cursorIndexOfRouteShortName);
            _item.setRouteShortName(_tmpRouteShortName);
            final String _tmpRouteLongName;
            _tmpRouteLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            _item.setRouteLongName(_tmpRouteLongName);
            final int _tmpRouteType;
            _tmpRouteType = _cursor.getInt(_cursorIndexOfRouteType);
            _item.setRouteType(_tmpRouteType);
            final String _tmpRouteColor;
            _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
            _item.setRouteColor(_tmpRouteColor);
            final String _tmpRouteTextColor;
            _tmpRouteTextColor = _cursor.getString(_cursorIndexOfRouteTextColor);
            _item.setRouteTextColor(_tmpRouteTextColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query statement once the callable itself is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Route>> getRoutesForType(final int types) {
    final String _sql = "SELECT * FROM routes WHERE route_type = ?";
    // Acquired with one bind slot for the `route_type` filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The filter value is bound once, when the Single is created, so every subscription repeats
    // the same filter. For example, `types` = 4 returns only rows whose `route_type` is 4, and a
    // value matching no row gives an empty list.
    _statement.bindLong(_argIndex, types);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Same row-to-Route mapping as in `getAll`, with indexes resolved by column name before
          // the loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAgencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "agency_id");
          final int _cursorIndexOfRouteShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_short_name");
          final int _cursorIndexOfRouteLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_long_name");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "route_type");
          final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_color");
          final int _cursorIndexOfRouteTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_text_color");
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            _item = new Route();
            final String _tmpRouteId;
            _tmpRouteId = _cursor.getString(_cursorIndexOfId);
            _item.setRouteId(_tmpRouteId);
            final int _tmpAgencyId;
            _tmpAgencyId = _cursor.getInt(_cursorIndexOfAgencyId);
            _item.setAgencyId(_tmpAgencyId);
            final String _tmpRouteShortName;
            _tmpRouteShortName = _cursor.getString(_cursorIndexOfRouteShortName);
            _item.setRouteShortName(_tmpRouteShortName);
            final String _tmpRouteLongName;
            _tmpRouteLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            _item.setRouteLongName(_tmpRouteLongName);
            final int _tmpRouteType;
            _tmpRouteType = _cursor.getInt(_cursorIndexOfRouteType);
            _item.setRouteType(_tmpRouteType);
            final String _tmpRouteColor;
            _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
            _item.setRouteColor(_tmpRouteColor);
            final String _tmpRouteTextColor;
            _tmpRouteTextColor = _cursor.getString(_cursorIndexOfRouteTextColor);
            _item.setRouteTextColor(_tmpRouteTextColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in `getAll`, the bound statement is released only when this callable is finalized.
        _statement.release();
      }
    });
  }
}
