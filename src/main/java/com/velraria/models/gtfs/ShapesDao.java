/*
 * Declares Room operations on the shapes table alongside those inherited from BaseDao: a replacing
 * bulk insert returning row ids, a full delete and a full read.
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
public abstract class ShapesDao implements BaseDao<Shape> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Single<List<Long>> insertAll(List<Shape> shapes);

    @Query("DELETE FROM shapes")
    public abstract Completable deleteAll();

    @Query("SELECT * FROM shapes")
    public abstract Single<List<Shape>> getAll();
}
