/*
 * Composes a reward row inside a constraint layout scope, placing the reward's name and its
 * negated savings amount, then hands the built constraints on. Each run records itself in
 * contentTracker, marks compositionSource as Content if it is still Unknown, clears and refills
 * the scope, and registers a SideEffect. That effect runs after the composition is applied and
 * passes the same scope, start, end and channel to ConstraintReferenceCreator, so the snapshot it
 * takes reflects the constraints just declared.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.constraintlayout.compose.CompositionSource
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.coroutines.channels.Channel
import unnamed.ConstraintLayoutScope
import unnamed.ConstraintSnapshot
import unnamed.DollarValue
import unnamed.Modifier
import androidx.compose.material3.MaterialTheme
import unnamed.Reward
import unnamed.Text
import unnamed.TextOverflow
import unnamed.ValueRef
import unnamed.render

private data class ConstraintLayoutContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: ValueRef<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<ConstraintSnapshot>,
    val start: MutableState<ConstraintSnapshot?>,
    val end: MutableState<ConstraintSnapshot?>,
    val appliedReward: Reward
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit // tracks composition
        // Only the first run moves the source away from Unknown, and any other value already set
        // is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is cleared before the refs are created, so each run declares its constraints
        // on an empty scope.
        scope.reset()
        with(scope) {
            val rewardName = createRef()
            val savingsAmount = createRef()
            Text(
                text = appliedReward.name,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .constrainAs(rewardName) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        // Ending at the amount's start makes the single ellipsized line of the
                        // name give way to the amount.
                        end.linkTo(savingsAmount.start)
                    }
            )
            Text(
                text = DollarValue(BigDecimal.parseString("-1.00").multiply(appliedReward.value.value)).render(),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier
                    .constrainAs(savingsAmount) {
                        start.linkTo(rewardName.end)
                        top.linkTo(rewardName.top)
                        bottom.linkTo(rewardName.bottom)
                    }
            )
        }
        SideEffect(
            ConstraintReferenceCreator(start = start, end =end, channel = channel, scope = scope )
        )
    }
}
