/*
 * A Room table row keyed only by ticket number, with no other columns.
 */
package com.velraria.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ManualOrderExpireCaches")
data class ManualOrderExpireCacheEntity(
    @PrimaryKey val ticketNumber: String
)
