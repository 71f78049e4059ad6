package com.dorlelia.pos.checkout.giftcards.checkbalance

import androidx.constraintlayout.compose.c

import kotlin.jvm.internal.Lambda

import unnamed.d74
import unnamed.w37
import unnamed.ypb

/** Flips the remeasure state and marks the constraint set dirty. */
class CheckBalanceRemeasureToggle(
    private val remeasureRequesterState: w37,
    private val constraintSet: c)
    : Lambda<Any?>(0), d74 {
    override fun invoke(): Any? {
        // Flipping instead of setting true makes every call a state change, even two in a row. A
        // non-Boolean value throws.
        remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
        // Set after the flip, so the constraint set is marked dirty on every call.
        constraintSet.d = true
        return ypb.a
    }
}
