package com.dorlelia.pos.checkout.payment

import kotlin.jvm.internal.Lambda
import unnamed.LayoutPlacement
import unnamed.OneArgFunction
import unnamed.VoidResult

/**
 * Placement lambda that passes the placement scope, together with the captured measurables and
 * placeableMap, to measurer.f.
 */
class InProgressMeasureLambda(
	private val measurer: androidx.constraintlayout.compose.e,
	private val measurables: List<*>,
	private val placeableMap: Map<*, *>
) : Lambda<Any?>(1), OneArgFunction {

	operator fun invoke(placementScope: LayoutPlacement.Scope?) {
		measurer.f(placementScope, measurables, placeableMap)
	}

	override operator fun invoke(arg: Any?): Any? {
		invoke(arg as LayoutPlacement.Scope?)
		return VoidResult.INSTANCE
	}
}
