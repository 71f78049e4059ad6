package com.dorlelia.pos.checkout.payment

import kotlin.jvm.internal.Lambda
import unnamed.ConstraintSnapshot
import unnamed.LayoutScope
import unnamed.MutableStateHolder
import kotlin.Function0 as NullaryFunction
import kotlin.Unit as UnitValue
import unnamed.UpdateChannel

class PhoneNumberInlinedConstraintLayout1Lambda1(
											 private val scope: LayoutScope,
											 private val start: MutableStateHolder,
											 private val end: MutableStateHolder,
											 private val channel: UpdateChannel
) : Lambda<Any?>(0), NullaryFunction<Any?> {
	fun invoke_2() {
		val snapshot = ConstraintSnapshot(scope.container.copyState())
		// If either holder is still null, both receive this snapshot; otherwise the snapshot is
		// offered to channel and the holders stay as they are.
		if (start.value != null && end.value != null) {
			channel.offer(snapshot)
			return
		}
		start.value = snapshot
		end.value = start.value
	}

	override fun invoke(): Any? {
		invoke_2()
		return UnitValue
	}
}
