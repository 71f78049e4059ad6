/*
 * Placement block that has the captured measurer lay out the captured measurables, using the
 * already measured placeables, within the placement scope it is given. Both collections are cast
 * unchecked, so a wrong element type fails only when an element is used.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.refunds

import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import kotlin.Function1 as UnaryFunction
import kotlin.Unit

public class PaymentViewMeasureBlock(
    private val `$measurer`: Measurer2,
    private val `$measurables`: List<Any>,
    private val `$placeableMap`: Map<Any, Any>,
) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {
    public fun invoke(placementScope: Placeable.PlacementScope) {
        with(`$measurer`) { placementScope.performLayout(`$measurables` as List<Measurable>, `$placeableMap` as Map<Measurable, Placeable>) }
    }

    override fun invoke(value: Any?): Any? {
        invoke(value as Placeable.PlacementScope)
        return Unit
    }
}
