/*
 * Requests a new measure pass of an inline constraint layout by toggling a shared boolean state
 * and flagging the constraint set through knownDirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState as ObservableState

class RemeasureRequestAction(
        private val remeasureRequesterState: ObservableState<Boolean>,
        private val constraintSet: ConstraintSetForInlineDsl
    ) : Function0<Unit> {
  override fun invoke() {
    // Each call changes the value: false becomes true, and the next call turns it back to false.
    val mutableState = remeasureRequesterState
    // flipping the flag forces a new measure pass
    mutableState.value = !mutableState.value
    constraintSet.knownDirty = true
  }
}
