/*
 * Stores and reads ticket numbers in the single-column ManualOrderExpireCaches table through Room.
 * One RoomDatabase is shared by all methods. The constructor builds reusable insert, delete and
 * delete-all statements once, and each write method runs one of them inside a transaction on
 * Room's coroutine executor, delivering its result through the Continuation. getAll reads the
 * table once as a suspend call. getAllLiveData returns a LiveData that reruns the same query after
 * Room reports the table as changed, including after the writes here.
 */
package com.velraria.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velraria.database.entities.ManualOrderExpireCacheEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ManualOrderExpireCacheDao_Impl implements ManualOrderExpireCacheDao {
    private final RoomDatabase __db;

    /**
     * Reused by insert and insertAll; with INSERT OR REPLACE, a row that clashes with an existing
     * one on a unique or primary key constraint replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<ManualOrderExpireCacheEntity> __insertionAdapterOfManualOrderExpireCacheEntity;

    /**
     * Deletes rows by ticketNumber, running the statement once for each entity handed to handle.
     */
    private final EntityDeletionOrUpdateAdapter<ManualOrderExpireCacheEntity> __deletionAdapterOfManualOrderExpireCacheEntity;

    /**
     * The statement is compiled once and lent out through acquire and release, so each caller must
     * release it when done.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ManualOrderExpireCacheDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfManualOrderExpireCacheEntity = new EntityInsertionAdapter<ManualOrderExpireCacheEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `ManualOrderExpireCaches` (`ticketNumber`) VALUES (?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    final ManualOrderExpireCacheEntity value) {
                // A null ticket number binds SQL NULL to parameter 1, the only placeholder.
                if (value.getTicketNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getTicketNumber());
                }
            }
        };
        this.__deletionAdapterOfManualOrderExpireCacheEntity = new EntityDeletionOrUpdateAdapter<ManualOrderExpireCacheEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `ManualOrderExpireCaches` WHERE `ticketNumber` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    final ManualOrderExpireCacheEntity value) {
                // With a null ticket number the WHERE clause compares against NULL, which is never
                // true in SQL, so no row is deleted.
                if (value.getTicketNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getTicketNumber());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM ManualOrderExpireCaches";
                return _query;
            }
        };
    }

    @Override
    public Object insertAll(
            final ManualOrderExpireCacheEntity[] manualOrderExpireCacheEntity,
            final Continuation<? super Unit> $completion) {
        // The true flag makes Room run the callable in its transaction context.
        // setTransactionSuccessful is reached only when the whole array is inserted; if any row
        // throws, endTransaction rolls back every row of this call, so the array goes in all or
        // nothing.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfManualOrderExpireCacheEntity.insert(manualOrderExpireCacheEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final ManualOrderExpireCacheEntity manualOrderExpireCacheEntity,
            final Continuation<? super Unit> $completion) {
        // Same transaction pattern as insertAll for a single entity; after the rollback an
        // exception reaches the caller.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfManualOrderExpireCacheEntity.insert(manualOrderExpireCacheEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final ManualOrderExpireCacheEntity manualOrderExpireCacheEntity,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // When no row matches, nothing is deleted and no error is raised; the
                    // affected-row count is discarded.
                    __deletionAdapterOfManualOrderExpireCacheEntity.handle(manualOrderExpireCacheEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, after endTransaction, so it goes back to the shared slot even if the
                // delete or the commit throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(
            final Continuation<? super List<ManualOrderExpireCacheEntity>> $completion) {
        final String _sql = "SELECT * FROM ManualOrderExpireCaches";
        // Zero bind arguments, since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal lets a cancelled coroutine abort the query while it runs.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs this read outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ManualOrderExpireCacheEntity>>() {
            @Override
            public List<ManualOrderExpireCacheEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Throws if the result lacks a ticketNumber column, rather than reading from a
                    // wrong index.
                    final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketNumber");
                    // Presized to the row count; an empty table gives an empty list, never null.
                    final List<ManualOrderExpireCacheEntity> _result = new ArrayList<ManualOrderExpireCacheEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ManualOrderExpireCacheEntity _item;
                        final String _tmpTicketNumber;
                        if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
                            _tmpTicketNumber = null;
                        } else {
                            _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
                        }
                        _item = new ManualOrderExpireCacheEntity(_tmpTicketNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Both the cursor and the query are released here because this query runs only
                    // once.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public LiveData<List<ManualOrderExpireCacheEntity>> getAllLiveData() {
        final String _sql = "SELECT * FROM ManualOrderExpireCaches";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Registering the table name lets the invalidation tracker run call again after
        // ManualOrderExpireCaches changes; false keeps the query outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ManualOrderExpireCaches"}, false, new Callable<List<ManualOrderExpireCacheEntity>>() {
            @Override
            public List<ManualOrderExpireCacheEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketNumber");
                    final List<ManualOrderExpireCacheEntity> _result = new ArrayList<ManualOrderExpireCacheEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ManualOrderExpireCacheEntity _item;
                        final String _tmpTicketNumber;
                        if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
                            _tmpTicketNumber = null;
                        } else {
                            _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
                        }
                        _item = new ManualOrderExpireCacheEntity(_tmpTicketNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query statement has to survive for later
                    // reruns of call.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is reused by every rerun, so it is released only when this
                // callable is garbage collected.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since the only column is a String.
        return Collections.emptyList();
    }
}
