/*
 * Composes the same offer row as the content lambda: a name Row and a negative discount amount,
 * bound to two constraint references. Unlike that lambda, it never touches a composition source
 * and registers no side effect. Each run marks the content tracker, resets the scope and recreates
 * the references in a fixed order. That order keeps the remembered constraint blocks aligned with
 * their slots.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import kotlin.jvm.internal.Lambda
import unnamed.Arrangements
import unnamed.ComposeErrors
import unnamed.ComposeState
import unnamed.ComposerDefaults
import unnamed.ConstraintScope
import unnamed.DefaultComposer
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
import unnamed.RowContentScope
import unnamed.RowPolicies
import unnamed.SizeModifiers
import unnamed.SpringbigOffer
import unnamed.StateValue
import unnamed.TextComponents
import unnamed.TextOverflows
import kotlin.Function2 as TwoArgFunction
import kotlin.Unit as UnitValue
import unnamed.VerticalAlignments

class OfferRowConstraintLayoutHelpers(
    private val contentTracker: StateValue<UnitValue>,
    private val scope: ConstraintScope,
    private val onHelpersChanged: NoArgFunction<Any?>,
    private val appliedReward: SpringbigOffer,
    private val tenderIsComplete: Boolean,
) : Lambda<Any?>(2), TwoArgFunction<Any?, Any?, Any?> {
    fun invoke(composer: ComposeState, `$dirty`: Int) {
        // The body is skipped only when the low two bits of the flags are 2 and the composer
        // reports skipping; any other flag value recomposes.
        if ((`$dirty` and 3) == 2) {
            val skippable = composer as DefaultComposer
            if (skippable.skipping) {
                skippable.skipToGroupEnd()
                return
            }
        }
        contentTracker.`value` = UnitValue
        // Resetting first makes createRef hand out title and value in the same order on every
        // pass.
        scope.reset()
        val impl = composer as DefaultComposer
        impl.startGroup(422134856)
        val title = scope.createRef()
        val value = scope.createRef()
        val empty = ModifierChain.empty
        val rowModifier = SizeModifiers.wrapSize(SizeModifiers.fillWidth(empty, 1.0f))
        val valueChanged = impl.changed(value)
        // Slots are read in call order; this block is rebuilt only when the value reference
        // changed or the slot was still empty.
        var titleConstraints = impl.rememberedValue()
        if (valueChanged || titleConstraints === ComposerDefaults.empty) {
            titleConstraints = RefConstraintBlock(value, 8.toByte())
            impl.updateRememberedValue(titleConstraints)
        }
        val constrainedRow = ConstraintScope.constrainAs(rowModifier, title, titleConstraints as OneArgFunction<Any?, Any?>)

        // Row node holding the offer name
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, VerticalAlignments.rowAlignment, impl, 0)
        val keyHash = impl.compoundKeyHash
        // Combines the upper and lower 32 bits of the compound key into one Int.
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, constrainedRow)
        val factory = androidx.compose.ui.node.a.b
        // A missing applier means no node can be built, so composition fails here.
        if (impl.applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        // A fresh node is made only while inserting; otherwise the existing node is reused and
        // updated by the setters.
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
        // With tender complete the title gets 16.0f of extra padding on top of its weight of 1.0f
        // in the Row.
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
        // Keyed on the title reference, so the amount's constraints follow any change to that
        // reference.
        if (titleChanged || valueConstraints === ComposerDefaults.empty) {
            valueConstraints = RefConstraintBlock(title, 9.toByte())
            impl.updateRememberedValue(valueConstraints)
        }
        TextComponents.text(
            amountText, ConstraintScope.constrainAs(empty, value, valueConstraints as OneArgFunction<Any?, Any?>), amountColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, amountStyle, impl, 0, 0, 131064
        )
        // Closes the group opened before the references; nothing runs after it.
        impl.endGroup(false)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as ComposeState, (p2 as Number).toInt())
        return UnitValue
    }
}
