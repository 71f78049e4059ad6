/*
 * Pairs an Override flag with a WhenNot string list that may be null.
 */
package com.dorlelia.pos.models.sales.purchaselimit

data class ServiceGramLimit(
    val Override: Boolean,
    val WhenNot: List<String>?,
)
