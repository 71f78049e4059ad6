package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.e
import unnamed.a78

public class MeasuredLayoutPlacer(private val measurer: e, private val measurables: List<*>, private val placeableMap: Map<*, *>) : (a78.a) -> Unit {
    public override fun invoke(placementScope: a78.a): Unit {
        measurer.f(placementScope, measurables, placeableMap);
    }

}
