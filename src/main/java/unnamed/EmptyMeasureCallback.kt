package unnamed

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The checkout cart column's constraint block (rhs CartColumnContent): the column is the layout's only child and is
 * given no constraint, so it stands at the layout's top start with its own size.
 */
object EmptyMeasureCallback : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
    }
}
