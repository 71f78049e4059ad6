package com.dorlelia.pos.persistence.room.caching.customers

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * One cached customer: its id and the JSON of the whole [com.dorlelia.pos.models.customer.Customer].
 * Rows are keyed by an auto-generated row id; upserting a customer deletes its old row first.
 */
@Entity(tableName = "customers")
data class CustomerEntity(
    @PrimaryKey(autoGenerate = true) val uid: Long?,
    @ColumnInfo(name = "customerId") val id: UUID,
    @ColumnInfo(name = "json") val customerJson: String,
    val lastUpdatedTimeStamp: Long = System.currentTimeMillis(),
)
