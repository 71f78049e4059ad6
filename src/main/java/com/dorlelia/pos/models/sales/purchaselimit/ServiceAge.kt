/*
 * Holds an age range as two integer bounds, MinAge and MaxAge.
 */
package com.dorlelia.pos.models.sales.purchaselimit

data class ServiceAge(
    val MinAge: Int,
    val MaxAge: Int,
)
