package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * The draw step of the menu icon's "selected" dot (CheckoutComposeLambda kind 0, the Canvas at the icon's top end): a disc
 * in the surface colour with the highlight colour inside it, so the dot stands apart from the icon under it. Colours are
 * packed (Color.value), as the compiled composable remembers them.
 */
class DotPainter(private val surface: Long, private val highlight: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            drawCircle(Color(surface.toULong()))
            drawCircle(Color(highlight.toULong()), radius = size.minDimension / 2 - 2.dp.toPx())
        }
    }
}
