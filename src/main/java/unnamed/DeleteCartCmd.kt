package unnamed

import kotlin.uuid.Uuid

/**
 * Deletes the stored cart with this id; nothing happens when none is stored (see
 * CartDao.performPersistenceStateChangeOperation).
 */
class DeleteCartCmd(@JvmField val cartId: Uuid) : NonInstantiable6(0) {
    override fun equals(other: Any?): Boolean = this === other || (other is DeleteCartCmd && cartId == other.cartId)

    override fun hashCode(): Int = cartId.hashCode()

    override fun toString(): String = "DeleteCartCmd(cartId=$cartId)"
}
