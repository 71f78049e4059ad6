package com.dorlelia.pos.checkout.giftcards.checkbalance

import kotlin.jvm.internal.Lambda

import unnamed.d74
import unnamed.mz1
import unnamed.pa1
import unnamed.tw8
import unnamed.w37
import unnamed.ypb

/**
 * Takes a snapshot of the layout's constraints. The first snapshot fills the start and end states,
 * later ones are sent through the channel.
 */
class CheckBalanceConstraintSetter(
    private val scope: mz1,
    private val start: w37,
    private val end: w37,
    private val channel: pa1)
    : Lambda<Any?>(0), d74 {
    /**
     * Only the current layout's constraints are captured here; the start and end states hold whole
     * snapshots, not single references.
     */
    override fun invoke(): Any? {
        val startId = tw8(scope.a_4.G_2())
        // If either state is still empty, both get the same snapshot, so there is nothing to move
        // between yet; later snapshots go to the channel.
        if (start.value == null || end.value == null) {
            start.value = startId
            end.value = start.value
        } else {
            channel.j(startId)
        }
        return ypb.a
    }
}
