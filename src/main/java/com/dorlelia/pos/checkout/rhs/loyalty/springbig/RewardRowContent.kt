/*
 * Composes a reward row inside a constraint layout scope: the reward name sits on one ellipsized
 * line, with its savings amount beside it and aligned vertically to the name. Each run records
 * itself in contentTracker and clears the scope before creating the two refs, so the constraints
 * declared are those of this run alone.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.Dimension
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import unnamed.ConstraintLayoutScope
import unnamed.DollarValue
import unnamed.Modifier
import androidx.compose.material3.MaterialTheme
import unnamed.Reward
import unnamed.Text
import unnamed.TextOverflow
import unnamed.render

private data class RewardRowContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val appliedReward: Reward
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit // tracks composition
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
                        end.linkTo(savingsAmount.start)
                        // preferredWrapContent lets the name take its text width but shrink to fit
                        // between the parent start and the amount, where the ellipsis applies.
                        width = Dimension.preferredWrapContent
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
    }
}
