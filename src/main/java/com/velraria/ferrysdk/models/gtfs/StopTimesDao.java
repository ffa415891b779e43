/*
 * Room access to stop_times: read every row, bulk-insert rows while replacing conflicting ones and
 * getting their row ids back, and clear the table; StopTimesDao_Impl supplies the bodies.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class StopTimesDao implements BaseDao<StopTime> {
    @Query("SELECT * FROM stop_times")
    public abstract Single<List<StopTime>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertAll(List<StopTime> stopTimes);

    @Query("DELETE FROM stop_times")
    public abstract Completable deleteAll();
}
