package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * The constraint block of a refund subtotal row's value: at the parent's end, 16 dp in, centred
 * between the parent's top and bottom 8 dp in; the row's label fills the room to its start
 * (ReceiptSectionRenderer case 5). It captures nothing, so one instance serves every row.
 */
object SubtotalValueConstrainBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, 16.dp)
        scope.top.linkTo(scope.parent.top, 8.dp)
        scope.bottom.linkTo(scope.parent.bottom, 8.dp)
    }
}
