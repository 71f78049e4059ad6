/*
 * Placement block for the in-progress constraint layout: given a placement scope, it asks the
 * measurer to lay out the measurables using the placeables already measured for them. The list and
 * map are cast without checks. A null placement scope throws NullPointerException from the !!
 * before anything is placed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1 as OneArgFunction

class `ACHPaymentDialogViewKt$ComposeInProgressView$$inlined$ConstraintLayout$2$1`(
	private val measurer: androidx.constraintlayout.compose.Measurer2,
	private val measurables: List<*>,
	private val placeableMap: Map<*, *>
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {

	operator fun invoke(placementScope: Placeable.PlacementScope?) {
		with(measurer) { placementScope!!.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
	}

	override operator fun invoke(arg: Any?): Any? {
		invoke(arg as Placeable.PlacementScope?)
		return Unit
	}
}
