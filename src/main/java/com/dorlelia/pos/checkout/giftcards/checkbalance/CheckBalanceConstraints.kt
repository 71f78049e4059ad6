package com.dorlelia.pos.checkout.giftcards.checkbalance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The constraint blocks of the gift card balance check: the invoice balance title at the top, and
 * each later part (balance 6, payment type 7, actions row 8, gift card balance 9) below the part
 * before it; all are centred across the parent.
 */
class CheckBalanceConstraints(private val above: ConstrainedLayoutReference?, private val kind: Byte) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        if (above == null) {
            scope.top.linkTo(scope.parent.top)
        } else {
            scope.top.linkTo(above.bottom)
        }
        scope.centerHorizontallyTo(scope.parent)
    }

    companion object {
        /** The title's block: it captures nothing, so one instance serves every pass. */
        @JvmField val TITLE = CheckBalanceConstraints(null, 0)
    }
}
