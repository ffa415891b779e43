/*
 * Room DAO for calendar_dates that adds bulk insert, clearing and reading every row to the BaseDao
 * operations.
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
public abstract class CalendarDatesDao implements BaseDao<CalendarDates> {

    /**
     * A row with a matching key is replaced. The Single emits the row ids in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertAll(List<CalendarDates> stops);

    @Query("DELETE FROM calendar_dates")
    public abstract Completable deleteAll();

    @Query("SELECT * FROM calendar_dates")
    public abstract Single<List<CalendarDates>> getAll();
}
