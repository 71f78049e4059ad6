/*
 * Placement block that runs measurer.performLayout within the given placement scope, using the
 * measurables and placeableMap captured at construction. Both are cast to typed collections
 * without checking their elements, so an entry of the wrong type fails only later, when
 * performLayout uses it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2

public class `GiftCardActivationContentV2ViewKt$composeGiftCardActivationUI$lambda$0$$inlined$ConstraintLayout$2$1`(private val measurer: Measurer2, private val measurables: List<*>, private val placeableMap: Map<*, *>) : (Placeable.PlacementScope) -> Unit {
    public override fun invoke(placementScope: Placeable.PlacementScope): Unit {
        with(measurer) { placementScope.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) };
    }

}
