package com.velraria.models.gtfs;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Adds bulk read, wipe and id-returning insert to the BaseDao operations.
 */
public abstract class RouteLinesDao implements BaseDao<RouteLines> {
    public abstract Single<List<RouteLines>> getAll();

    public abstract Completable deleteAll();

    public abstract Single<List<Long>> insertAll(List<RouteLines> routeLines);
}
