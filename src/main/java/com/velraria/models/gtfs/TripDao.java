/*
 * Abstract contract for reading and writing Trip records, adding trip lookups, bulk insert and a
 * table-wide delete to BaseDao, each returned as a deferred RxJava Single or Completable.
 */
package com.velraria.models.gtfs;

import com.velraria.models.gtfs.query.VesselInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

abstract public class TripDao implements BaseDao<Trip> {
    abstract public Single<VesselInfo> getTripInfo(String trip_id, int today);

    abstract public Single<Trip> getTrip(String trip_id);

    abstract public Single<List<Trip>> getAll();

    abstract public Single<List<Long>> insertAll(List<Trip> trip);

    abstract public Completable deleteAll();

}
