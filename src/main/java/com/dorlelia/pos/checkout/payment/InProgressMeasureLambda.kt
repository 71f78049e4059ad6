package com.dorlelia.pos.checkout.payment

import kotlin.jvm.internal.Lambda
import unnamed.LayoutPlacement
import kotlin.Function1 as OneArgFunction
import kotlin.Unit as VoidResult

/**
 * Placement lambda that passes the placement scope, together with the captured measurables and
 * placeableMap, to measurer.f.
 */
class InProgressMeasureLambda(
	private val measurer: androidx.constraintlayout.compose.e,
	private val measurables: List<*>,
	private val placeableMap: Map<*, *>
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {

	operator fun invoke(placementScope: LayoutPlacement.Scope?) {
		measurer.f(placementScope, measurables, placeableMap)
	}

	override operator fun invoke(arg: Any?): Any? {
		invoke(arg as LayoutPlacement.Scope?)
		return VoidResult
	}
}
