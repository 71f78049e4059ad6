/*
 * Emits the balance-check content into a ConstraintLayoutScope by driving the Composer directly:
 * groups, remembered values and UI nodes are opened and closed by hand. It resets the scope and
 * creates refs, then lays out an uppercased invoice-balance title, the invoice balance and the
 * payment type name. Next comes a row with a GiftCardHeader column and a GiftCardEntryForm column,
 * and a formatted gift card balance line is added only when giftCardBalanceValue is non-null. Each
 * element's constraints are built from the previous element's ref and cached in the composer's
 * remembered slots, so they are rebuilt only when that ref changes. The whole body sits in one
 * replace group, and every group and node opened here is closed before invoke returns.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.giftcards.checkbalance

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dorlelia.pos.R

import java.math.BigDecimal

import net.elrozo.compose.R as CovaR
import unnamed.Alignments
import unnamed.AmountTexts
import unnamed.Arrangements
import unnamed.CheckGiftCardBalanceViewModel
import unnamed.ColumnPolicies
import unnamed.ComposeErrors
import unnamed.DecimalConverter
import unnamed.GiftCardEntryForm
import unnamed.GiftCardHeader
import unnamed.GiftCardTypography
import unnamed.Invoice2
import unnamed.InvoiceCalculations
import unnamed.ModifierMaterializer
import unnamed.NodeUpdater
import unnamed.NodeUpdaterHelpers
import unnamed.RowPolicies
import unnamed.RowScopeImpl
import unnamed.SizeModifiers
import unnamed.Spacers
import unnamed.StateCollectors
import unnamed.StringResources
import unnamed.TestTags
import unnamed.TextUnits
import unnamed.TextViews
import unnamed.formatCurrency

/**
 * Content of the balance check constraint layout when it is driven by a constraint set:
 * invoice balance, payment type, the input and button columns and, when known, the gift card balance.
 */
class CheckBalanceContentLayoutCopy(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: CheckGiftCardBalanceViewModel,
    private val containerHeight: Int,
    private val giftCardBalanceValue: BigDecimal?,
    private val onClickCheckBalanceButton: () -> Unit)
    : Function2<Composer, Int, Unit> {

    /**
     * The early exit is only possible when the low two bits of changed equal 2, and then only if
     * the composer reports skipping; skipToGroupEnd then leaves the previous output of this group
     * in place.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            val skippingComposer = composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // Written before any element on every pass that is not skipped; skipped passes leave it
        // alone.
        contentTracker.value = Unit
        // The scope is reset before createRefs and createRef are called, so the refs are requested
        // from a cleared scope on every pass.
        scope.reset()
        val composerImpl = composer
        // Opens the outer replace group that the endReplaceGroup at the very end closes; the
        // number only identifies the group.
        composerImpl.startReplaceGroup(-2047505723)
        // applier is read once here and checked before each of the three nodes below.
        val applier = composerImpl.applier
        // The three destructured refs go to the title, balance and payment type; the row and the
        // gift card line get their own refs from createRef.
        val refScope = scope.createRefs()
        val balanceTitleRef = refScope.component1()
        val balanceRef = refScope.component2()
        val paymentTypeRef = refScope.component3()

        val balanceTitle = StringResources.string(composerImpl, R.string.sales_invoice_balance).uppercase()
        val modifier: Modifier = Modifier
        // rememberedValue with updateRememberedValue acts as a hand-written remember: a value
        // identical to Composer.Empty means the slot is still unset. The title's constraints are
        // the fixed CheckBalanceConstraints.TITLE and depend on no ref, so they are stored once
        // and never replaced.
        var titleConstraints = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (titleConstraints === empty) {
            titleConstraints = CheckBalanceConstraints.TITLE
            composerImpl.updateRememberedValue(titleConstraints)
        }
        val titleModifier = TestTags.testTag(with(scope) { modifier.constrainAs(balanceTitleRef, titleConstraints as (ConstrainScope) -> Unit) }, "InvoiceBalanceTitle")
        val smallFontSize = GiftCardTypography.smallFontSize()
        val smallFontWeight = GiftCardTypography.fontFamily
        val titleColor = GiftCardTypography.textColor(composerImpl)
        // Color and TextUnit are built straight from raw Long bits, so titleColor and
        // smallFontSize must already hold packed Compose values rather than a plain ARGB int or
        // size number.
        TextViews.text(balanceTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyle(color = Color(titleColor.toULong()), fontSize = TextUnit(smallFontSize), fontFamily = smallFontWeight), composerImpl, 0, 0, 65532)

        // A missing invoice, or a summary whose balance is null, shows ZERO; the multiplatform
        // BigDecimal is then converted to java.math.BigDecimal for AmountTexts.
        val invoice = StateCollectors.collectAsState(viewModel.invoice, composerImpl).value as Invoice2?
        val balanceAmount = (if (invoice != null) InvoiceCalculations.summarize(invoice).balance else null)
            ?: com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        val balance = DecimalConverter.toJavaBigDecimal(balanceAmount)
        // changed is called before rememberedValue on every pass, so the slots are visited in the
        // same order each time. When the ref differs or nothing is stored yet, a new
        // CheckBalanceConstraints is built from balanceTitleRef and stored; otherwise the stored
        // one is reused.
        val titleRefChanged = composerImpl.changed(balanceTitleRef)
        var balanceConstraints = composerImpl.rememberedValue()
        if (titleRefChanged || balanceConstraints === empty) {
            balanceConstraints = CheckBalanceConstraints(balanceTitleRef, 6.toByte())
            composerImpl.updateRememberedValue(balanceConstraints)
        }
        val balanceModifier = TestTags.testTag(with(scope) { modifier.constrainAs(balanceRef, balanceConstraints as (ConstrainScope) -> Unit) }, "InvoiceBalance")
        val balanceFontSize: Long
        // The threshold is strict: a containerHeight of 451 gives 48 sp and 450 gives 32 sp. Each
        // branch opens its own keyed group, and the single endReplaceGroup after the if closes
        // whichever one was opened.
        if (containerHeight > 450) {
            composerImpl.startReplaceGroup(1873655480)
            balanceFontSize = TextUnits.sp(48)
        } else {
            composerImpl.startReplaceGroup(1873656087)
            balanceFontSize = TextUnits.sp(32)
        }
        composerImpl.endReplaceGroup()
        val balanceFontWeight = FontFamily(Font(CovaR.font.open_sans_bold))
        val balanceColor = GiftCardTypography.textColor(composerImpl)
        AmountTexts.amountText(balance, TextStyle(color = Color(balanceColor.toULong()), fontSize = TextUnit(balanceFontSize), fontFamily = balanceFontWeight), "-",
            balanceModifier, composerImpl, 384)

        // A null payment method name becomes an empty string, so the text is still emitted, only
        // blank.
        val paymentType = (StateCollectors.collectAsState(viewModel.paymentMethodName, composerImpl).value as String?).orEmpty()
        val balanceRefChanged = composerImpl.changed(balanceRef)
        var paymentTypeConstraints = composerImpl.rememberedValue()
        // Same caching rule as the balance, keyed on balanceRef.
        if (balanceRefChanged || paymentTypeConstraints === empty) {
            paymentTypeConstraints = CheckBalanceConstraints(balanceRef, 7.toByte())
            composerImpl.updateRememberedValue(paymentTypeConstraints)
        }
        val paymentTypeModifier = TestTags.testTag(with(scope) { modifier.constrainAs(paymentTypeRef, paymentTypeConstraints as (ConstrainScope) -> Unit) }, "PaymentType")
        val paymentTypeFontSize = GiftCardTypography.smallFontSize()
        val paymentTypeColor = GiftCardTypography.textColor(composerImpl)
        TextViews.text(paymentType, paymentTypeModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyle(color = Color(paymentTypeColor.toULong()), fontSize = TextUnit(paymentTypeFontSize), fontFamily = smallFontWeight), composerImpl, 0, 0, 65532)

        // actionsRef anchors the row: its constraints come from paymentTypeRef, and the gift card
        // line's constraints later come from actionsRef.
        val actionsRef = scope.createRef()
        val paymentTypeRefChanged = composerImpl.changed(paymentTypeRef)
        var actionsConstraints = composerImpl.rememberedValue()
        if (paymentTypeRefChanged || actionsConstraints === empty) {
            actionsConstraints = CheckBalanceConstraints(paymentTypeRef, 8.toByte())
            composerImpl.updateRememberedValue(actionsConstraints)
        }
        val actionsModifier = with(scope) { modifier.constrainAs(actionsRef, actionsConstraints as (ConstrainScope) -> Unit) }

        // Row holding the input column and the button column
        val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, Alignments.Top, composerImpl, 0)
        val rowKeyHashLong = composerImpl.compositeKeyHashCode
        // Folds the Long composite key hash into an Int by XORing its upper 32 bits onto the lower
        // 32; for example 0x0000000100000002 becomes 3.
        val rowKeyHash = (rowKeyHashLong xor (rowKeyHashLong ushr 32)).toInt()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowModifier = ModifierMaterializer.materialize(composerImpl, actionsModifier)
        val nodeFactory = ComposeUiNode.Constructor
        if (applier == null) {
            ComposeErrors.invalidApplier()
        }
        // Starts the row node. On first composition, when inserting is true, a node is created
        // from ComposeUiNode.Constructor; later passes reuse the existing node. The row stays open
        // until the endNode after the third spacer, so both columns are nested inside it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Measure policy, composition locals and key hash are passed to NodeUpdater in this order,
        // then the reconcile step runs, then the modifier; both columns repeat this order through
        // NodeUpdaterHelpers.setCompositeKeyHash.
        NodeUpdater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composerImpl, setLocals, rowLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composerImpl, setKeyHash, rowKeyHash)
        val applyDeferred = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        NodeUpdater.reconcile(composerImpl, applyDeferred)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composerImpl, setModifier, rowModifier)
        val rowScope = RowScopeImpl
        // Spacers of width 32.0f come before, between and after the two columns.
        Spacers.spacer(composerImpl, SizeModifiers.width(modifier, 32.0f))

        // Input column
        val inputColumnModifier = SizeModifiers.fillMaxWidth(rowScope.weight(modifier, 4.0f, true), 1.0f)
        val inputColumnAlignment = Alignments.Start
        val columnArrangement = Arrangements.Top
        val inputColumnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, inputColumnAlignment, composerImpl, 48)
        val inputKeyHashLong = composerImpl.compositeKeyHashCode
        val inputKeyHash = (inputKeyHashLong xor (inputKeyHashLong ushr 32)).toInt()
        val inputLocals = composerImpl.currentCompositionLocalMap
        val inputModifier = ModifierMaterializer.materialize(composerImpl, inputColumnModifier)
        if (applier == null) {
            ComposeErrors.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, inputColumnPolicy)
        NodeUpdater.set(composerImpl, setLocals, inputLocals)
        NodeUpdaterHelpers.setCompositeKeyHash(inputKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred)
        NodeUpdater.set(composerImpl, setModifier, inputModifier)
        // This column receives only viewModel; onClickCheckBalanceButton is passed only to
        // GiftCardEntryForm in the button column.
        GiftCardHeader(viewModel, composerImpl, 8)
        composerImpl.endNode()
        Spacers.spacer(composerImpl, SizeModifiers.width(modifier, 32.0f))

        // Button column
        val buttonColumnModifier = SizeModifiers.fillMaxWidth(rowScope.weight(modifier, 6.0f, true), 1.0f)
        // Unlike the input column, which aligns to Start, the button column centres its children
        // horizontally.
        val buttonColumnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, Alignments.CenterHorizontally, composerImpl, 48)
        val buttonKeyHashLong = composerImpl.compositeKeyHashCode
        val buttonKeyHash = (buttonKeyHashLong xor (buttonKeyHashLong ushr 32)).toInt()
        val buttonLocals = composerImpl.currentCompositionLocalMap
        val buttonModifier = ModifierMaterializer.materialize(composerImpl, buttonColumnModifier)
        if (applier == null) {
            ComposeErrors.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, buttonColumnPolicy)
        NodeUpdater.set(composerImpl, setLocals, buttonLocals)
        NodeUpdaterHelpers.setCompositeKeyHash(buttonKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred)
        NodeUpdater.set(composerImpl, setModifier, buttonModifier)
        GiftCardEntryForm(viewModel, onClickCheckBalanceButton, composerImpl, 8)
        composerImpl.endNode()
        Spacers.spacer(composerImpl, SizeModifiers.width(modifier, 32.0f))
        // Closes the row node opened before the first spacer.
        composerImpl.endNode()

        // The gift card line is only emitted for a non-null giftCardBalanceValue. The else branch
        // opens and closes an empty group with a different key, so the two cases keep distinct
        // group structures.
        if (giftCardBalanceValue != null) {
            composerImpl.startReplaceGroup(-2044218143)
            // This ref is only created in the non-null case, after actionsRef, so the number of
            // refs taken from the scope differs between the two cases.
            val giftCardBalanceRef = scope.createRef()
            // The formatted amount is the single format argument of the gift_card_balance string.
            val formattedBalance = formatCurrency("-", giftCardBalanceValue)
            val giftCardBalanceText = StringResources.formatted(R.string.gift_card_balance, arrayOf<Any>(formattedBalance), composerImpl)
            val actionsRefChanged = composerImpl.changed(actionsRef)
            var giftCardBalanceConstraints = composerImpl.rememberedValue()
            // Same caching rule as the other elements, keyed on actionsRef.
            if (actionsRefChanged || giftCardBalanceConstraints === empty) {
                giftCardBalanceConstraints = CheckBalanceConstraints(actionsRef, 9.toByte())
                composerImpl.updateRememberedValue(giftCardBalanceConstraints)
            }
            val giftCardBalanceModifier = with(scope) { modifier.constrainAs(giftCardBalanceRef, giftCardBalanceConstraints as (ConstrainScope) -> Unit) }
            val giftCardBalanceFontSize = TextUnits.sp(24)
            val giftCardBalanceFontWeight = FontFamily(Font(CovaR.font.open_sans_semibold))
            val giftCardBalanceColor = GiftCardTypography.textColor(composerImpl)
            TextViews.text(giftCardBalanceText, giftCardBalanceModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyle(color = Color(giftCardBalanceColor.toULong()), fontSize = TextUnit(giftCardBalanceFontSize), fontFamily = giftCardBalanceFontWeight),
                composerImpl, 0, 0, 65532)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-2043428201)
            composerImpl.endReplaceGroup()
        }
        // Closes the outer replace group opened at the start of the body.
        composerImpl.endReplaceGroup()
    }
}
