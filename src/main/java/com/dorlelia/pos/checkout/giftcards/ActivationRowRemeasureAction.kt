/*
 * Toggles remeasureRequesterState and marks constraintSet.knownDirty on each call. Toggling,
 * rather than setting true, makes the stored value differ from its previous value every time, even
 * after repeated calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState

public class ActivationRowRemeasureAction(private val remeasureRequesterState: MutableState<Boolean>, private val constraintSet: ConstraintSetForInlineDsl) : () -> Unit {
    public override fun invoke(): Unit {
        remeasureRequesterState.value = !remeasureRequesterState.value;
        constraintSet.knownDirty = true;
    }

}
