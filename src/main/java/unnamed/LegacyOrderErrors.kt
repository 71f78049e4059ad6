package unnamed

import net.elrozo.domain.cart.commands.orders.legacy.LegacyOrderState

/*
 * The legacy order checks' failures the cart screen shows (ShoppingCartContentV2.showLegacyOrderError),
 * beside the customer id kinds (CustomerGovernmentIdExpired, CustomerMedicalIDExpired), the stock
 * one (NoAvailability) and the three states of LegacyOrderState. Each product is its key and shown name.
 */

/** Products whose price is below the taxes it includes. */
data class PriceBelowTaxes(@JvmField val items: List<Pair<ProductUuidKey, ProductName>>) : LegacyOrderState(0)

/** Products whose price, with its discounts, is below zero. */
data class NegativePrice(@JvmField val items: List<Pair<ProductUuidKey, ProductName>>) : LegacyOrderState(0)

/** The cart holds more lines than a cart may (50); lineCount is how many it holds. */
data class TooManyLines(@JvmField val lineCount: Int) : LegacyOrderState(0)

/** Products the customer's type may not buy (medical-only for a recreational customer, or the reverse). */
data class CustomerTypeMismatch(@JvmField val items: List<ProductRestriction>) : LegacyOrderState(0)

/** A medical-only product for a recreational customer. */
typealias MedicalToRecreational = MedicalOnly

/** A recreational-only product for a medical customer. */
typealias RecreationalToMedical = RecreationalOnly
