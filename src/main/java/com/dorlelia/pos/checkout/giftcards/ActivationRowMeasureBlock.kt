package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import kotlin.Function1
import unnamed.Placeables
import kotlin.Unit

// Places the measured children through the measurer.
class ActivationRowMeasureBlock(
	private val measurer: e,
	private val measurables: List<*>,
	private val placeableMap: Map<*, *>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
	/**
	 * Placement is delegated to the measurer, using the measurables and placeables captured when
	 * this block was built.
	 */
	fun invoke(placementScope: Placeables.LayoutMeasureScope) {
		measurer.f(placementScope, measurables, placeableMap)
	}

	override fun invoke(placementScope: Any?): Any? {
		invoke(placementScope as Placeables.LayoutMeasureScope)
		return Unit
	}
}
