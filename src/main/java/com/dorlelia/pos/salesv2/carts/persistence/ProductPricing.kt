package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import unnamed.ProductFull

/**
 * The product as the pricing reads it (ProductDetailsMapper.buildProductModel): its prices, tiers
 * and group prices; fallbackPrice stands in only when the product has no base regular price.
 */
fun IProductDetails.toPricingProduct(fallbackPrice: BigDecimal): ProductFull =
    ProductDetailsMapper.buildProductModel(this, fallbackPrice)
