package com.dorlelia.pos.checkout.payment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import unnamed.ComposeScope3
import unnamed.ConstraintReference
import unnamed.MutableState

/**
 * Invoked with no arguments. If either start or end is null, both get the new reference. Only once
 * both are set do later references go to the channel.
 */
class ACHCustomerInstructionsConstraintLayoutOnClick(
    private val scope: ComposeScope3,
    private val start: MutableState<ConstraintReference?>,
    private val end: MutableState<ConstraintReference?>,
    private val channel: Channel<ConstraintReference>,
) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        val ref = ConstraintReference(scope.container.copy())
        if (start.value == null || end.value == null) {
            start.value = ref
            // Copying start rather than reusing ref keeps end identical to whatever start now
            // holds.
            end.value = start.value
        } else {
            channel.trySend(ref)
        }
    }
}
