package unnamed

import kotlin.uuid.Uuid

/** A catalog item's id, as the product search filters take the catalog items to search. */
data class CatalogId(val id: Uuid)
