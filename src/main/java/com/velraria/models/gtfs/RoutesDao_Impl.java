/*
 * Implements the abstract RoutesDao on Room's SQLite layer and maps Route objects to rows of the
 * routes table and back. The constructor prepares an insertion adapter, a delete adapter, an
 * update adapter and a shared DELETE statement, all built against one RoomDatabase. Every write
 * method wraps its adapter or statement in begin / setTransactionSuccessful / end, so a failure
 * rolls back the whole batch. The Rx-returning methods do nothing until subscribed, while delete
 * and update run at once on the calling thread. The two reads acquire a pooled query when called,
 * run it on subscription, and turn each cursor row into a new Route by column name.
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

@SuppressWarnings("unchecked")
public final class RoutesDao_Impl extends RoutesDao {
  /**
   * Shared by every adapter and statement below and used by each method for transactions and
   * cursor queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  private final EntityDeletionOrUpdateAdapter<Route> __deletionAdapterOfRoute;

  private final EntityDeletionOrUpdateAdapter<Route> __updateAdapterOfRoute;

  /**
   * Compiled once and handed out through acquire/release, so repeated deleteAll calls reuse the
   * statement instead of recompiling it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoutesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with a stored one on a unique constraint
        // replace it instead of failing the batch.
        return "INSERT OR REPLACE INTO `routes` (`id`,`agency_id`,`route_short_name`,`route_long_name`,`route_type`,`route_color`,`route_text_color`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Route entity) {
        // bindString does not accept null, so each nullable string column falls back to bindNull;
        // positions 1 to 7 follow the column order in the INSERT text.
        if (entity.getRouteId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRouteId());
        }
        if (entity.getAgencyId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAgencyId());
        }
        if (entity.getRouteShortName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRouteShortName());
        }
        if (entity.getRouteLongName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRouteLongName());
        }
        // routeType is a primitive int, so it needs no null branch and is widened to long for
        // binding.
        statement.bindLong(5, entity.getRouteType());
        if (entity.getRouteColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRouteColor());
        }
        if (entity.getRouteTextColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRouteTextColor());
        }
      }
    };
    this.__deletionAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id only; a route whose id is null binds NULL, and since `id = NULL` is never
        // true in SQL it deletes nothing.
        return "DELETE FROM `routes` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Route entity) {
        if (entity.getRouteId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRouteId());
        }
      }
    };
    this.__updateAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful
        // in update() and rolls the change back.
        return "UPDATE OR ABORT `routes` SET `id` = ?,`agency_id` = ?,`route_short_name` = ?,`route_long_name` = ?,`route_type` = ?,`route_color` = ?,`route_text_color` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Route entity) {
        if (entity.getRouteId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRouteId());
        }
        if (entity.getAgencyId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAgencyId());
        }
        if (entity.getRouteShortName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRouteShortName());
        }
        if (entity.getRouteLongName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRouteLongName());
        }
        statement.bindLong(5, entity.getRouteType());
        if (entity.getRouteColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRouteColor());
        }
        if (entity.getRouteTextColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRouteTextColor());
        }
        // Position 8 fills the WHERE clause with the same id as position 1, so the row is found by
        // its current id and the id itself is rewritten unchanged.
        if (entity.getRouteId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRouteId());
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
  public Completable insert(final List<Route> obj) {
    // Completable.fromCallable defers the work, so nothing touches the database until
    // subscription, and each subscription inserts the list again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction covers the whole list: if any row throws, setTransactionSuccessful is
        // never reached and endTransaction rolls back every row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoute.insert(obj);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<Route> routes) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields one row id per input route in list order, e.g. three routes give a list of
          // three ids.
          List<Long> _result = __insertionAdapterOfRoute.insertAndReturnIdsList(routes);
          __db.setTransactionSuccessful();
          // Returning inside the try still runs the finally, so the transaction is committed
          // before the Single emits the ids.
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final Route obj) {
    // Runs synchronously on the caller's thread; this check throws if the caller is inside a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a route that is not stored
      // finishes quietly.
      __deletionAdapterOfRoute.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Route obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A route whose id has no row updates nothing and raises no error.
      __updateAdapterOfRoute.handle(obj);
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
        // acquire returns the cached compiled statement, or a new one if it is already in use; the
        // outer finally releases it whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The returned row count is ignored; an empty table is cleared without error.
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
  public Single<List<Route>> getAll() {
    final String _sql = "SELECT * FROM routes";
    // Acquired from Room's query pool when getAll is called, not on subscription; the callable
    // holds it until finalize so the Single can be subscribed again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        // false skips copying the cursor into memory and null passes no cancellation signal; the
        // finally closes the cursor even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once before the loop, so SELECT * column order does not
          // matter, and a missing column throws.
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAgencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "agency_id");
          final int _cursorIndexOfRouteShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_short_name");
          final int _cursorIndexOfRouteLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_long_name");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "route_type");
          final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_color");
          final int _cursorIndexOfRouteTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_text_color");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            _item = new Route();
            final String _tmpRouteId;
            // SQL NULL is checked before getString so it reaches the Route as Java null; each
            // string column repeats this pattern.
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpAgencyId;
            if (_cursor.isNull(_cursorIndexOfAgencyId)) {
              _tmpAgencyId = null;
            } else {
              _tmpAgencyId = _cursor.getString(_cursorIndexOfAgencyId);
            }
            _item.setAgencyId(_tmpAgencyId);
            final String _tmpRouteShortName;
            if (_cursor.isNull(_cursorIndexOfRouteShortName)) {
              _tmpRouteShortName = null;
            } else {
              _tmpRouteShortName = _cursor.getString(_cursorIndexOfRouteShortName);
            }
            _item.setRouteShortName(_tmpRouteShortName);
            final String _tmpRouteLongName;
            if (_cursor.isNull(_cursorIndexOfRouteLongName)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            }
            _item.setRouteLongName(_tmpRouteLongName);
            final int _tmpRouteType;
            // No null check because the field is a primitive int.
            _tmpRouteType = _cursor.getInt(_cursorIndexOfRouteType);
            _item.setRouteType(_tmpRouteType);
            final String _tmpRouteColor;
            if (_cursor.isNull(_cursorIndexOfRouteColor)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
            }
            _item.setRouteColor(_tmpRouteColor);
            final String _tmpRouteTextColor;
            if (_cursor.isNull(_cursorIndexOfRouteTextColor)) {
              _tmpRouteTextColor = null;
            } else {
              _tmpRouteTextColor = _cursor.getString(_cursorIndexOfRouteTextColor);
            }
            _item.setRouteTextColor(_tmpRouteTextColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when the callable is garbage-collected,
      // because later subscriptions rerun the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Route>> getRoutesForType(final int type) {
    final String _sql = "SELECT * FROM routes WHERE route_type = ?";
    // One bind slot; the type is bound right away, so its value is fixed when getRoutesForType is
    // called, not when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // E.g. type 3 runs SELECT * FROM routes WHERE route_type = 3 and returns only routes with
    // exactly that integer.
    _statement.bindLong(_argIndex, type);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpAgencyId;
            if (_cursor.isNull(_cursorIndexOfAgencyId)) {
              _tmpAgencyId = null;
            } else {
              _tmpAgencyId = _cursor.getString(_cursorIndexOfAgencyId);
            }
            _item.setAgencyId(_tmpAgencyId);
            final String _tmpRouteShortName;
            if (_cursor.isNull(_cursorIndexOfRouteShortName)) {
              _tmpRouteShortName = null;
            } else {
              _tmpRouteShortName = _cursor.getString(_cursorIndexOfRouteShortName);
            }
            _item.setRouteShortName(_tmpRouteShortName);
            final String _tmpRouteLongName;
            if (_cursor.isNull(_cursorIndexOfRouteLongName)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            }
            _item.setRouteLongName(_tmpRouteLongName);
            final int _tmpRouteType;
            _tmpRouteType = _cursor.getInt(_cursorIndexOfRouteType);
            _item.setRouteType(_tmpRouteType);
            final String _tmpRouteColor;
            if (_cursor.isNull(_cursorIndexOfRouteColor)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
            }
            _item.setRouteColor(_tmpRouteColor);
            final String _tmpRouteTextColor;
            if (_cursor.isNull(_cursorIndexOfRouteTextColor)) {
              _tmpRouteTextColor = null;
            } else {
              _tmpRouteTextColor = _cursor.getString(_cursorIndexOfRouteTextColor);
            }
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
        _statement.release();
      }
    });
  }

  /**
   * Empty because every mapped field is a String or int that Room binds directly without type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
