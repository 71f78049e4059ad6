package com.dorlelia.pos.checkout.rhs

import unnamed.ComposeScope
import unnamed.ConstraintReference
import unnamed.MutableValue
import kotlin.Function0 as NoArgFunction
import unnamed.UpdateChannel

/**
 * Side effect for the line row's constraint layout. The first run stores one fresh reference in
 * both start and end; later runs send it to the channel.
 */
class LineViewConstraintLayout1Action(
    private val scope: ComposeScope,
    private val start: MutableValue<ConstraintReference?>,
    private val end: MutableValue<ConstraintReference?>,
    private val channel: UpdateChannel<ConstraintReference>
) : NoArgFunction<Any?> {
    override fun invoke() {
        val reference = ConstraintReference(scope.state.generateId())
        // Both holders must be set to take the send path. If only one is set, both are overwritten
        // with the new reference.
        if (start.value != null && end.value != null) {
            channel.send(reference)
            return
        }
        start.value = reference
        end.value = start.value
    }
}
