/*
 * Forwards to downstream only values whose items list is non-empty; each value is cast to Invoice2
 * first, so any other value, or null, throws.
 */
package com.dorlelia.pos.checkout.giftcards

import unnamed.Invoice2
import kotlinx.coroutines.flow.FlowCollector

public class NonEmptyCollector public constructor(public val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?): Unit {
        if (!(value as Invoice2).items.isEmpty()) {
            downstream.emit(value);
        }
    }

}
