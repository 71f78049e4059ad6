package unnamed

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The constraint block of an order line's price column (the sold-at price over the struck-out
 * original one): at the parent's top end. It captures nothing, so one instance serves every row.
 */
object PriceColumnConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
