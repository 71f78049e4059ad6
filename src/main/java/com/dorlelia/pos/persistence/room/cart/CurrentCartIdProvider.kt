/*
 * Reads the current cart id from the DAO as a Java UUID and returns it as a Kotlin Uuid.
 */
package com.dorlelia.pos.persistence.room.cart

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid
import unnamed.CurrentCartIdSource

@OptIn(ExperimentalUuidApi::class)
class CurrentCartIdProvider(
    val dao: CartDao
): CurrentCartIdSource {
    override suspend fun getCurrentCartId(): Uuid? {
        // A null id from the DAO is returned as null. Only a present id is converted.
        val java = dao.getCurrentCartId() ?: return null
        return java.toKotlinUuid()
    }
}
