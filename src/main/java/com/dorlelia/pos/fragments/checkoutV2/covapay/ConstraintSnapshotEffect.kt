@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.dorlelia.pos.fragments.checkoutV2.covapay

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit

/**
 * Side effect that stores the first constraint snapshot in start and end,
 * and posts later snapshots to the channel.
 */
class ConstraintSnapshotEffect(
    val scope: ConstraintLayoutScope,
    val start: MutableState<Any?>,
    val end: MutableState<Any?>,
    val channel: Channel<Any?>
) : Lambda<Any?>(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        val snapshot = scope.containerObject.clone()
        // A snapshot is posted only when both start and end are set. If either is null, both are
        // overwritten with this snapshot.
        if (start.value != null && end.value != null) {
            channel.trySend(snapshot)
            return Unit
        }
        start.value = snapshot
        // end now holds the same snapshot object as start.
        end.value = start.value
        return Unit
    }
}
