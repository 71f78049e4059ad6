package unnamed

import kotlin.uuid.Uuid

/**
 * The key that the cart's products are looked up and grouped by: the product's catalog id.
 */
data class ProductUuidKey(@JvmField val uuid: Uuid) {
    companion object {
        /** The catalog id a key may be built from (the Java mappers check it first): a null id throws. */
        @JvmStatic
        fun requireNonNull(uuid: Uuid?): Uuid = requireNotNull(uuid) { "catalog id" }

        /** A catalog id in the key's printed form (the results' toString: "ProductUuidKey(uuid=...)"). */
        @JvmStatic
        fun asString(uuid: Uuid): String = ProductUuidKey(uuid).toString()
    }
}
