package unnamed

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The constraint block of a layout's full-width divider (the refund total's and the checkout
 * payment rows'): it lies along the bottom of the parent, from its start to its end; the rows'
 * texts link their bottoms to its top (ReceiptSectionRenderer). It captures nothing, so one
 * instance serves every layout.
 */
object DividerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
