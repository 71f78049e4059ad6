package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import unnamed.MutableValue
import kotlin.Function0 as NoArgFunction

class LineViewConstraintLayout3Remeasure(
    private val remeasureRequesterState: MutableValue<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : NoArgFunction<Any?> {
    override fun invoke() {
        // Negating the flag changes the state on every call. knownDirty marks the constraint set
        // as dirty.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
