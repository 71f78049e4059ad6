package unnamed

import kotlin.reflect.KClass

/**
 * The POS database's loyalty DAO. The database's tables hold no loyalty rows of their own in this
 * schema (a cart's rewards are stored with the cart, through the cart DAO), so it declares no
 * queries; the database still builds it under its holder.
 */
abstract class LoyaltyDao {
    companion object {
        /** The type converters this DAO needs from the database: none. */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
