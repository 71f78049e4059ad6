/*
 * Placement callback that makes the stored Measurer2 lay out the measured children within the
 * given placement scope. The measurables list and placeable map are cast to Compose's Measurable
 * and Placeable types before the call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.fragments.salesV2.invoiceDetails

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda

class `InvoiceSummaryProductRowKt$ShowItemTotal$$inlined$ConstraintLayout$2$1`(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
): Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit
{
    override fun invoke(scope: Placeable.PlacementScope)
    {
        with(this.measurer) { scope.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }
}
