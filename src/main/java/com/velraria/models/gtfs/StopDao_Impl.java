/*
 * Reads and writes GTFS stop data through Room, returning Stop, StopWithRouteColor, RouteFilter
 * and StopTimeWithDelay objects built from the stops, stop_times, trips, routes and trip_updates
 * tables. Writes go through adapters and a shared statement built once in the constructor, each
 * run inside its own transaction on the shared RoomDatabase. insert, insertAll and deleteAll wrap
 * their work in Rx Completable or Single sources that do nothing until subscribed, while delete
 * and update run at once on the caller's thread. Each read builds its SQL, adding one placeholder
 * per array element for IN lists, and binds arguments in placeholder order into a pooled
 * RoomSQLiteQuery. It then returns a Single that runs the query on subscription, copies each row
 * into a new object and closes the cursor; most reads merge per-trip rows into one row per stop
 * with DISTINCT, GROUP BY id and group_concat.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velraria.models.gtfs.query.RouteFilter;
import com.velraria.models.gtfs.query.StopTimeWithDelay;
import com.velraria.models.gtfs.query.StopWithRouteColor;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works on the same __db, and each write opens its own transaction there; if a caller
 * already holds a transaction on that database, Android nests the new one inside it, so a failure
 * here marks the caller's transaction as failed too.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StopDao_Impl extends StopDao {
  // The one database handle that every adapter, the shared delete statement and every read query
  // run against; all transactions below begin and end on it.
  private final RoomDatabase __db;

  // Used by both insert and insertAll, so the two share one compiled INSERT OR REPLACE statement;
  // a Stop whose id already has a row replaces that whole row instead of failing.
  private final EntityInsertionAdapter<Stop> __insertionAdapterOfStop;

  // Matches rows by id alone, so the code, coordinates and name of the Stop passed to delete play
  // no part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<Stop> __deletionAdapterOfStop;

  // Rewrites all five columns of the row whose id equals the Stop's id; the id is bound twice,
  // once as a new value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Stop> __updateAdapterOfStop;

  // One compiled DELETE reused across deleteAll calls; each acquire must be paired with a release,
  // or later calls cannot reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and the shared statement; no SQL runs here, each statement is
  // compiled and bound when a write first uses it.
  public StopDao_Impl(final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfStop = new EntityInsertionAdapter<Stop>(db) {
      @Override
      protected String createQuery() {
        // The column list fixes the bind positions: id is 1, code 2, lat 3, lon 4, name 5, so
        // reordering columns here means reordering the bind calls below to match.
        return "INSERT OR REPLACE INTO `stops` (`id`,`code`,`lat`,`lon`,`name`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Stop value) {
        // Each field branches on null because bindString needs a non-null String and bindDouble
        // takes a primitive, so binding a null field directly would throw instead of storing NULL.
        if (value.stopId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.stopId);
        }
        if (value.stopCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.stopCode);
        }
        if (value.stopLat == null) {
          stmt.bindNull(3);
        } else {
          // stopLat is a boxed Double; it is unboxed only on this branch, after the null check
          // above has ruled out a NullPointerException.
          stmt.bindDouble(3, value.stopLat);
        }
        if (value.stopLon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.stopLon);
        }
        if (value.stopName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.stopName);
        }
      }
    };
    this.__deletionAdapterOfStop = new EntityDeletionOrUpdateAdapter<Stop>(db) {
      @Override
      protected String createQuery() {
        // Deletes at most the rows whose id equals the bound value; a Stop with no matching row
        // deletes nothing and raises no error.
        return "DELETE FROM `stops` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Stop value) {
        // A null stopId binds NULL, and `id = NULL` is never true in SQL, so such a Stop deletes
        // no row.
        if (value.stopId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.stopId);
        }
      }
    };
    this.__updateAdapterOfStop = new EntityDeletionOrUpdateAdapter<Stop>(db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes SQLite back out this one statement if it breaks a constraint, leaving
        // earlier work in the same transaction in place.
        return "UPDATE OR ABORT `stops` SET `id` = ?,`code` = ?,`lat` = ?,`lon` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Stop value) {
        // Positions 1 to 5 carry the new values in the same column order as the SET list above.
        if (value.stopId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.stopId);
        }
        if (value.stopCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.stopCode);
        }
        if (value.stopLat == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.stopLat);
        }
        if (value.stopLon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.stopLon);
        }
        if (value.stopName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.stopName);
        }
        // Position 6 repeats stopId for the WHERE clause, so the row is found by the id it is
        // written with and this statement never changes an id; for a Stop with id "A1" it rewrites
        // code, lat, lon and name of row "A1", and updates nothing if no row "A1" exists.
        if (value.stopId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.stopId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so running it empties the whole stops table.
        final String _query = "DELETE FROM stops";
        return _query;
      }
    };
  }

  // Inserts the whole list as one unit: nothing happens until the Completable is subscribed, and
  // each subscription runs the insert again.
  @Override
  public Completable insert(final List<Stop> obj) {
    final Callable<Void> __callable = new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only when every row went in; if any insert throws,
        // the finally block ends the transaction without it and every row of this list is rolled
        // back.
        __db.beginTransaction();
        try {
          // Rows are written one after another with the same compiled statement; an empty list
          // commits an empty transaction and completes normally.
          __insertionAdapterOfStop.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    };
    return Completable.fromCallable(__callable);
  }

  // Same transaction rules as insert, but the Single emits one row id for each Stop, in the order
  // of the input list.
  @Override
  public Single<List<Long>> insertAll(final List<Stop> stops) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Because the statement is INSERT OR REPLACE, a Stop that replaces an existing row still
          // gets an entry in the id list, so the list length always equals the input size.
          List<Long> _result = __insertionAdapterOfStop.insertAndReturnIdsList(stops);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs on the calling thread as soon as it is called and returns nothing, unlike the Rx-wrapped
  // writes, so the caller chooses the thread.
  @Override
  public void delete(final Stop obj) {
    // Room throws here if the thread is inside a suspending transaction, which this blocking
    // transaction must not run within.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed; it is discarded, so deleting a Stop with no
      // matching row looks the same as a real delete.
      __deletionAdapterOfStop.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking like delete; the row to change is chosen by the Stop's id, and the affected-row count
  // from handle is discarded.
  @Override
  public void update(final Stop obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStop.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred like insert: the table is emptied only when the Completable is subscribed, and again
  // on each later subscription.
  @Override
  public Completable deleteAll() {
    final Callable<Void> __callable = new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it returns to the shared slot even if beginning the transaction or the
        // delete itself throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows went; the count is discarded and an
            // already empty table completes normally.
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
    };
    return Completable.fromCallable(__callable);
  }

  // Emits every row of stops as a Stop, with no filter and no fixed order.
  @Override
  public Single<List<Stop>> getAll() {
    final String _sql = "SELECT * FROM stops";
    // Takes a query object from Room's shared pool with no bind arguments; it goes back to the
    // pool in finalize below, not after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable anew on each subscription, so subscribing twice reads
    // the table twice and can see different rows.
    return RxRoom.createSingle(new Callable<List<Stop>>() {
      @Override
      public List<Stop> call() throws Exception {
        // The false flag keeps the returned cursor as is instead of copying it first, and no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * leaves column order to the table definition, so columns are looked up by
          // name; a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStopCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfStopLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfStopLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfStopName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // getCount sizes the list up front, so adding one Stop per row never needs to grow it.
          final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Stop _item;
            _item = new Stop();
            // Every field is boxed or a reference, so a NULL column stays null on the Stop instead
            // of turning into an empty string or 0.0.
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _item.stopId = null;
            } else {
              _item.stopId = _cursor.getString(_cursorIndexOfStopId);
            }
            if (_cursor.isNull(_cursorIndexOfStopCode)) {
              _item.stopCode = null;
            } else {
              _item.stopCode = _cursor.getString(_cursorIndexOfStopCode);
            }
            if (_cursor.isNull(_cursorIndexOfStopLat)) {
              _item.stopLat = null;
            } else {
              _item.stopLat = _cursor.getDouble(_cursorIndexOfStopLat);
            }
            if (_cursor.isNull(_cursorIndexOfStopLon)) {
              _item.stopLon = null;
            } else {
              _item.stopLon = _cursor.getDouble(_cursorIndexOfStopLon);
            }
            if (_cursor.isNull(_cursorIndexOfStopName)) {
              _item.stopName = null;
            } else {
              _item.stopName = _cursor.getString(_cursorIndexOfStopName);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so a failure while reading a row still frees it.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because a later
      // subscription reruns the callable and still needs the bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits stops served by any of the given route types, plus stops 86 and 16 whatever their
  // routes, one Stop per id.
  @Override
  public Single<List<Stop>> getStopsWithTerminal(final int[] routeTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, code, lat, lon, name ");
    _stringBuilder.append(" FROM (");
    // The inner DISTINCT keeps one row per stop and route colour, and the outer GROUP BY id folds
    // them into one row per stop; a stop reached by routes of three colours gives three inner rows
    // and one Stop.
    _stringBuilder.append(" SELECT DISTINCT stops.id , stops.code, stops.name, stops.lat, stops.lon, routes.route_color ");
    _stringBuilder.append(" FROM stop_times ");
    // The joins start from stop_times, so only stops that appear in some stop time are returned; a
    // stop time with no matching stop gives NULL stop columns, and SQLite groups all such rows
    // together.
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    _stringBuilder.append(" WHERE (route_type IN (");
    // A null array still gets one placeholder so the SQL stays valid; it is bound to NULL below,
    // and `IN (NULL)` matches nothing, leaving only stops 86 and 16; routeTypes {0, 2} gives `IN
    // (?,?)`.
    final int _inputSize = routeTypes == null ? 1 : routeTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The two fixed ids are OR-ed with the route-type test inside the brackets, so they are
    // included even when the route-type list matches nothing.
    _stringBuilder.append(") OR stops.id='86' OR stops.id='16')) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    // There are no placeholders besides the IN list, so the argument count is just its size: 2 for
    // {0, 2}, 1 for null.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (routeTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Values are bound from position 1 in array order, one per placeholder appended above.
      for (int _item : routeTypes) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    return RxRoom.createSingle(new Callable<List<Stop>>() {
      @Override
      public List<Stop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The outer SELECT lists id, code, lat, lon, name, so positions 0 to 4 are read in that
          // order, even though the inner query puts name before lat.
          final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Stop _item_1;
            _item_1 = new Stop();
            if (_cursor.isNull(0)) {
              _item_1.stopId = null;
            } else {
              _item_1.stopId = _cursor.getString(0);
            }
            if (_cursor.isNull(1)) {
              _item_1.stopCode = null;
            } else {
              _item_1.stopCode = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              _item_1.stopLat = null;
            } else {
              _item_1.stopLat = _cursor.getDouble(2);
            }
            if (_cursor.isNull(3)) {
              _item_1.stopLon = null;
            } else {
              _item_1.stopLon = _cursor.getDouble(3);
            }
            if (_cursor.isNull(4)) {
              _item_1.stopName = null;
            } else {
              _item_1.stopName = _cursor.getString(4);
            }
            _result.add(_item_1);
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

  // Emits stops on routes whose route_type is 4 that run under any of the given service ids, each
  // with its route colours merged into one string.
  @Override
  public Single<List<StopWithRouteColor>> getStopsWithoutBus(final String[] serviceIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // group_concat joins the distinct colours of a stop with commas and skips NULL colours;
    // colours FF0000 and 0000FF give "FF0000,0000FF" in no fixed order, and a stop with only NULL
    // colours gets a null route_colors.
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors ");
    _stringBuilder.append(" FROM (");
    // DISTINCT over stop and colour means a colour shared by several routes or trips at one stop
    // appears once in the list.
    _stringBuilder.append(" SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    _stringBuilder.append(" WHERE route_type=4 AND service_id IN (");
    // A null array gives a single placeholder bound to NULL, and since `service_id IN (NULL)` is
    // never true the Single then emits an empty list.
    final int _inputSize = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serviceIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : serviceIds) {
        // A null element binds NULL in its own position, which matches no service; the other ids
        // still match and every later placeholder keeps its position.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            // The id field is set directly, while name, lat, lon and route colours go through
            // setters, each given null when the column is NULL.
            _item_1 = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item_1.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item_1.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item_1.setRouteColors(_tmpRouteColors);
            _result.add(_item_1);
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

  // Like getStopsWithTerminal, but also keeps only trips under the given service ids and returns
  // route ids and long names next to the colours.
  @Override
  public Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(
      final String[] serviceIds, final int[] routeTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Produces three comma lists per stop, for colours, route ids and route long names; each skips
    // NULLs on its own, so a NULL in one column shortens only that list.
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors, group_concat(route_id) AS route_ids, group_concat(route_long_name) AS route_names ");
    _stringBuilder.append(" FROM (");
    // DISTINCT now includes routes.id, so each route at a stop adds one entry; two routes sharing
    // a colour put that colour into route_colors twice.
    _stringBuilder.append(" SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color, routes.route_color, routes.id AS route_id, routes.route_long_name ");
    _stringBuilder.append("  FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    _stringBuilder.append(" WHERE (route_type IN (");
    final int _inputSize = routeTypes == null ? 1 : routeTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The brackets make the service-id test apply to stops 86 and 16 as well, so those stops
    // appear only when some trip under the given services serves them.
    _stringBuilder.append(") OR stops.id=86 OR stops.id=16) AND service_id IN (");
    final int _inputSize_1 = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    // Route-type placeholders come first and service placeholders second; routeTypes {1, 2, 3}
    // with serviceIds {"a", "b"} give 3 + 2 = 5 arguments.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (routeTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : routeTypes) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    // The index is reset to the first service placeholder because the null branch above binds once
    // without advancing; with routeTypes null it is reset to 2, and with {1, 2, 3} to 4, where the
    // loop left it anyway.
    _argIndex = 1 + _inputSize;
    if (serviceIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : serviceIds) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex ++;
      }
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StopWithRouteColor _item_2;
            _item_2 = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item_2.id = null;
            } else {
              _item_2.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item_2.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item_2.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item_2.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item_2.setRouteColors(_tmpRouteColors);
            final String _tmpRouteIds;
            // Positions 5 and 6 are the route_ids and route_names aliases from the outer SELECT.
            if (_cursor.isNull(5)) {
              _tmpRouteIds = null;
            } else {
              _tmpRouteIds = _cursor.getString(5);
            }
            _item_2.setRouteIds(_tmpRouteIds);
            final String _tmpRouteNames;
            if (_cursor.isNull(6)) {
              _tmpRouteNames = null;
            } else {
              _tmpRouteNames = _cursor.getString(6);
            }
            _item_2.setRouteNames(_tmpRouteNames);
            _result.add(_item_2);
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

  // Emits at most one row: the given stop with the merged colours of routes that reach it under
  // the given service ids.
  @Override
  public Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(
      final String[] serviceIds, final String stopId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors ");
    _stringBuilder.append(" FROM (");
    _stringBuilder.append(" SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    // The filter is on stop_times.stop_id, which the join makes equal to stops.id, so any
    // stop_times row for that stop passes; combined with GROUP BY id at most one row comes back.
    _stringBuilder.append(" WHERE stop_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND service_id IN (");
    final int _inputSize = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    // One fixed placeholder for the stop id plus the IN list; serviceIds {"a", "b"} gives 3
    // arguments, stop id at 1 and services at 2 and 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null stopId binds NULL, and `stop_id = NULL` is never true, so the list is empty.
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    _argIndex = 2;
    if (serviceIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : serviceIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item_1.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item_1.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item_1.setRouteColors(_tmpRouteColors);
            _result.add(_item_1);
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

  // Emits stops whose name contains the given text, served by route_type 4 or being stop 86 or 16,
  // on trips under the given service ids.
  @Override
  public Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColorsWithNameFilter(
      final String[] serviceIds, final String name) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors ");
    _stringBuilder.append(" FROM (");
    _stringBuilder.append(" SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    // The bound text is wrapped in % on both sides, so "mar" matches "Marina" and "Lamar"; SQLite
    // LIKE ignores ASCII case by default, and % or _ inside the text act as wildcards.
    _stringBuilder.append(" WHERE (route_type=4 OR stops.id=86 OR stops.id=16) AND stops.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' AND service_id IN (");
    final int _inputSize = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null name makes the concatenated pattern NULL, and LIKE NULL is never true, so the result
    // is empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The name placeholder comes before the IN list in the SQL, so service ids always start at
    // position 2.
    _argIndex = 2;
    if (serviceIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : serviceIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item_1.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item_1.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item_1.setRouteColors(_tmpRouteColors);
            _result.add(_item_1);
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

  // Same shape as the stop-id overload of getStopsWithTerminalRouteColors, but it filters on
  // stops.id, the column the outer SELECT returns; the result holds at most one stop.
  @Override
  public Single<List<StopWithRouteColor>> getStopsWithId(final String[] serviceIds,
      final String stopId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors ");
    _stringBuilder.append(" FROM (");
    _stringBuilder.append(" SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    _stringBuilder.append(" WHERE stops.id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND service_id IN (");
    final int _inputSize = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    _argIndex = 2;
    if (serviceIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : serviceIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item_1.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item_1.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item_1.setRouteColors(_tmpRouteColors);
            _result.add(_item_1);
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

  // Like the name-filtered method above, but only route_type 4 counts and stops 86 and 16 get no
  // special case.
  @Override
  public Single<List<StopWithRouteColor>> getStopsNoBusRouteColorsWithNameFilter(
      final String[] serviceIds, final String name) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors ");
    _stringBuilder.append(" FROM (");
    _stringBuilder.append(" SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    _stringBuilder.append(" WHERE route_type=4 AND stops.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' AND service_id IN (");
    final int _inputSize = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (serviceIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : serviceIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item_1.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item_1.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item_1.setRouteColors(_tmpRouteColors);
            _result.add(_item_1);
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

  // Emits one RouteFilter per distinct route colour, id, long name and short name whose trips stop
  // at the given stop, with no service-id or route-type filter.
  @Override
  public Single<List<RouteFilter>> getRouteFilterForStop(final String stopId) {
    // With no GROUP BY, two routes with the same id but different names would give two rows;
    // DISTINCT removes only exact duplicates across all four columns.
    final String _sql = "SELECT DISTINCT routes.route_color, routes.id,  routes.route_long_name, routes.route_short_name FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.id LEFT JOIN trips ON stop_times.trip_id = trips.id LEFT JOIN routes ON trips.route_id = routes.id WHERE stops.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    return RxRoom.createSingle(new Callable<List<RouteFilter>>() {
      @Override
      public List<RouteFilter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions 0 to 3 follow the SELECT list: colour, id, long name, short name.
          final List<RouteFilter> _result = new ArrayList<RouteFilter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RouteFilter _item;
            _item = new RouteFilter();
            final String _tmpRouteColor;
            if (_cursor.isNull(0)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(0);
            }
            _item.setRouteColor(_tmpRouteColor);
            final String _tmpId;
            if (_cursor.isNull(1)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(1);
            }
            _item.setId(_tmpId);
            final String _tmpRouteLongName;
            if (_cursor.isNull(2)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(2);
            }
            _item.setRouteLongName(_tmpRouteLongName);
            final String _tmpRouteShortName;
            if (_cursor.isNull(3)) {
              _tmpRouteShortName = null;
            } else {
              _tmpRouteShortName = _cursor.getString(3);
            }
            _item.setRouteShortName(_tmpRouteShortName);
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

  // Emits the stops of one trip whose stop_sequence lies between the two bounds, both ends
  // included, in sequence order.
  @Override
  public Single<List<Stop>> getStopsInBetween(final int originStopSequence,
      final int destinationStopSequence, final String tripId) {
    // For origin 3 and destination 6 the trip's stops with sequences 3, 4, 5 and 6 come back in
    // that order; an origin above the destination gives an empty list.
    final String _sql = "SELECT id, code, lat, lon, name FROM stop_times LEFT JOIN stops ON stops.id = stop_times.stop_id WHERE trip_id = ? AND stop_sequence >= ? AND stop_sequence <= ? ORDER BY stop_sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The trip id binds first because it is the first placeholder in the SQL, even though it is
    // the last parameter of the method.
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, originStopSequence);
    _argIndex = 3;
    _statement.bindLong(_argIndex, destinationStopSequence);
    return RxRoom.createSingle(new Callable<List<Stop>>() {
      @Override
      public List<Stop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Stop _item;
            _item = new Stop();
            if (_cursor.isNull(0)) {
              _item.stopId = null;
            } else {
              _item.stopId = _cursor.getString(0);
            }
            if (_cursor.isNull(1)) {
              _item.stopCode = null;
            } else {
              _item.stopCode = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              _item.stopLat = null;
            } else {
              _item.stopLat = _cursor.getDouble(2);
            }
            if (_cursor.isNull(3)) {
              _item.stopLon = null;
            } else {
              _item.stopLon = _cursor.getDouble(3);
            }
            if (_cursor.isNull(4)) {
              _item.stopName = null;
            } else {
              _item.stopName = _cursor.getString(4);
            }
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

  // Emits the stop times of a trip after the given sequence, each carrying one delay in seconds
  // taken from the trip update recorded at that sequence.
  @Override
  public Single<List<StopTimeWithDelay>> getStopTimesForTripId(final String tripId,
      final int stopSequenceMin) {
    // The delays subquery matches trip_updates to the scheduled stop time with the same trip and
    // sequence, takes the later of the update's departure and arrival text, and turns the
    // JulianDay difference from the scheduled departure into whole seconds: scheduled 08:00:00
    // against 08:02:30 gives 150.
    final String _sql = "SELECT * FROM stop_times LEFT JOIN (SELECT MAX(trip_updates.departure_time, trip_updates.arrival_time) AS delayed_departure, trip_updates.trip_id AS tid, Cast (( JulianDay(MAX(trip_updates.departure_time_text, trip_updates.arrival_time_text)) - JulianDay(stop_times.departure_time) ) * 24 * 60 * 60 AS Integer) AS delay FROM trip_updates LEFT JOIN stop_times ON trip_updates.trip_id = stop_times.trip_id AND trip_updates.stop_sequence = stop_times.stop_sequence WHERE stop_times.trip_id= ? AND trip_updates.stop_sequence = ?) AS delays ON stop_times.trip_id = delays.tid WHERE stop_times.trip_id=? AND stop_sequence > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Four arguments in SQL order: trip id and sequence for the subquery, then trip id and
    // sequence again for the outer WHERE; the outer test is strictly greater, so the stop at
    // stopSequenceMin itself is left out.
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, stopSequenceMin);
    _argIndex = 3;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, stopSequenceMin);
    return RxRoom.createSingle(new Callable<List<StopTimeWithDelay>>() {
      @Override
      public List<StopTimeWithDelay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * over a join makes column order depend on both sides, so columns are found by
          // name; the subquery renames its trip id to tid, which leaves one trip_id column for
          // this lookup.
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_time");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_sequence");
          final int _cursorIndexOfStopHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_headsign");
          final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_type");
          final int _cursorIndexOfDropOffType = CursorUtil.getColumnIndexOrThrow(_cursor, "drop_off_type");
          final int _cursorIndexOfTimepoint = CursorUtil.getColumnIndexOrThrow(_cursor, "timepoint");
          // delay comes from the subquery through the LEFT JOIN on trip id, so every returned stop
          // time of the trip gets the delay measured at stopSequenceMin.
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final List<StopTimeWithDelay> _result = new ArrayList<StopTimeWithDelay>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StopTimeWithDelay _item;
            _item = new StopTimeWithDelay();
            final String _tmpTripId;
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
            // stop_id, stop_sequence, pickup_type, timepoint and delay are read with getInt and no
            // null check, unlike the string columns around them.
            _item.setStopId(_cursor.getInt(_cursorIndexOfStopId));
            _item.setStopSequence(_cursor.getInt(_cursorIndexOfStopSequence));
            final String _tmpStopHeadsign;
            if (_cursor.isNull(_cursorIndexOfStopHeadsign)) {
              _tmpStopHeadsign = null;
            } else {
              _tmpStopHeadsign = _cursor.getString(_cursorIndexOfStopHeadsign);
            }
            _item.setStopHeadsign(_tmpStopHeadsign);
            _item.setPickupType(_cursor.getInt(_cursorIndexOfPickupType));
            final String _tmpDropOffType;
            if (_cursor.isNull(_cursorIndexOfDropOffType)) {
              _tmpDropOffType = null;
            } else {
              _tmpDropOffType = _cursor.getString(_cursorIndexOfDropOffType);
            }
            _item.setDropOffType(_tmpDropOffType);
            _item.setTimepoint(_cursor.getInt(_cursorIndexOfTimepoint));
            _item.setDelay(_cursor.getInt(_cursorIndexOfDelay));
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

  // Same search as getStopsNoBusRouteColorsWithNameFilter but with no service-id filter, so the
  // fixed SQL has a single placeholder for the name.
  @Override
  public Single<List<StopWithRouteColor>> getAllStopsNoBusRouteColorsWithNameFilter(
      final String name) {
    final String _sql = "SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE route_type=4 AND stops.name LIKE '%' || ? || '%') GROUP BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      // As in the other name filters, a null name yields a NULL pattern and an empty result.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StopWithRouteColor _item;
            _item = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item.setRouteColors(_tmpRouteColors);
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

  // Emits every stop reached by a route_type 4 route, with merged colours and no service or name
  // filter; the SQL takes no arguments.
  @Override
  public Single<List<StopWithRouteColor>> getAllStopsWithoutBus() {
    final String _sql = "SELECT id, name, lat, lon, group_concat(route_color) AS route_colors  FROM ( SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color  FROM stop_times  LEFT JOIN stops ON stop_times.stop_id = stops.id  LEFT JOIN trips ON stop_times.trip_id = trips.id  LEFT JOIN routes ON trips.route_id = routes.id  WHERE route_type=4) GROUP BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StopWithRouteColor _item;
            _item = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item.setRouteColors(_tmpRouteColors);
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

  // Emits stops served by any of the given route types, with route colours, ids and long names
  // merged per stop, and no service-id filter or fixed stop ids.
  @Override
  public Single<List<StopWithRouteColor>> getAllStopsWithRouteColors(final int[] routeTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, name, lat, lon, group_concat(route_color) AS route_colors, group_concat(route_id) AS route_ids, group_concat(route_long_name) AS route_names ");
    _stringBuilder.append(" FROM (");
    // Including routes.id in the DISTINCT gives one entry per route per stop in each of the three
    // comma lists, as in the overload of getStopsWithTerminalRouteColors that takes route types.
    _stringBuilder.append(" SELECT DISTINCT stops.id , stops.name, stops.lat, stops.lon, routes.route_color, routes.id AS route_id, routes.route_long_name ");
    _stringBuilder.append(" FROM stop_times ");
    _stringBuilder.append(" LEFT JOIN stops ON stop_times.stop_id = stops.id ");
    _stringBuilder.append(" LEFT JOIN trips ON stop_times.trip_id = trips.id ");
    _stringBuilder.append(" LEFT JOIN routes ON trips.route_id = routes.id ");
    // The IN list is the whole WHERE clause, so a null array, bound as a single NULL, yields an
    // empty list.
    _stringBuilder.append(" WHERE route_type IN (");
    final int _inputSize = routeTypes == null ? 1 : routeTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ) GROUP BY id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (routeTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : routeTypes) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            if (_cursor.isNull(0)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item_1.setName(_tmpName);
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            _item_1.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(3)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(3);
            }
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(4)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(4);
            }
            _item_1.setRouteColors(_tmpRouteColors);
            final String _tmpRouteIds;
            if (_cursor.isNull(5)) {
              _tmpRouteIds = null;
            } else {
              _tmpRouteIds = _cursor.getString(5);
            }
            _item_1.setRouteIds(_tmpRouteIds);
            final String _tmpRouteNames;
            if (_cursor.isNull(6)) {
              _tmpRouteNames = null;
            } else {
              _tmpRouteNames = _cursor.getString(6);
            }
            _item_1.setRouteNames(_tmpRouteNames);
            _result.add(_item_1);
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

  // Reports that none of these queries needs a type converter; Collections.emptyList returns a
  // shared immutable empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
