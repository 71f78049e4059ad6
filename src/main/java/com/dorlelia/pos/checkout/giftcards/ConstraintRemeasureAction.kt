/*
 * On each call, flips remeasureRequesterState and sets constraintSet.knownDirty to true. A flip
 * always changes the stored boolean, so two calls in a row still yield two distinct state changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState

public class ConstraintRemeasureAction(private val remeasureRequesterState: MutableState<Boolean>, private val constraintSet: ConstraintSetForInlineDsl) : () -> Unit {
    public override fun invoke(): Unit {
        remeasureRequesterState.value = !remeasureRequesterState.value;
        constraintSet.knownDirty = true;
    }

}
