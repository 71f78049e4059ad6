/*
 * Holds a DAO and a list of operations; invoking it passes both to
 * CartDaoDefaults.saveOperationsToDb.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Operation

internal class SaveOperationsAction(
    private val dao: CartDao_Impl,
    private val operations: List<Operation>,
) {
    suspend operator fun invoke() {
        CartDaoDefaults.saveOperationsToDb(dao, operations)
    }
}
