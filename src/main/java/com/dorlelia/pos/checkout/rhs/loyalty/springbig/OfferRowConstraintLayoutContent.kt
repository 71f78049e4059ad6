/*
 * Composes one loyalty offer row inside a constraint layout: a full-width Row with the offer name,
 * and a text with the discount as a negative money amount. Each part is tied to a layout reference
 * by remembered constraint blocks. A run marks the content tracker and the composition source,
 * then resets the scope and recreates both references. Afterwards it registers a side effect,
 * OfferRowConstraintLayoutStartEndClick, which snapshots the scope's constraints into the start
 * and end states or the channel.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.CompositionSource
import kotlin.jvm.internal.Lambda
import unnamed.Arrangements
import unnamed.ComposeErrors
import unnamed.ComposeState
import unnamed.ComposerDefaults
import unnamed.ConstraintScope
import unnamed.DefaultComposer
import unnamed.Effects
import unnamed.LayoutReference
import unnamed.ModifierChain
import unnamed.ModifierMaterializer
import unnamed.Money
import unnamed.MoneyFormatting
import kotlin.Function0 as NoArgFunction
import unnamed.NodeUpdates
import kotlin.Function1 as OneArgFunction
import unnamed.PaddingModifiers
import unnamed.PosTheme
import unnamed.RefConstraintBlock
import unnamed.ReferenceChannel
import unnamed.RowContentScope
import unnamed.RowPolicies
import unnamed.SizeModifiers
import unnamed.SourceHolder
import unnamed.SpringbigOffer
import unnamed.StateValue
import unnamed.TextComponents
import unnamed.TextOverflows
import kotlin.Function2 as TwoArgFunction
import kotlin.Unit as UnitValue
import unnamed.VerticalAlignments

/**
 * The scope, channel, start and end are the same objects the registered side effect later works
 * on; appliedReward and tenderIsComplete only decide what the row shows.
 */
class OfferRowConstraintLayoutContent(
    private val contentTracker: StateValue<UnitValue>,
    private val compositionSource: SourceHolder<CompositionSource>,
    private val scope: ConstraintScope,
    private val channel: ReferenceChannel<LayoutReference>,
    private val start: StateValue<LayoutReference?>,
    private val end: StateValue<LayoutReference?>,
    private val appliedReward: SpringbigOffer,
    private val tenderIsComplete: Boolean,
) : Lambda<Any?>(2), TwoArgFunction<Any?, Any?, Any?> {
    fun invoke(composer: ComposeState, `$dirty`: Int) {
        // The body is skipped only when the low two bits of the flags equal 2 and the composer is
        // skipping; for example flags 2 while skipping returns at once, while flags 3 always
        // recomposes.
        if ((`$dirty` and 3) == 2) {
            val skippable = composer as DefaultComposer
            if (skippable.skipping) {
                skippable.skipToGroupEnd()
                return
            }
        }
        // Writing the tracker on every run lets readers of that state observe that the content
        // composed again.
        contentTracker.`value` = UnitValue
        with(compositionSource) {
            // Only an Unknown source becomes Content; any value set earlier is left as it is.
            if (`value` == CompositionSource.Unknown) `value` = CompositionSource.Content
        }
        // Resetting before createRef makes the two references come out in the same order on each
        // pass, so title and value keep stable identities.
        scope.reset()
        val impl = composer as DefaultComposer
        impl.startGroup(422134856)
        val title = scope.createRef()
        val value = scope.createRef()
        val empty = ModifierChain.empty
        val rowModifier = SizeModifiers.wrapSize(SizeModifiers.fillWidth(empty, 1.0f))
        val valueChanged = impl.changed(value)
        // Remembered slots are read in call order, so the order of these remember steps must stay
        // fixed; the title block is rebuilt only when the value reference changed or nothing was
        // stored yet.
        var titleConstraints = impl.rememberedValue()
        if (valueChanged || titleConstraints === ComposerDefaults.empty) {
            titleConstraints = RefConstraintBlock(value, 8.toByte())
            impl.updateRememberedValue(titleConstraints)
        }
        val constrainedRow = ConstraintScope.constrainAs(rowModifier, title, titleConstraints as OneArgFunction<Any?, Any?>)

        // Row node holding the offer name
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, VerticalAlignments.rowAlignment, impl, 0)
        val keyHash = impl.compoundKeyHash
        // Folds the 64-bit key into an Int by xoring its upper half into the lower half before
        // truncating.
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, constrainedRow)
        val factory = androidx.compose.ui.node.a.b
        // Without an applier no node can be created, so composition stops with an error here.
        if (impl.applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        // A node is created only while inserting; on recomposition the existing one is reused and
        // the setters below update it.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdates.set(impl, androidx.compose.ui.node.a.f, rowPolicy)
        NodeUpdates.set(impl, androidx.compose.ui.node.a.e, locals)
        NodeUpdates.set(impl, androidx.compose.ui.node.a.g, hash)
        NodeUpdates.setDefault(impl, androidx.compose.ui.node.a.h)
        NodeUpdates.set(impl, androidx.compose.ui.node.a.d, materialized)
        val rowScope = RowContentScope.instance
        val titleColor = PosTheme.colors(impl).onSurface
        val titleStyle = PosTheme.typography(impl).labelMedium
        val offerName = appliedReward.offerName
        val titleOverflow = TextOverflows.truncate
        var titleModifier = rowScope.weight(empty, 1.0f, false)
        // Once tender is complete the weighted title gets an extra 16.0f of padding; the weight
        // alone makes it take the Row's remaining width.
        if (tenderIsComplete) {
            titleModifier = PaddingModifiers.pad(titleModifier, 0.0f, 0.0f, 16.0f, 0.0f, 11)
        }
        TextComponents.text(
            offerName, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, titleOverflow,
            false, 1, 0, titleStyle, impl, 0, 24960, 110584
        )
        impl.endGroup(true)

        // Discount amount, shown as a negative value
        val amount = com.ionspin.kotlin.bignum.decimal.BigDecimal.parseString("-1.00").multiply(appliedReward.value.value)
        val amountText = MoneyFormatting.leDollors(Money(amount))
        val amountColor = PosTheme.colors(impl).onSurface
        val amountStyle = PosTheme.typography(impl).titleSmall
        val titleChanged = impl.changed(title)
        var valueConstraints = impl.rememberedValue()
        // The amount's block is keyed on the title reference, mirroring the title block keyed on
        // the value reference.
        if (titleChanged || valueConstraints === ComposerDefaults.empty) {
            valueConstraints = RefConstraintBlock(title, 9.toByte())
            impl.updateRememberedValue(valueConstraints)
        }
        TextComponents.text(
            amountText, ConstraintScope.constrainAs(empty, value, valueConstraints as OneArgFunction<Any?, Any?>), amountColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, amountStyle, impl, 0, 0, 131064
        )
        impl.endGroup(false)

        // The snapshot effect is recreated only when the scope or channel instance changes; start
        // and end are not part of this key.
        val instancesChanged = impl.changedInstance(scope) or impl.changedInstance(channel)
        var startEndEffect = impl.rememberedValue()
        if (instancesChanged || startEndEffect === ComposerDefaults.empty) {
            startEndEffect = OfferRowConstraintLayoutStartEndClick(scope, start, end, channel)
            impl.updateRememberedValue(startEndEffect)
        }
        // The effect runs after this composition is applied, not while the row is being composed.
        Effects.sideEffect(startEndEffect as NoArgFunction<Any?>, impl)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as ComposeState, (p2 as Number).toInt())
        return UnitValue
    }
}
