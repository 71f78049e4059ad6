@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ComposeUtilsKt")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource as resourceString

/*
 * The members that the app's files call on ComposeUtilsKt, each handing on to the real
 * Compose library. (unnamed/ComposeUtilsKt.kt is a decompiled copy of library internals and stays
 * out of the build.)
 */

/** A restart lambda's stored $changed flags turned into the flags of its recomposition. */
fun mixBits(flags: Int): Int = RecomposeFlags.update(flags)

fun changedFlags(flags: Int): Int = RecomposeFlags.update(flags)

fun updateFlags(flags: Int): Int = RecomposeFlags.update(flags)

fun updateChangedFlags(flags: Int): Int = RecomposeFlags.update(flags)

/**
 * A layout node's settings once the node is created or reused: its measure policy and the
 * composition locals it resolves. [node] is the node factory the caller emitted with.
 */
fun applyNodeSettings(
    node: Any?,
    composer: Composer,
    measurePolicy: MeasurePolicy,
    localsComposer: Composer,
    locals: CompositionLocalMap
) {
    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(localsComposer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
}

/** A spacer (an empty layout node) of the given modifier's size, emitted into [composer]. */
fun emitNode(composer: Composer, modifier: Modifier) = composer.emit { Spacer(modifier) }

/** The string resource [id], read in the composition of [composer]. */
fun stringResource(composer: Composer, id: Int): String = composer.compute { resourceString(id) }
