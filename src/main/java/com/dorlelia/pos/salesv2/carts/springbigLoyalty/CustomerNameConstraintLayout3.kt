/*
 * Each call flips remeasureRequesterState, from true to false or from false to true, so its value
 * always changes. It also sets knownDirty on constraintSet.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.Function0 as NoArgFunction
import androidx.compose.runtime.MutableState

class CustomerNameConstraintLayout3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : NoArgFunction<Any?> {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
