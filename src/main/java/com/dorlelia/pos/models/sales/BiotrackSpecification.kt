/*
 * Holds an invoice item's net weight, which may be null.
 */
package com.dorlelia.pos.models.sales

import java.math.BigDecimal

data class BiotrackSpecification (
    val NetWeight: BigDecimal?
)
