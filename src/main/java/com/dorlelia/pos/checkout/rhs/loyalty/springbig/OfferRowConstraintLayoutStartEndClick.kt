/*
 * Captures a copy of the constraint scope's current constraints as a RawConstraintSet. It stores
 * that copy into both start and end while either is null, and sends it through the channel on
 * later runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.ConstraintLayoutScope as ConstraintScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlin.Function0 as NoArgFunction
import kotlinx.coroutines.channels.Channel as ReferenceChannel
import androidx.compose.runtime.MutableState as StateValue
import kotlin.Unit as UnitValue

class OfferRowConstraintLayoutStartEndClick(
    private val scope: ConstraintScope,
    private val start: StateValue<RawConstraintSet?>,
    private val end: StateValue<RawConstraintSet?>,
    private val channel: ReferenceChannel<RawConstraintSet>,
) : Lambda<Any?>(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        // Cloning the container keeps the snapshot unaffected by later changes to the scope.
        val reference = RawConstraintSet(scope.containerObject.clone())
        // The first run only records the reference; later runs send it through the channel.
        if (start.`value` != null && end.`value` != null) {
            // trySend does not suspend and its result is ignored, so a snapshot the channel cannot
            // accept is not delivered.
            channel.trySend(reference)
        } else {
            start.`value` = reference
            // Both states end up holding the same object.
            end.`value` = start.`value`
        }
        return UnitValue
    }
}
