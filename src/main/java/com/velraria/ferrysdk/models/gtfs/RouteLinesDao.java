/*
 * Declares the Room operations on the route_lines table as RxJava types, so each one runs only
 * when its Single or Completable is subscribed. RouteLinesDao_Impl supplies the method bodies.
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
public abstract class RouteLinesDao implements BaseDao<RouteLines> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertAll(List<RouteLines> routeLines);

    @Query("SELECT * FROM route_lines")
    public abstract Single<List<RouteLines>> getAll();

    @Query("DELETE FROM route_lines")
    public abstract Completable deleteAll();


}
