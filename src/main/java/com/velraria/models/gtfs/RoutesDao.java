/*
 * Room DAO for the routes table: list all routes, list routes of one route_type, clear the table,
 * and bulk insert-or-replace returning row ids.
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
public abstract class RoutesDao implements BaseDao<Route> {
    @Query("SELECT * FROM routes")
    public abstract Single<List<Route>> getAll();

    @Query("DELETE FROM routes")
    public abstract Completable deleteAll();

    /**
     * routeType is bound as a query parameter; if no route has that type, the Single emits an
     * empty list.
     */
    @Query("SELECT * FROM routes WHERE route_type = :routeType")
    public abstract Single<List<Route>> getRoutesForType(int routeType);

    /**
     * REPLACE lets an incoming route overwrite a stored one with the same key; one row id is
     * emitted per element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertAll(List<Route> routes);
}
