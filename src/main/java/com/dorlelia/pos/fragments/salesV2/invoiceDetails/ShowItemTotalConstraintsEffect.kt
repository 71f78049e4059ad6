/*
 * Side-effect callback that snapshots the constraint scope's container on each run. The first run
 * stores the snapshot in both the start and end states, and every later run sends it through the
 * shared channel instead.
 */
package com.dorlelia.pos.fragments.salesV2.invoiceDetails

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import unnamed.ConstraintScope
import unnamed.ConstraintSnapshot
import androidx.compose.runtime.MutableState

class ShowItemTotalConstraintsEffect(
    private val scope: ConstraintScope,
    private val start: MutableState<ConstraintSnapshot?>,
    private val end: MutableState<ConstraintSnapshot?>,
    private val channel: Channel<ConstraintSnapshot>
): Lambda<Unit>(0), () -> Unit
{
    override fun invoke()
    {
        val snapshot = ConstraintSnapshot(this.scope.container.copy())
        // Once both ends are set, later snapshots go through the channel
        if (this.start.value != null && this.end.value != null)
        {
            // trySend never suspends, so a snapshot the channel cannot take right away is not
            // delivered.
            this.channel.trySend(snapshot)
            return
        }
        this.start.value = snapshot
        this.end.value = this.start.value
    }
}
