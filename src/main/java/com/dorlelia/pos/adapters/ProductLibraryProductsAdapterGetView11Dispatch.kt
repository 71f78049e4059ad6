/*
 * Shows fetched product details by handing them to the product details content screen.
 */
package com.dorlelia.pos.adapters

import com.dorlelia.pos.fragments.content.ProductDetailsContent
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails

internal suspend fun dispatchProductDetails(product2: IProductDetails) = ProductDetailsContent.show(product2)
