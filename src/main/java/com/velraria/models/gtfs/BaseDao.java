package com.velraria.models.gtfs;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import io.reactivex.Completable;

import java.util.List;

/**
 * Writes shared by every GTFS DAO. DaoUtils picks the DAO by file name and calls insert with the
 * parsed rows; a row whose key already exists replaces the stored one.
 */
public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(List<T> obj);

    @Delete
    void delete(T obj);

    @Update
    void update(T obj);
}
