package unnamed

/** A product's catalog item id as a map key (the checkout log's products by id): the product key. */
typealias CatalogItemId = ProductUuidKey
