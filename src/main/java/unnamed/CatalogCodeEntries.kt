package unnamed

/*
 * A catalog item's code entries as the cart keeps them (CatalogItemDetail's manufacturer SKUs,
 * vendor SKUs and UPCs): ProductDetailsMapper builds them from the product's API entries (the
 * value, its description, and the name and id of the entity it belongs to); CartMappers stores them
 * as the catalog item's tag, note and link rows (value, description, entityName, entityId) and
 * reads them back, keeping the first entry of each code.
 */

/** A manufacturer SKU of a catalog item. */
data class Keyword(
    @JvmField val code: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val sortOrder: Int,
) {
    /** The code under the item matcher's name (a search matches it). */
    @JvmField val value: String = code
}

/** A vendor SKU of a catalog item. */
data class VendorSkuEntry(
    @JvmField val code: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val sortOrder: Int,
) {
    /** The code under the item matcher's name (a search matches it). */
    @JvmField val value: String = code

    // The sale record's names (CovaSalesSaleMapper's CovaSalesIdentifier, as VendorSku2 names them): the
    // entries are filled as (value, description, entity name, entity id), so the identifier's type is the
    // API entry's description, held as [name], the entity's name is held as [description] and its id as [sortOrder].
    @JvmField val type: String = name
    @JvmField val entityName: String = description
    @JvmField val entityId: Int = sortOrder
}

/** A UPC of a catalog item. */
data class Term(
    @JvmField val code: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val sortOrder: Int,
) {
    /** The code under the item matcher's name (a search matches it). */
    @JvmField val value: String = code
}
