/*
 * Snapshots the constraint container of the ACH instructions layout into a RawConstraintSet, then
 * either seeds the start and end states with it or forwards it on the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.runtime.MutableState

class ACHCustomerInstructionsConstraintLayoutOnClick(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        // clone copies the container, so later changes to the scope do not alter a snapshot
        // already stored or sent.
        val ref = RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, as on the first run, both get the same snapshot; once
        // both are set, each later snapshot goes to the channel through trySend, which does not
        // suspend.
        if (start.value == null || end.value == null) {
            start.value = ref
            end.value = start.value
        } else {
            channel.trySend(ref)
        }
    }
}
