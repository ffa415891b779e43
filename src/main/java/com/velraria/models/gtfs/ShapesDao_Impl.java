/*
 * Implements ShapesDao on Room, translating Shape objects to and from rows of the shapes table
 * with columns id, lat, lon and sequence. The constructor prepares insert, delete-by-id and update
 * adapters plus a shared DELETE statement against one RoomDatabase. Each write wraps its adapter
 * in a transaction, so a failing batch is rolled back whole. insert, insertAll and deleteAll wait
 * for subscription, while delete and update run at once on the caller's thread. getAll acquires
 * its pooled query at call time and maps each cursor row into a new Shape.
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
public final class ShapesDao_Impl extends ShapesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Shape> __insertionAdapterOfShape;

  private final EntityDeletionOrUpdateAdapter<Shape> __deletionAdapterOfShape;

  private final EntityDeletionOrUpdateAdapter<Shape> __updateAdapterOfShape;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShapesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShape = new EntityInsertionAdapter<Shape>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE turns a unique-constraint clash into a replacement of the stored row
        // rather than a failure.
        return "INSERT OR REPLACE INTO `shapes` (`id`,`lat`,`lon`,`sequence`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Shape entity) {
        // Only the id can be null; the other three positions bind primitive doubles and a sequence
        // number, so they need no null branch.
        if (entity.getShapeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getShapeId());
        }
        statement.bindDouble(2, entity.getShapePtLon());
        statement.bindDouble(3, entity.getShapePtLat());
        statement.bindLong(4, entity.getShapePtSequence());
      }
    };
    this.__deletionAdapterOfShape = new EntityDeletionOrUpdateAdapter<Shape>(__db) {
      @Override
      protected String createQuery() {
        // Removes every row carrying this id, and a null id matches no row.
        return "DELETE FROM `shapes` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Shape entity) {
        if (entity.getShapeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getShapeId());
        }
      }
    };
    this.__updateAdapterOfShape = new EntityDeletionOrUpdateAdapter<Shape>(__db) {
      @Override
      protected String createQuery() {
        // Changes every row whose id matches; ABORT makes a constraint violation throw so update()
        // rolls it back.
        return "UPDATE OR ABORT `shapes` SET `id` = ?,`lat` = ?,`lon` = ?,`sequence` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Shape entity) {
        if (entity.getShapeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getShapeId());
        }
        statement.bindDouble(2, entity.getShapePtLon());
        statement.bindDouble(3, entity.getShapePtLat());
        statement.bindLong(4, entity.getShapePtSequence());
        // Position 5 repeats the id for the WHERE clause, so rows are found by their current id.
        if (entity.getShapeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShapeId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shapes";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final List<Shape> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction for the whole list: a failure partway leaves none of the shapes stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfShape.insert(obj);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<Shape> shapes) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One row id per shape, in input order.
          List<Long> _result = __insertionAdapterOfShape.insertAndReturnIdsList(shapes);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final Shape obj) {
    // Synchronous; throws if called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShape.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Shape obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShape.handle(obj);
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
        // The shared statement is released in the outer finally even when the delete throws, so
        // the next deleteAll can reuse it.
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
  public Single<List<Shape>> getAll() {
    final String _sql = "SELECT * FROM shapes";
    // Zero bind arguments; the pooled query is held by the callable and released only in its
    // finalize, so re-subscribing reruns the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Shape>>() {
      @Override
      public List<Shape> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once before the loop; a missing column throws
          // instead of returning -1.
          final int _cursorIndexOfShapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShapePtLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfShapePtLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfShapePtSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final List<Shape> _result = new ArrayList<Shape>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Shape _item;
            _item = new Shape();
            final String _tmpShapeId;
            // SQL NULL becomes a Java null id rather than a string.
            if (_cursor.isNull(_cursorIndexOfShapeId)) {
              _tmpShapeId = null;
            } else {
              _tmpShapeId = _cursor.getString(_cursorIndexOfShapeId);
            }
            _item.setShapeId(_tmpShapeId);
            final double _tmpShapePtLon;
            _tmpShapePtLon = _cursor.getDouble(_cursorIndexOfShapePtLon);
            _item.setShapePtLon(_tmpShapePtLon);
            final double _tmpShapePtLat;
            _tmpShapePtLat = _cursor.getDouble(_cursorIndexOfShapePtLat);
            _item.setShapePtLat(_tmpShapePtLat);
            final int _tmpShapePtSequence;
            // Numeric columns are read without null checks because the fields are primitives.
            _tmpShapePtSequence = _cursor.getInt(_cursorIndexOfShapePtSequence);
            _item.setShapePtSequence(_tmpShapePtSequence);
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
   * Empty because the fields map to String, double and int, which need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
