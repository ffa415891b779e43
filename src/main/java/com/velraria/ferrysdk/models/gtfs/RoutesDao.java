/*
 * Declares Room reads and writes for the routes table as RxJava Single and Completable, which run
 * when subscribed. insertAll overwrites any rows it conflicts with.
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
public abstract class RoutesDao implements BaseDao<Route> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertAll(List<Route> routes);

    @Query("SELECT * FROM routes")
    public abstract Single<List<Route>> getAll();

    @Query("DELETE FROM routes")
    public abstract Completable deleteAll();

    /**
     * Matches route_type exactly, and a type with no rows gives an empty list.
     */
    @Query("SELECT * FROM routes WHERE route_type = :type")
    public abstract Single<List<Route>> getRoutesForType(int type);


}
