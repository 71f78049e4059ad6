/*
 * Runs the placement step for the Last Name constraint layout. It receives a placement scope and
 * passes the captured children and their measured placeables to the measurer's performLayout,
 * which positions them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1 as UnaryFunction

class `ACHPaymentDialogViewKt$LastName$$inlined$ConstraintLayout$2$1`(
											 private val measurer: Measurer2,
											 private val measurables: List<*>,
											 private val placeableMap: Map<*, *>
) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {
	fun invoke(placementScope: Placeable.PlacementScope) {
		// Both casts are unchecked and the element types are not verified, so a wrongly typed list
		// or map fails only when the measurer reads it.
		with(measurer) { placementScope.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
	}

	/**
	 * The generic entry point casts its argument, which throws ClassCastException for anything but
	 * a placement scope, and always returns Unit.
	 */
	override fun invoke(o: Any?): Any? {
		invoke(o as Placeable.PlacementScope)
		return Unit
	}
}
