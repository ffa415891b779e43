package com.velraria.models.gtfs;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Reads are Singles and the table wipe is a Completable. Per-row insert, update and delete come
 * from BaseDao.
 */
public abstract class RoutesDao implements BaseDao<Route> {
    public abstract Single<List<Route>> getAll();

    public abstract Completable deleteAll();

    public abstract Single<List<Route>> getRoutesForType(int routeType);

    public abstract Single<List<Long>> insertAll(List<Route> routes);
}
