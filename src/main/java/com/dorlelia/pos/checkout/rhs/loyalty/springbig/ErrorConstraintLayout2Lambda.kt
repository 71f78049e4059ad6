/*
 * Nothing is measured here: the list and map are fixed when the instance is built, so every
 * placement replays the same measurables and placeables through the Measurer2.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import kotlin.Function1
import kotlin.Unit
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

/**
 * Forwards each placement scope to measurer.performLayout with the measurables and map captured at creation.
 */
class ErrorConstraintLayout2Lambda(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun invoke(result: Placeable.PlacementScope) {
        // performLayout is a member extension of Measurer2 on PlacementScope, which is why it
        // needs with(measurer). The unchecked casts assume the list holds only Measurables and the
        // map pairs them with Placeables.
        with(measurer) { result.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }

    /**
     * Any argument that is not a PlacementScope throws ClassCastException, and the result is
     * always Unit.
     */
    override fun invoke(o: Any?): Any? {
        invoke(o as Placeable.PlacementScope)
        return Unit
    }
}
