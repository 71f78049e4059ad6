package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/*
 * Bridges for the compiled ConstraintLayout contents of the checkout cart panel (com.dorlelia.pos.checkout.rhs): the
 * names they give the runtime's pieces, handed on to Compose.
 */

/** Whether composition tracing runs (ComposerKt.isTraceInProgress), read at the top of each content. */
object ComposeTracing {
    val MARKER: Boolean get() = isTraceInProgress()
}

/** The composer's empty slot value (Composer.Empty), as the contents compare remembered values with it. */
object ComposerCompanion {
    val EMPTY: Any get() = Composer.Empty
}

/** Dp's companion, as the contents read it before a dp value. */
object DpValues {
    val companion: Dp.Companion get() = Dp
}

/** The empty modifier (Modifier itself), as the contents start their modifier chains. */
val Modifier.Companion.EMPTY: Modifier get() = Modifier

/** True when the composer may skip the group (Composer.skipping). */
fun Composer.shouldSkip(): Boolean = skipping

/** Closes the current group: end(true) a node (endNode), end(false) a replace group (endReplaceGroup). */
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

/** The payments header's divider constraints: the divider along the parent's bottom, start to end (DividerConstraints). */
object HeaderDividerConstraints {
    @JvmField val INSTANCE: (ConstrainScope) -> Unit = DividerConstraints
}

/** True when the composer may skip the group (Composer.skipping), as the total and customer rows ask it. */
fun Composer.isSkipping(): Boolean = skipping

/** Opens a replace group (Composer.startReplaceGroup), as the total row names it. */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** Closes the current group: end(true) a node, end(false) a replace group (as endGroup). */
fun Composer.end(node: Boolean) = endGroup(node)

/**
 * The checkout cart column's list (rhs CartColumnContent): a LazyColumn on [modifier] whose items [content] adds
 * (LazyListScope.() -> Unit), with every other parameter at its default (the call's default mask 510).
 */
object LazyColumns {
    @JvmStatic fun column(
        changed: Int, defaults: Int, state: Any?, contentPadding: Any?, composer: Composer, flingBehavior: Any?,
        content: Function1<*, *>, modifier: Modifier, verticalArrangement: Any?, horizontalAlignment: Any?, overscroll: Any?,
        reverseLayout: Boolean,
    ) {
        @Suppress("UNCHECKED_CAST")
        val items = content as (androidx.compose.foundation.lazy.LazyListScope) -> Unit
        (@androidx.compose.runtime.Composable { androidx.compose.foundation.lazy.LazyColumn(modifier = modifier) { items(this) } }
            as (Composer, Int) -> Unit)(composer, 0)
    }
}
