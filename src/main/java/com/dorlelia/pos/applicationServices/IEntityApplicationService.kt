/*
 * Suspending contract fetching an entity, entity list or count by integer id, returning untyped
 * results.
 */
package com.dorlelia.pos.applicationServices

interface IEntityApplicationService {
    suspend fun getEntity(id: Int): Any
    suspend fun getEntityList(id: Int): Any
    suspend fun getEntityCount(id: Int): Any
}
