package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * ConstraintLayout-Compose's anchor links for the app's Java constraint blocks (ReceiptSectionRenderer):
 * the library's calls take Dp, whose mangled names Java can't call. Margins are in dp; the trailing mask is
 * the compiler's default-argument mask of the first commit's calls (a defaulted margin is 0 dp either way).
 */
object ConstraintLinks {
    @JvmStatic fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, margin.dp)

    @JvmStatic fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, margin.dp)

    /** Start and end linked at once, with the horizontal bias the call gives. */
    @JvmStatic fun linkTo(
        scope: ConstrainScope,
        start: ConstraintLayoutBaseScope.VerticalAnchor,
        end: ConstraintLayoutBaseScope.VerticalAnchor,
        startMargin: Float,
        endMargin: Float,
        bias: Float,
        mask: Int
    ) = scope.linkTo(start = start, end = end, startMargin = startMargin.dp, endMargin = endMargin.dp, bias = bias)

    /** Centred vertically on another reference (the library's default bias, 0.5). */
    @JvmStatic fun centerVerticallyTo(scope: ConstrainScope, other: ConstrainedLayoutReference) =
        scope.centerVerticallyTo(other)

    /** Width and height both wrap their content within the links (the blocks' shared ending). */
    @JvmStatic fun wrapWithinLinks(dimensions: Dimension.Companion, scope: ConstrainScope) {
        scope.width = dimensions.preferredWrapContent
        scope.height = dimensions.preferredWrapContent
    }
}
