package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Ref

/**
 * The constraint block of a refund payment row's name (PaymentViewConstraintLayout5): after the
 * remove icon when the row has one ([start] holds it, else null: then 16 dp in from the parent's
 * start), up to the payment value's start, between the parent's top and the divider as the icon and
 * the value sit (ReceiptSectionRenderer cases 2 and 3), filling the room between.
 */
class InvoiceLinkHelper(
    private val start: Ref.ObjectRef<ConstrainedLayoutReference>,
    private val value: ConstrainedLayoutReference,
    private val divider: ConstrainedLayoutReference,
    private val kind: Byte,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val icon = start.element
        if (icon != null) {
            scope.start.linkTo(icon.end, 8.dp)
        } else {
            scope.start.linkTo(scope.parent.start, 16.dp)
        }
        scope.end.linkTo(value.start, 8.dp)
        scope.top.linkTo(scope.parent.top, 16.dp)
        scope.bottom.linkTo(divider.top, 16.dp)
        scope.width = Dimension.fillToConstraints
    }
}
