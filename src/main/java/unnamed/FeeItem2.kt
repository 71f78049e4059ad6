package unnamed

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails

/**
 * The sales event logger's name for the details of one product of the sale (the event's
 * productDetails values, keyed by the product's catalog id).
 */
typealias FeeItem2 = IProductDetails
