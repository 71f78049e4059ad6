package unnamed

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The constraint block of a refund invoice line's top divider (InvoiceLineConstraintContent): along
 * the top of the parent, from its start to its end; the line's row is placed below it
 * (ReceiptSectionRenderer case 0). It captures nothing, so one instance serves every line.
 */
object FullWidthConstrainBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
