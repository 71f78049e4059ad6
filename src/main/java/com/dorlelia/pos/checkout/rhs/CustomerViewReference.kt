package com.dorlelia.pos.checkout.rhs

import unnamed.ConstraintScope
import unnamed.ConstraintSnapshot
import unnamed.EventChannel
import unnamed.StateValue

class CustomerViewReference(private val scope: ConstraintScope, private val start: StateValue<ConstraintSnapshot?>, private val end: StateValue<ConstraintSnapshot?>, private val channel: EventChannel<ConstraintSnapshot>): Function0<Unit> {
	override fun invoke() {
		val snapshot = ConstraintSnapshot(scope.container.copyObject())
		// The first call stores the snapshot in both start and end; every later snapshot goes only
		// to the channel.
		if (start.value != null && end.value != null) {
			channel.post(snapshot)
			return
		}
		start.value = snapshot
		end.value = start.value
	}
}
