package com.velraria.models.gtfs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Realtime trip updates. A row with the same trip and stop sequence replaces the stored one, and
 * deleteAll drops the realtime data before a new session.
 */
@Dao
public abstract class TripUpdateDAO implements BaseDao<TripUpdate> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertAll(List<TripUpdate> tripUpdates);

    @Query("DELETE FROM trip_updates")
    public abstract Completable deleteAll();

    @Query("SELECT * FROM trip_updates")
    public abstract Single<List<TripUpdate>> getAll();
}
