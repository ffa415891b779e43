/*
 * Stores and reads Shape rows in the `shapes` table through Room, in the same way as the routes
 * implementation. Insert, delete and update adapters are built once in the constructor, the
 * delete-all statement is shared, and the read maps cursor rows into Shape objects. Batch inserts
 * and the full delete are deferred RxJava sources that each run in their own transaction on
 * subscription. `delete` and `update` run immediately on the calling thread. A write commits only
 * when `setTransactionSuccessful` is reached before `endTransaction`, so an exception rolls it
 * back.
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
public final class ShapesDao_Impl extends ShapesDao {
  /**
   * Shared by every adapter and method; each write manages its own transaction on it.
   */
  private final RoomDatabase db;

  /**
   * INSERT OR REPLACE overwrites an existing row with the same `id` instead of raising a conflict.
   */
  private final EntityInsertionAdapter<Shape> __insertionAdapterOfShape;

  private final EntityDeletionOrUpdateAdapter<Shape> __deletionAdapterOfShape;

  private final EntityDeletionOrUpdateAdapter<Shape> __updateAdapterOfShape;

  /**
   * Reused by every `deleteAll`; `acquire` and `release` must be paired.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShapesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfShape = new EntityInsertionAdapter<Shape>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shapes` (`id`,`lat`,`lon`,`sequence`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shape value) {
        stmt.bindLong(1, value.getShapeId());
        stmt.bindDouble(2, value.getShapePtLon());
        stmt.bindDouble(3, value.getShapePtLat());
        stmt.bindLong(4, value.getShapePtSequence());
      }
    };
    this.__deletionAdapterOfShape = new EntityDeletionOrUpdateAdapter<Shape>(__db) {
      @Override
      public String createQuery() {
        // Only the shape's id is bound, so the other fields of the passed object are ignored.
        return "DELETE FROM `shapes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shape value) {
        stmt.bindLong(1, value.getShapeId());
      }
    };
    this.__updateAdapterOfShape = new EntityDeletionOrUpdateAdapter<Shape>(__db) {
      @Override
      public String createQuery() {
        // Slot 5 is the WHERE key; a shape whose id matches no row updates nothing.
        return "UPDATE OR ABORT `shapes` SET `id` = ?,`lat` = ?,`lon` = ?,`sequence` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shape value) {
        stmt.bindLong(1, value.getShapeId());
        stmt.bindDouble(2, value.getShapePtLon());
        stmt.bindDouble(3, value.getShapePtLat());
        stmt.bindLong(4, value.getShapePtSequence());
        // The id fills both slot 1 and slot 5, so the key column is written back unchanged while
        // selecting the row.
        stmt.bindLong(5, value.getShapeId());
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
  public Completable insert(final List<Shape> shapes) {
    // Deferred to subscription; the whole list is inserted in one transaction, so a failure
    // partway leaves none of it stored.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfShape.insert(shapes);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<Shape> shapes) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // One row id per input shape, in list order.
          List<Long> _result = __insertionAdapterOfShape.insertAndReturnIdsList(shapes);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final Shape shape) {
    // Runs immediately rather than on subscription, after Room checks that no suspending
    // transaction is open on this thread.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfShape.handle(shape);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Shape shape) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfShape.handle(shape);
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
        // Acquired before the transaction and released in `finally`, so the shared statement is
        // returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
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
  public Single<List<Shape>> getAll() {
    final String _sql = "SELECT * FROM shapes";
    // No bind arguments; the statement is kept until the callable's `finalize` releases it, so
    // resubscribing re-runs the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Shape>>() {
      @Override
      public List<Shape> call() throws Exception {
        // The cursor is closed in the `finally` whatever the mapping does.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up by name once before the loop; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          // Sized to the row count; an empty table yields an empty list rather than an error.
          final List<Shape> _result = new ArrayList<Shape>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Shape _item;
            _item = new Shape();
            final int _tmpShapeId;
            _tmpShapeId = _cursor.getInt(_cursorIndexOfId);
            _item.setShapeId(_tmpShapeId);
            final double _tmpShapePtLon;
            _tmpShapePtLon = _cursor.getDouble(_cursorIndexOfLat);
            _item.setShapePtLon(_tmpShapePtLon);
            final double _tmpShapePtLat;
            _tmpShapePtLat = _cursor.getDouble(_cursorIndexOfLon);
            _item.setShapePtLat(_tmpShapePtLat);
            final int _tmpShapePtSequence;
            _tmpShapePtSequence = _cursor.getInt(_cursorIndexOfSequence);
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
}
