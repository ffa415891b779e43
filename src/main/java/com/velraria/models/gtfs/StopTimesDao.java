/*
 * Declares Room operations on the stop_times table alongside those inherited from BaseDao: a bulk
 * insert that replaces conflicting rows and returns row ids, a full delete and a full read.
 */
package com.velraria.models.gtfs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class StopTimesDao implements BaseDao<StopTime> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertAll(List<StopTime> stops);

    @Query("DELETE FROM stop_times")
    public abstract Completable deleteAll();

    @Query("SELECT * FROM stop_times")
    public abstract Single<List<StopTime>> getAll();
}
