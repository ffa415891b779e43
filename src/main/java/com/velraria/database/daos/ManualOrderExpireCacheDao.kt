/*
 * Room data-access methods that read, add and remove cached manual-order ticket rows, either as
 * one-shot suspend calls or as observable LiveData.
 */
package com.velraria.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velraria.database.entities.ManualOrderExpireCacheEntity

@Dao
interface ManualOrderExpireCacheDao {

    @Query("SELECT * FROM ManualOrderExpireCaches")
    suspend fun getAll(): List<ManualOrderExpireCacheEntity>

    @Query("SELECT * FROM ManualOrderExpireCaches")
    fun getAllLiveData(): LiveData<List<ManualOrderExpireCacheEntity>>

    /**
     * A row with the same ticket number is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(manualEntity: ManualOrderExpireCacheEntity)

    @Delete
    suspend fun delete(manualEntity: ManualOrderExpireCacheEntity)

    /**
     * Uses Room's default abort strategy, so a duplicate ticket number fails the whole batch.
     */
    @Insert
    suspend fun insertAll(manualEntities: Array<ManualOrderExpireCacheEntity>)

    @Query("DELETE FROM ManualOrderExpireCaches")
    suspend fun deleteAll()

}
