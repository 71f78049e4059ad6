package com.dorlelia.pos.checkout.giftcards

import kotlin.jvm.internal.Lambda

import unnamed.ConstraintSetChannel
import unnamed.ConstraintSnapshot
import unnamed.LayoutScope
import kotlin.Unit as UnitResult
import unnamed.WritableState
import kotlin.Function0 as ZeroArgFunction

class ActivationRowChannelLambda(
    private val scope: LayoutScope,
    private val start: WritableState,
    private val end: WritableState,
    private val channel: ConstraintSetChannel,
) : Lambda<Any>(0),
    ZeroArgFunction<Any> {

    override fun invoke(): Any {
        val snapshot: ConstraintSnapshot = ConstraintSnapshot(scope.container.copy())
        // On the first call, or after either state is cleared, both states receive the same
        // snapshot. After that, each new snapshot is offered to the channel instead.
        if (start.getValue() == null || end.getValue() == null) {
            start.setValue(snapshot)
            end.setValue(start.getValue())
        } else {
            channel.offer(snapshot)
        }
        return UnitResult
    }
}
