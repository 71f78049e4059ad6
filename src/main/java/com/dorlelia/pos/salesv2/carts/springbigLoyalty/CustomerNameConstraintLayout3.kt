package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import androidx.constraintlayout.compose.c
import kotlin.Function0 as NoArgFunction
import unnamed.w37

class CustomerNameConstraintLayout3(
    private val remeasureRequesterState: w37<Boolean>,
    private val constraintSet: c,
) : NoArgFunction<Any?> {
    override fun invoke() {
        // Flipping instead of setting true gives a different value on every call, even when calls
        // come back to back.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
