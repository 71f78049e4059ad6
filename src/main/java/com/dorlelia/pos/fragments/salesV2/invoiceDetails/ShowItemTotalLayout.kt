package com.dorlelia.pos.fragments.salesV2.invoiceDetails

import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import unnamed.LayoutMeasureScope

/**
 * Measure block that passes the scope, measurables and placeable map to the measurer unchanged.
 */
class ShowItemTotalLayout(
    private val measurer: e,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
): Lambda<Unit>(1), (LayoutMeasureScope.Scope) -> Unit
{
    override fun invoke(scope: LayoutMeasureScope.Scope)
    {
        this.measurer.f(
            scope,
            this.measurables,
            this.placeableMap
        )
    }
}
