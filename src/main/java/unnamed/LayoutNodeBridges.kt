@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/*
 * Bridges for the layout nodes that Row, Column and the inline layouts emit as the compiler left
 * them: measure policies remembered with an explicit composer, the modifier materialized in place,
 * and the node's properties set through Compose's Updater.
 */

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val SpaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val SpaceEvenly: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
    /** Children [space] dp apart, the group aligned vertically by [alignment]. */
    @JvmStatic fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space), alignment)
    @JvmField val COLUMN_DEFAULT: Arrangement.Vertical = Arrangement.Top
    @JvmField val ROW_DEFAULT: Arrangement.Horizontal = Arrangement.Start
    /** A row's children 16 dp apart (the completed-sale summary's button rows). */
    @JvmField val horizontalSpread: SpreadArrangement = SpreadArrangement(16f)
}

/** Children [space] dp apart (foundation's Arrangement.spacedBy), under the type the Java screens declare. */
class SpreadArrangement(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

object Alignments {
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Bottom: Alignment.Vertical = Alignment.Bottom
    @JvmField val End: Alignment.Horizontal = Alignment.End
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val CenterStart: Alignment = Alignment.CenterStart
    @JvmField val TopCenter: Alignment = Alignment.TopCenter
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.Start
    @JvmField val ROW_ALIGNMENT: Alignment.Vertical = Alignment.Top
}

/** The remembered measure policy of a Column (foundation). */
object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.compute { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }

    @JvmStatic fun create(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}

/** The remembered measure policy of a Row (foundation). */
object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.compute { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }

    @JvmStatic fun create(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
}

/** The measure policy of a Box (foundation), cached for the common alignments. */
object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Thrown (by the runtime) when a node is emitted into a composition that has no applier for it. */
object ComposeErrors {
    @JvmStatic fun invalidApplier() = androidx.compose.runtime.invalidApplier()
    @JvmStatic fun reportInvalidApplier() = invalidApplier()
}

/** A modifier with its composed parts resolved against the composer (UI). */
object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Properties of the layout node being emitted, set through the runtime's Updater. */
object NodeUpdater {
    @JvmStatic fun set(composer: Composer, setter: Function2<*, *, Unit>, value: Any?) =
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)

    @JvmStatic fun reconcile(composer: Composer, block: Function1<*, Unit>) =
        Updater<ComposeUiNode>(composer).reconcile(block as ComposeUiNode.() -> Unit)

    @JvmStatic fun updateValue(composer: Composer, setter: Function2<*, *, Unit>, value: Any?) = set(composer, setter, value)

    @JvmStatic fun applyUpdate(composer: Composer, block: Function1<*, Unit>) = reconcile(composer, block)

    @JvmStatic fun setValue(composer: Composer, setter: Function2<*, *, Unit>, value: Any?) = set(composer, setter, value)

    /** The measure policy and the composition locals of a new or reused node, as Layout sets them first. */
    @JvmStatic fun setPolicyAndLocals(node: Any, composer: Composer, policy: MeasurePolicy, reconciler: Composer, locals: CompositionLocalMap) {
        set(composer, ComposeUiNode.SetMeasurePolicy, policy)
        set(reconciler, ComposeUiNode.SetResolvedCompositionLocals, locals)
    }

    /** The node's composite key hash, set when inserting or changed; returns the composer for [setModifier]. */
    @JvmStatic fun setCompositeKeyHash(node: Any, composer: Composer, hash: Int, reconciler: Composer): Composer {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            composer.apply(hash, ComposeUiNode.SetCompositeKeyHash as ComposeUiNode.(Int) -> Unit)
        }
        return reconciler
    }

    @JvmStatic fun setModifier(composer: Composer, reconciler: Composer, modifier: Modifier) =
        set(reconciler, ComposeUiNode.SetModifier, modifier)

    @JvmStatic fun runAction(composer: Composer, block: Function1<*, Unit>) = reconcile(composer, block)

    /** Opens a layout node with [policy] and [modifier], as Layout does; the caller closes it with endNode. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun startLayoutNode(composer: Composer, policy: MeasurePolicy, modifier: Modifier) {
        val keyHash = composer.compositeKeyHashCode
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        if (composer.applier == null) ComposeErrors.invalidApplier()
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
        set(composer, ComposeUiNode.SetMeasurePolicy, policy)
        set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
        set(composer, ComposeUiNode.SetCompositeKeyHash, (keyHash xor (keyHash ushr 32)).toInt())
        reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        set(composer, ComposeUiNode.SetModifier, materialized)
    }
}

/** Sets the node's composite key hash and applies the node's deactivation check, as Layout does. */
object NodeUpdaterHelpers {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, reconciler: Composer, apply: Function1<*, Unit>) {
        NodeUpdater.set(composer, setter, hash)
        NodeUpdater.reconcile(reconciler, apply)
    }

    @JvmStatic fun applyCompositeKey(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, reconciler: Composer, apply: Function1<*, Unit>) =
        setCompositeKeyHash(hash, composer, setter, reconciler, apply)
}

/** The scope of a Row's children (foundation's RowScope instance). */
class RowScopeImpl private constructor() : androidx.compose.foundation.layout.RowScope by androidx.compose.foundation.layout.RowScopeInstance {
    companion object {
        @JvmField val INSTANCE = RowScopeImpl()

        /** RowScope's weight on a child's modifier. */
        fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(INSTANCE) { modifier.weight(weight, fill) }
    }
}

/** The scope of a Column's children (foundation's ColumnScope instance); its children are placed as they come. */
class ColumnScopeImpl private constructor() : androidx.compose.foundation.layout.ColumnScope by androidx.compose.foundation.layout.ColumnScopeInstance {
    fun placeInColumn(modifier: Modifier): Modifier = modifier

    companion object {
        @JvmField val INSTANCE = ColumnScopeImpl()
    }
}

/** A Spacer (foundation). */
object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = composer.emit { androidx.compose.foundation.layout.Spacer(modifier) }

    /** The receipt summary's name for [spacer]. */
    @JvmStatic fun space(composer: Composer, modifier: Modifier) = spacer(composer, modifier)
}
