package com.velraria.models.gtfs;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.Completable;

/**
 * calendar.txt rows. GeneralDao reads the table for the service ids of a date.
 */
@Dao
public abstract class CalendarDao implements BaseDao<Calendar> {
    @Query("DELETE FROM calendar")
    public abstract Completable deleteAll();
}
