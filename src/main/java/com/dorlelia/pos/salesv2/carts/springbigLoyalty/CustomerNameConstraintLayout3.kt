@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as c
import kotlin.Function0 as NoArgFunction
import androidx.compose.runtime.MutableState as w37

class CustomerNameConstraintLayout3(
    private val remeasureRequesterState: w37<Boolean>,
    private val constraintSet: c,
) : NoArgFunction<Any?> {
    override fun invoke() {
        // Flipping instead of setting true gives a different value on every call, even when calls
        // come back to back.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
