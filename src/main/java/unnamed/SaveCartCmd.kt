package unnamed

/**
 * Saves this cart over the stored one (see CartDao.performPersistenceStateChangeOperation).
 */
class SaveCartCmd(@JvmField val cart: Cart) : NonInstantiable6(0) {
    override fun equals(other: Any?): Boolean = this === other || (other is SaveCartCmd && cart == other.cart)

    override fun hashCode(): Int = cart.hashCode()

    override fun toString(): String = "SaveCartCmd(cart=$cart)"
}
