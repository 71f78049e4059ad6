/*
 * Copies the scope's container object into a new raw constraint set on each call. While either
 * state is null, it stores the snapshot in both states. After that, each snapshot goes to the
 * channel through trySend, which never suspends, and its result is not checked.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.ConstraintLayoutScope as ConstraintScope
import androidx.constraintlayout.compose.RawConstraintSet as ConstraintSnapshot
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.MutableState as StateValue

class CustomerViewReference(private val scope: ConstraintScope, private val start: StateValue<ConstraintSnapshot?>, private val end: StateValue<ConstraintSnapshot?>, private val channel: Channel<ConstraintSnapshot>): Function0<Unit> {
	override fun invoke() {
		val snapshot = ConstraintSnapshot(scope.containerObject.clone())
		if (start.value != null && end.value != null) {
			channel.trySend(snapshot)
			return
		}
		start.value = snapshot
		end.value = start.value
	}
}
