/*
 * Wraps a product's tax result lines, which default to null.
 */
package com.dorlelia.pos.models.productlibrary

import com.dorlelia.pos.models.sales.TaxResultLineItem

import java.io.Serializable

data class AggregatorTaxDetails(var Lines: List<TaxResultLineItem>? = null): Serializable
