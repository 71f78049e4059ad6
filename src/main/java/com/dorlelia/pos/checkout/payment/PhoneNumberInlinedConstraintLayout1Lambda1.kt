/*
 * Snapshots the layout scope's current constraints after composition. While start or end is still
 * null, the snapshot becomes both sets. Once both are set, later snapshots are offered to the
 * channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.RawConstraintSet as ConstraintSnapshot
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.MutableState as MutableStateHolder
import kotlin.Function0 as NullaryFunction
import kotlin.Unit as UnitValue
import kotlinx.coroutines.channels.Channel as UpdateChannel

class PhoneNumberInlinedConstraintLayout1Lambda1(
											 private val scope: ConstraintLayoutScope,
											 private val start: MutableStateHolder<ConstraintSnapshot?>,
											 private val end: MutableStateHolder<ConstraintSnapshot?>,
											 private val channel: UpdateChannel<ConstraintSnapshot>
) : Lambda<Any?>(0), NullaryFunction<Any?> {
	fun invoke_2() {
		// Cloning the container object keeps the snapshot from following later edits to the scope.
		val snapshot = ConstraintSnapshot(scope.containerObject.clone())
		if (start.value != null && end.value != null) {
			// trySend does not suspend. Its result is ignored, so a snapshot the channel cannot
			// take is dropped.
			channel.trySend(snapshot)
			return
		}
		start.value = snapshot
		// Reading start back gives end the same snapshot instance.
		end.value = start.value
	}

	override fun invoke(): Any? {
		invoke_2()
		return UnitValue
	}
}
