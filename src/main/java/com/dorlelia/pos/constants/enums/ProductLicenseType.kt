package com.dorlelia.pos.constants.enums

/**
 * The licence a product is sold under, read from its "Product License Type" detail by name; Both
 * when it has none. The search filter has its own copy (net.elrozo...productsearch).
 */
enum class ProductLicenseType {
    Medical,
    Recreational,
    Both
}
