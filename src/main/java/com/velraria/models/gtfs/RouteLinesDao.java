/*
 * Room DAO for the route_lines table: read all rows, clear the table and bulk-insert;
 * RouteLinesDao_Impl supplies the bodies.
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
public abstract class RouteLinesDao implements BaseDao<RouteLines> {
    @Query("SELECT * FROM route_lines")
    public abstract Single<List<RouteLines>> getAll();

    @Query("DELETE FROM route_lines")
    public abstract Completable deleteAll();

    /**
     * REPLACE makes a row with an existing key overwrite the stored one; the Single emits one row
     * id for each inserted element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertAll(List<RouteLines> routeLines);
}
