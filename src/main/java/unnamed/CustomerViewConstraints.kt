package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/*
 * The constraint blocks of the refund invoice's customer view: the user icon at the parent's top
 * start, the customer's name beside it, and a full-width divider under the icon.
 */

/** The user icon: 16 dp in from the parent's start and top. It captures nothing: one instance. */
object CustomerIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 16.dp)
        scope.top.linkTo(scope.parent.top, 16.dp)
    }
}

/** The customer's name: 8 dp after the icon, up to 16 dp before the parent's end, centred on the icon. */
class CustomerNameConstraints(private val icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.linkTo(start = icon.end, end = scope.parent.end, startMargin = 8.dp, endMargin = 16.dp, bias = 0f)
        scope.centerVerticallyTo(icon)
    }
}

/** The divider: 16 dp under the icon, across the parent from start to end. */
class CustomerDividerConstraints(private val icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(icon.bottom, 16.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
