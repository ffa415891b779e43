/*
 * Declares the Room data-access contract for the `shapes` table: on top of BaseDao it adds a
 * replacing batch insert that reports row ids, a full-table read and a delete-all, all returned as
 * RxJava types.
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
public abstract class ShapesDao implements BaseDao<Shape> {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	public abstract Single<List<Long>> insertAll(List<Shape> shapes);

	@Query("SELECT * FROM shapes")
	public abstract Single<List<Shape>> getAll();

	@Query("DELETE FROM shapes")
	public abstract Completable deleteAll();

}
