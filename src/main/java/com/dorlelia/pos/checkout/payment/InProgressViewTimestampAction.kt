/*
 * Captures the layout scope's container as a RawConstraintSet snapshot and publishes it for the
 * in-progress content's side effect. While start or end is null, both are set to the same
 * snapshot. Once both are set, each later snapshot goes to the channel through trySend, which does
 * not suspend and whose failed result is ignored, dropping the snapshot.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel as ConstraintSetQueue
import androidx.constraintlayout.compose.RawConstraintSet as ConstraintSnapshot
import androidx.constraintlayout.compose.ConstraintLayoutScope as InlineLayoutScope
import kotlin.Function0 as NoArgFunction
import androidx.compose.runtime.MutableState as ObservableValue
import kotlin.Unit as VoidResult

class InProgressViewTimestampAction(
	private val scope: InlineLayoutScope,
	private val start: ObservableValue<ConstraintSnapshot?>,
	private val end: ObservableValue<ConstraintSnapshot?>,
	private val channel: ConstraintSetQueue<ConstraintSnapshot>
) : Lambda<Any?>(0), NoArgFunction<Any?> {
	override operator fun invoke(): Any? {
		val snapshot = ConstraintSnapshot(scope.containerObject.clone())
		if(start.value == null || end.value == null) {
			start.value = snapshot
			end.value = start.value
		} else {
			channel.trySend(snapshot)
		}
		return VoidResult
	}
}
