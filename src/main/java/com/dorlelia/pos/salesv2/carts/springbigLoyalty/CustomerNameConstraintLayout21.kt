/*
 * Placement step: when invoked with a placement scope, it has measurer perform the layout for the
 * given measurables using their measured placeables. Both collections are untyped and cast
 * unchecked.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import kotlin.Function1

class CustomerNameConstraintLayout21(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(event: Placeable.PlacementScope) {
        with(measurer) { event.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }
}
