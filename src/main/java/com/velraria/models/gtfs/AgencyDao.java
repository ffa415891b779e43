package com.velraria.models.gtfs;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.Completable;

/**
 * agency.txt rows. Only the BaseDao writes and the table wipe are needed.
 */
@Dao
public abstract class AgencyDao implements BaseDao<Agency> {
    @Query("DELETE FROM agency")
    public abstract Completable deleteAll();
}
