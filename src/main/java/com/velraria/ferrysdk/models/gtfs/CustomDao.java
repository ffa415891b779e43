/*
 * Declares a Room DAO with no query methods of its own.
 */
package com.velraria.ferrysdk.models.gtfs;

import androidx.room.Dao;

@Dao
public abstract class CustomDao {

}
