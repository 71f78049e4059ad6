package com.dorlelia.pos.checkout.payment

import kotlin.jvm.internal.Lambda
import unnamed.ConstraintSetQueue
import unnamed.ConstraintSnapshot
import unnamed.InlineLayoutScope
import kotlin.Function0 as NoArgFunction
import unnamed.ObservableValue
import kotlin.Unit as VoidResult

class InProgressViewTimestampAction(
	private val scope: InlineLayoutScope,
	private val start: ObservableValue,
	private val end: ObservableValue,
	private val channel: ConstraintSetQueue
) : Lambda<Any?>(0), NoArgFunction<Any?> {
	/**
	 * If start or end is unset, both get the same snapshot. Once both are set, later snapshots go
	 * to channel instead.
	 */
	override operator fun invoke(): Any? {
		val snapshot = ConstraintSnapshot(scope.userstate.copy())
		if(start.value == null || end.value == null) {
			start.value = snapshot
			end.value = start.value
		} else {
			channel.trySend(snapshot)
		}
		return VoidResult
	}
}
