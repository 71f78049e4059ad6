package unnamed

/**
 * A cart line as the purchase-limit gauges see it (see ProductFull.toDomainCart and
 * IGetGauges.getGauges) is the first commit's LineItem4: the catalog item, its regulatory product
 * type (the retail marijuana product type of its specifications), its specifications by key, the quantity, the product
 * name (description) and the package's cannabinoid ranges, in that order. LineItemUtils and the
 * gauge provider read it so.
 */
typealias LineItem = LineItem4
