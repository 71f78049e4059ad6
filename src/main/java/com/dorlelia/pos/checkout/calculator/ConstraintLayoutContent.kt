/*
 * Draws the checkout calculator screen as one two-argument composable body. It shows an invoice
 * balance heading, the balance amount and a payment type name. Unless the payment amount is fixed,
 * it then shows an entry row with a clear control, an optional gift card note, quick cash controls
 * and four keypad rows, and it ends with the tender button and an optional progress indicator.
 * Constructor values are only read, and user actions leave only through the passed-in callbacks.
 * Every child is placed through a constraint reference created up front from scope, so a row can
 * name siblings emitted after it. Click handlers and constraint blocks are cached in remembered
 * slots and rebuilt only when their inputs change, so the order of composer calls must stay fixed.
 */
package com.dorlelia.pos.checkout.calculator

import android.text.TextUtils
import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import net.elrozo.compose.R as ComposeR
import unnamed.ActionClick
import unnamed.Alignments
import unnamed.AmountTexts
import unnamed.AppTypography
import unnamed.ApplierChecks
import unnamed.Arrangements
import unnamed.BigDecimalConverter
import unnamed.ButtonColorDefaults
import unnamed.CalculatorComposables
import unnamed.CartLineAccessor
import kotlinx.coroutines.channels.Channel
import unnamed.ClickTracker
import unnamed.ColumnLayout
import unnamed.ComposeHelpers
import unnamed.ComposeNodeSupport
import unnamed.ComposeScope3
import unnamed.ComposerEmpty
import unnamed.ComposerImpl
import unnamed.ComposerSupport
import unnamed.CurrencyFormat
import unnamed.DigitClick
import unnamed.Effects
import kotlin.Function1
import kotlin.Function2
import unnamed.GuardedClick
import unnamed.Invoice2
import unnamed.InvoiceCalculations
import unnamed.KeypadRowConstraint
import unnamed.LayoutHelpers
import unnamed.ModifierChains
import unnamed.ModifierSupport
import unnamed.MutableState
import kotlin.Function0 as NoArgFunction
import unnamed.NodeUpdater
import unnamed.PaintFunction
import unnamed.PaymentExtensions
import unnamed.PaymentResult
import unnamed.ProgressIndicators
import unnamed.QuickCashClick
import unnamed.QuickCashLabel
import unnamed.QuickCashRowConstraint
import unnamed.RefConstraintBlock
import unnamed.ResourceComposables
import unnamed.RowLayout
import unnamed.RowScopeImpl
import unnamed.SizeModifiers
import unnamed.Spacers
import unnamed.TenderButtonConstraint
import unnamed.TextAlignments
import unnamed.TextComposables
import unnamed.TextStyleHolder
import androidx.compose.ui.Modifier as UiModifier
import kotlin.Unit
import unnamed.ValueChecker
import unnamed.ValueHolder5
import unnamed.Weights
import unnamed.WidthConstraint

/**
 * Holds every input of the screen as a constructor value and exposes them through a two-argument
 * invoke, so the object itself is the content function. The only members written during a pass are
 * contentTracker, compositionSource and scope, all at the start of the typed invoke.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState,
    private val compositionSource: ValueHolder5,
    private val scope: ComposeScope3,
    private val channel: Channel<Any?>,
    private val start: MutableState,
    private val end: MutableState,
    private val invoice: Invoice2?,
    private val containerHeight: Int,
    private val payment: PaymentResult?,
    private val containerWidth: Int,
    private val isPaymentAmountFixed: Boolean,
    private val isGiftCartRemainingBalanceVisible: Boolean,
    private val giftCardBalance: BigDecimal?,
    private val currentPaymentAmount: BigDecimal?,
    private val onClickTenderButton: NoArgFunction<Any?>,
    private val isTenderButtonEnabled: Boolean,
    private val isPaymentProcessing: Boolean,
    private val clearCalculator: NoArgFunction<Any?>,
    private val calcText: String?,
    private val isQuickCashGroupVisible: Boolean,
    private val onClickQuickCashButton: Function1<Any?, Any?>,
    private val quickCash1Value: BigDecimal,
    private val quickCash2Value: BigDecimal,
    private val quickCash3Value: BigDecimal,
    private val onClickCalcDigit: Function1<Any?, Any?>,
    private val onClickBackspace: NoArgFunction<Any?>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Emits the whole screen for one composition pass, with changed as the caller's change
     * bitmask. The order of composer calls is part of the contract: each rememberedValue and
     * changed call consumes the next positional slot. Adding, removing or reordering a remember
     * block or a group shifts every slot after it, so later comparisons would read the wrong
     * stored values.
     */
    fun invoke(rawComposer: ValueChecker, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports that it is skipping,
        // the composer jumps to the group end and the previous output stays. Any other value, for
        // example 0 or 3, always runs the full body.
        if ((changed and 3) == 2) {
            val skippingComposer = rawComposer as ComposerImpl
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // Runs on every pass that is not skipped, before any child is emitted.
        contentTracker.setValue(Unit)
        // Only the Unknown value is moved to Content. Any other value already present is left as
        // it is, so repeated passes do not overwrite it.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // scope is reset before the references below are created from it and before any child is
        // constrained against them.
        scope.reset()
        val composer = rawComposer as ComposerImpl
        composer.startReplaceGroup(1341590041)

        // Constraint references, in the order the layout creates them
        val refScope = scope.refs().scope as ComposeScope3
        // All references are created before any child uses them because rows name refs of siblings
        // emitted further down. For example, the 7 8 9 row is constrained against
        // fourFiveSixRowRef before that row exists. The references come from consecutive createRef
        // calls, so changing how many calls there are or their order changes which reference each
        // variable receives.
        val calculatorRowRef = refScope.createRef()
        refScope.createRef()
        val giftCardBalanceRef = refScope.createRef()
        val tenderButtonRef = refScope.createRef()
        val quickCashRowRef = refScope.createRef()
        val sevenEightNineRowRef = refScope.createRef()
        val fourFiveSixRowRef = refScope.createRef()
        val oneTwoThreeRowRef = refScope.createRef()
        val zeroRowRef = refScope.createRef()
        val titleRef = refScope.createRef()
        val invoiceBalanceRef = refScope.createRef()
        val paymentTypeRef = refScope.createRef()
        val progressRef = refScope.createRef()

        // Kotlin's uppercase() applies locale-invariant rules, so the heading's casing does not
        // depend on the device language.
        val title = CartLineAccessor.stringRes(composer, R.string.sales_invoice_balance).uppercase()
        val base = UiModifier.BASE
        // The title constraint has no inputs, so it is stored once, when the slot still holds the
        // empty marker, and reused on every later pass.
        var titleConstraint = composer.rememberedValue()
        val empty = ComposerEmpty.VALUE
        if (titleConstraint === empty) {
            titleConstraint = PaintFunction.INSTANCE
            composer.updateRememberedValue(titleConstraint)
        }
        val titleModifier = ModifierSupport.tagged(
            ComposeScope3.constrain(base, titleRef, titleConstraint as Function1<Any?, Any?>),
            "InvoiceBalanceTitle"
        )
        val labelSize = AppTypography.labelTextSize()
        val labelWeight = AppTypography.labelWeight
        val titleColor = AppTypography.textColor(composer)
        // The title, the balance amount and the payment type are drawn on every pass, whatever the
        // value of isPaymentAmountFixed.
        TextComposables.text(
            title, titleModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyleHolder(titleColor, labelSize, null, labelWeight, 0L, 0L, 0, 0L, 16777180),
            composer, 0, 0, 65532
        )

        // The heading amount is the balance from InvoiceCalculations.summarize. When there is no
        // invoice, or the summary's balance is null, null is what reaches amountText.
        val invoiceBalance = if (invoice != null) InvoiceCalculations.summarize(invoice).balance else null
        val balance = if (invoiceBalance != null) BigDecimalConverter.toJavaBigDecimal(invoiceBalance) else null
        // The balance constraint captures titleRef. It is rebuilt on the first pass and whenever
        // titleRef differs from the last pass; otherwise the stored block is reused.
        val balanceChanged = composer.changed(titleRef)
        var balanceConstraint = composer.rememberedValue()
        if (balanceChanged || balanceConstraint === empty) {
            balanceConstraint = RefConstraintBlock(titleRef, 4)
            composer.updateRememberedValue(balanceConstraint)
        }
        val balanceModifier = ModifierSupport.tagged(
            ComposeScope3.constrain(base, invoiceBalanceRef, balanceConstraint as Function1<Any?, Any?>),
            "InvoiceBalance"
        )
        val balanceSize: Long
        // The amount size depends on the container height. Strictly above 450, for example 451,
        // the large size is used; 450 or less uses the compact size. Each branch opens its own
        // replace group with a distinct key, and the single endReplaceGroup after the if closes
        // whichever one was opened.
        if (containerHeight > 450) {
            composer.startReplaceGroup(43298653)
            balanceSize = AppTypography.largeAmountTextSize()
        } else {
            composer.startReplaceGroup(43299260)
            balanceSize = AppTypography.compactAmountTextSize()
        }
        composer.endReplaceGroup()
        val amountWeight = AppTypography.amountWeight
        val balanceColor = AppTypography.textColor(composer)
        AmountTexts.amountText(
            balance,
            TextStyleHolder(balanceColor, balanceSize, null, amountWeight, 0L, 0L, 0, 0L, 16777180),
            "",
            balanceModifier,
            composer,
            384
        )

        // The name falls back to an empty string both when payment is null and when
        // PaymentExtensions.paymentType returns null. The text below is therefore always drawn,
        // possibly empty.
        val paymentTypeName = payment?.let { PaymentExtensions.paymentType(it) }?.name ?: ""
        // The payment type chains under the balance amount: its block captures invoiceBalanceRef
        // and is rebuilt only when that reference changes.
        val paymentTypeChanged = composer.changed(invoiceBalanceRef)
        var paymentTypeConstraint = composer.rememberedValue()
        if (paymentTypeChanged || paymentTypeConstraint === empty) {
            paymentTypeConstraint = RefConstraintBlock(invoiceBalanceRef, 5)
            composer.updateRememberedValue(paymentTypeConstraint)
        }
        val paymentTypeModifier = ModifierSupport.tagged(
            ComposeScope3.constrain(base, paymentTypeRef, paymentTypeConstraint as Function1<Any?, Any?>),
            "PaymentType"
        )
        val paymentTypeSize = AppTypography.labelTextSize()
        val paymentTypeColor = AppTypography.textColor(composer)
        TextComposables.text(
            paymentTypeName, paymentTypeModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyleHolder(paymentTypeColor, paymentTypeSize, null, labelWeight, 0L, 0L, 0, 0L, 16777180),
            composer, 0, 0, 65532
        )

        // The side margin is 17 percent of containerWidth, with the multiplication done as an Int
        // before the float division. For example, 1000 gives 17000 / 100f = 170.0f, and 1001 gives
        // 17017 / 100f = 170.17f. Every constraint below captures this value, and each remembered
        // block is rebuilt when it changes.
        val horizontalMargin = containerWidth * 17 / 100.0f
        // Everything from the entry row to the 0 row exists only while the payment amount is not
        // fixed. With a fixed amount, an empty group with its own key is emitted instead, so when
        // the flag flips the composer drops the earlier content rather than misreading its slots.
        if (!isPaymentAmountFixed) {
            composer.startReplaceGroup(1343714315)
            // Kotlin's or on Booleans does not short-circuit, so both changed calls always run and
            // consume their slots. Short-circuiting would leave a slot unread on some passes and
            // shift later comparisons.
            val calculatorChanged = composer.changedFloat(horizontalMargin) or composer.changed(paymentTypeRef)
            var calculatorConstraint = composer.rememberedValue()
            if (calculatorChanged || calculatorConstraint === empty) {
                calculatorConstraint = WidthConstraint(horizontalMargin, paymentTypeRef, 0)
                composer.updateRememberedValue(calculatorConstraint)
            }
            // The entry row is constrained below the payment type through paymentTypeRef and takes
            // the whiteHigh color as its background.
            val calculatorRowModifier = ComposeHelpers.background(
                ComposeScope3.constrain(base, calculatorRowRef, calculatorConstraint as Function1<Any?, Any?>),
                ResourceComposables.colorRes(composer, ComposeR.color.whiteHigh)
            )
            val verticalCenter = Alignments.verticalCenter
            val rowStart = Arrangements.rowStart
            val calculatorRowPolicy = RowLayout.measurePolicy(rowStart, verticalCenter, composer, 48)
            val calculatorRowHash = ComposeNodeSupport.keyHash(ComposerSupport.compositeKeyHash(composer))
            val calculatorRowLocals = composer.currentLocals()
            val calculatorRowMaterialized = ModifierSupport.materialize(composer, calculatorRowModifier)
            val nodeFactory = androidx.compose.ui.node.a.b
            // The applier check runs before the node is created or reused. When it fails,
            // ComposerSupport.invalidApplier is called before the node work continues.
            if (!ApplierChecks.isSupported(composer.applier())) {
                ComposerSupport.invalidApplier()
            }
            // The node is created only while the composer is inserting; later passes reuse the
            // existing node, and only the set calls below update it. This row's matching endNode
            // comes after the clear control, not after the text column.
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.a.f
            // This first node sets its key hash with NodeUpdater.set followed by
            // NodeUpdater.reconcile on keyHashUpdate. Every later node does the same through one
            // ComposeNodeSupport.setKeyHash call with the same two updaters.
            NodeUpdater.set(composer, setMeasurePolicy, calculatorRowPolicy)
            val setLocals = androidx.compose.ui.node.a.e
            NodeUpdater.set(composer, setLocals, calculatorRowLocals)
            val setKeyHash = androidx.compose.ui.node.a.g
            NodeUpdater.set(composer, setKeyHash, calculatorRowHash)
            val keyHashUpdate = androidx.compose.ui.node.a.h
            NodeUpdater.reconcile(composer, keyHashUpdate)
            val setModifier = androidx.compose.ui.node.a.d
            NodeUpdater.set(composer, setModifier, calculatorRowMaterialized)

            val rowScope = RowScopeImpl.INSTANCE
            // The text column takes weight 1 inside the row, so it receives the width left over
            // after the clear control, which has a fixed width of 48.
            val calculatorTextColumnWeight = Weights.weight(rowScope, base, 1.0f)
            val calculatorTextColumnModifier =
                LayoutHelpers.paddingSides(calculatorTextColumnWeight, 0.0f, 0.0f, 12.0f, 0.0f, 11)
            val columnPolicy =
                ColumnLayout.measurePolicy(Arrangements.columnTop, Alignments.horizontalStart, composer, 0)
            val columnHash = ComposeNodeSupport.keyHash(ComposerSupport.compositeKeyHash(composer))
            val columnLocals = composer.currentLocals()
            val columnMaterialized = ModifierSupport.materialize(composer, calculatorTextColumnModifier)
            if (!ApplierChecks.isSupported(composer.applier())) {
                ComposerSupport.invalidApplier()
            }
            // The text column is a child node of the entry row; its endNode is the one right after
            // the calculator text.
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
            NodeUpdater.set(composer, setLocals, columnLocals)
            ComposeNodeSupport.setKeyHash(columnHash, composer, setKeyHash, composer, keyHashUpdate)
            NodeUpdater.set(composer, setModifier, columnMaterialized)

            val calculatorTextModifier = ModifierSupport.tagged(SizeModifiers.fillWidth(base), "CalculatorText")
            val calcValue: String
            // TextUtils.isEmpty is true for both null and an empty string, so both show 0.00. For
            // example, calcText null displays $0.00 and calcText "12.5" displays $12.5. The !!
            // cannot throw because the null case takes the else branch.
            if (!TextUtils.isEmpty(calcText)) {
                calcValue = calcText!!
            } else {
                calcValue = "0.00"
            }
            // A dollar sign is prepended, and calcValue is shown exactly as provided, without any
            // reformatting.
            val displayText = "\$" + calcValue
            val calculatorTextColor = AppTypography.textColor(composer)
            val calculatorTextSize = AppTypography.calculatorTextSize()
            val calculatorWeight = AppTypography.calculatorWeight
            val endAlignment = TextAlignments.END
            TextComposables.text(
                displayText, calculatorTextModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0,
                TextStyleHolder(
                    calculatorTextColor, calculatorTextSize, null, calculatorWeight, 0L, 0L, endAlignment, 0L,
                    16744412
                ),
                composer, 0, 3072, 57340
            )
            // Closes the text column node; the clear control that follows becomes the second child
            // of the entry row.
            composer.endNode()

            // The clear handler wraps clearCalculator and is rebuilt only when that callback
            // changes. Otherwise the stored handler instance is reused, which keeps its identity
            // stable across passes.
            val clearChanged = composer.changed(clearCalculator)
            var clearClick = composer.rememberedValue()
            if (clearChanged || clearClick === empty) {
                clearClick = ActionClick(clearCalculator, 1)
                composer.updateRememberedValue(clearClick)
            }
            val onClearClick = clearClick as NoArgFunction<Any?>
            val clearModifier = ModifierSupport.tagged(SizeModifiers.width(base, 48.0f), "ClearCalculatorText")
            // Clear is disabled while a payment is processing, the same rule that every keypad and
            // quick cash control in this method follows.
            val clearEnabled = !isPaymentProcessing
            androidx.compose.material.c.b(
                onClearClick, clearModifier, clearEnabled, null, CalculatorComposables.clearLabel, composer,
                805306368, 504
            )
            // Closes the entry row node that was opened before the text column.
            composer.endNode()

            // The gift card note is emitted only when isGiftCartRemainingBalanceVisible is true
            // and the payment amount is not fixed.
            if (isGiftCartRemainingBalanceVisible) {
                composer.startReplaceGroup(1345226898)
                // A null giftCardBalance yields zero, which counts as not negative. compareTo
                // ignores scale, so 0.00 and 0 are equal. Example: balance 50.00 and payment 60.00
                // give -10.00, which shows the over-balance message. Balance 50.00 and payment
                // 20.00 give 30.00, which is formatted into the remaining-after-sale message.
                val remainingBalance = giftCardBalance?.subtract(currentPaymentAmount) ?: BigDecimal.ZERO
                val zero = BigDecimal.ZERO
                val remainingMessage: String
                if (remainingBalance.compareTo(zero) < 0) {
                    // These strings are read through POSApplication.getInstance() with a plain
                    // getString call, not a composable resource lookup, so the lookup repeats on
                    // each pass that reaches it.
                    remainingMessage = POSApplication.getInstance()
                        .getString(R.string.gift_card_payment_greater_than_balance)
                } else {
                    val remainingFormat = POSApplication.getInstance()
                        .getString(R.string.gift_card_balance_remaining_after_sale)
                    // The format string is filled with the text returned by CurrencyFormat.format.
                    // String.format without a locale argument uses the default locale.
                    remainingMessage = String.format(remainingFormat, CurrencyFormat.format("-", remainingBalance))
                }
                // The note sits against the entry row: its block captures the margin and
                // calculatorRowRef and is rebuilt when either one changes.
                val remainingChanged = composer.changedFloat(horizontalMargin) or composer.changed(calculatorRowRef)
                var remainingConstraint = composer.rememberedValue()
                if (remainingChanged || remainingConstraint === empty) {
                    remainingConstraint = WidthConstraint(horizontalMargin, calculatorRowRef, 1)
                    composer.updateRememberedValue(remainingConstraint)
                }
                val remainingModifier = ModifierSupport.tagged(
                    ComposeScope3.constrain(base, giftCardBalanceRef, remainingConstraint as Function1<Any?, Any?>),
                    "GiftCartRemainingBalance"
                )
                val noteSize = AppTypography.noteTextSize()
                // The same sign test chooses the color: a negative remainder is red, and zero or
                // more is black.
                val remainingColor = ResourceComposables.colorRes(
                    composer,
                    if (remainingBalance.compareTo(zero) < 0) ComposeR.color.red else ComposeR.color.black
                )
                TextComposables.text(
                    remainingMessage, remainingModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleHolder(remainingColor, noteSize, null, calculatorWeight, 0L, 0L, 0, 0L, 16777180),
                    composer, 0, 0, 65532
                )
                composer.endReplaceGroup()
            } else {
                // When the note is hidden, an empty group with its own key takes its place, so
                // toggling the flag discards the note's stored slots instead of misreading them.
                composer.startReplaceGroup(1346826002)
                composer.endReplaceGroup()
            }

            // The quick cash row constraint depends on whether the gift card note is shown. The
            // visibility flag and giftCardBalanceRef are therefore among its keys, and flipping
            // the flag rebuilds the block with the new value.
            val quickCashChanged = composer.changedFloat(horizontalMargin) or
                composer.changedBoolean(isGiftCartRemainingBalanceVisible) or
                composer.changed(giftCardBalanceRef) or
                composer.changed(calculatorRowRef)
            var quickCashConstraint = composer.rememberedValue()
            if (quickCashChanged || quickCashConstraint === empty) {
                quickCashConstraint = QuickCashRowConstraint(
                    horizontalMargin, isGiftCartRemainingBalanceVisible, giftCardBalanceRef, calculatorRowRef
                )
                composer.updateRememberedValue(quickCashConstraint)
            }
            // Unlike most other children, this row has no tag on its own modifier.
            val quickCashRowModifier = ComposeScope3.constrain(base, quickCashRowRef, quickCashConstraint as Function1<Any?, Any?>)
            val verticalTop = Alignments.verticalTop
            val quickCashPolicy = RowLayout.measurePolicy(rowStart, verticalTop, composer, 0)
            val quickCashHash = ComposeNodeSupport.keyHash(ComposerSupport.compositeKeyHash(composer))
            val quickCashLocals = composer.currentLocals()
            val quickCashMaterialized = ModifierSupport.materialize(composer, quickCashRowModifier)
            if (!ApplierChecks.isSupported(composer.applier())) {
                ComposerSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, quickCashPolicy)
            NodeUpdater.set(composer, setLocals, quickCashLocals)
            ComposeNodeSupport.setKeyHash(quickCashHash, composer, setKeyHash, composer, keyHashUpdate)
            NodeUpdater.set(composer, setModifier, quickCashMaterialized)
            // Quick cash controls appear only when isQuickCashGroupVisible is true. The row node
            // itself is emitted either way, so quickCashRowRef always has a node for the 7 8 9 row
            // to be constrained against.
            if (isQuickCashGroupVisible && !isPaymentAmountFixed) {
                composer.startReplaceGroup(1800421356)
                val quickCash1Color = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
                val quickCash1OtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
                val quickCash1ContentColor = AppTypography.textColor(composer)
                // Both resource colors passed here are button_secondarytwo, and the content color
                // is the theme text color. The keypad buttons below differ here: they use
                // button_primaryone for content.
                val quickCash1Colors = ButtonColorDefaults.colors(
                    quickCash1Color, quickCash1ContentColor, quickCash1OtherColor, 0L, composer, 8
                )
                // Each quick cash control is 48 high with weight 1, so two or three controls share
                // the row width equally, with spacers of width 4 between them.
                val quickCash1Modifier = ModifierSupport.tagged(
                    Weights.weight(rowScope, SizeModifiers.height(base, 48.0f), 1.0f),
                    "QuickCashButton1"
                )
                val quickCash1Shape = LayoutHelpers.buttonShape()
                val quickCash1Enabled = !isPaymentProcessing
                // The handler captures both the shared callback and this control's value, so it is
                // rebuilt when either one changes. For example, a value change from 20 to 40
                // produces a new handler holding 40. The trailing 0, 1 or 2 passed to
                // QuickCashClick differs per control.
                val quickCash1Changed =
                    composer.changed(onClickQuickCashButton) or composer.changed(quickCash1Value)
                var quickCash1Click = composer.rememberedValue()
                if (quickCash1Changed || quickCash1Click === empty) {
                    quickCash1Click = QuickCashClick(onClickQuickCashButton, quickCash1Value, 0)
                    composer.updateRememberedValue(quickCash1Click)
                }
                val onQuickCash1Click = quickCash1Click as NoArgFunction<Any?>
                androidx.compose.material.c.a(
                    onQuickCash1Click, quickCash1Modifier, quickCash1Enabled, null, null, null, quickCash1Colors,
                    quickCash1Shape,
                    ComposeHelpers.rememberContent(1749257745, QuickCashLabel(quickCash1Value, 0), composer),
                    composer, 905969664, 120
                )
                Spacers.spacer(composer, SizeModifiers.width(base, 4.0f))

                val quickCash2Color = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
                val quickCash2OtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
                val quickCash2Colors = ButtonColorDefaults.colors(
                    quickCash2Color, AppTypography.textColor(composer), quickCash2OtherColor, 0L, composer, 8
                )
                val quickCash2Modifier = ModifierSupport.tagged(
                    Weights.weight(rowScope, SizeModifiers.height(base, 48.0f), 1.0f),
                    "QuickCashButton2"
                )
                val quickCash2Shape = LayoutHelpers.buttonShape()
                val quickCash2Enabled = !isPaymentProcessing
                val quickCash2Changed =
                    composer.changed(onClickQuickCashButton) or composer.changed(quickCash2Value)
                var quickCash2Click = composer.rememberedValue()
                if (quickCash2Changed || quickCash2Click === empty) {
                    quickCash2Click = QuickCashClick(onClickQuickCashButton, quickCash2Value, 1)
                    composer.updateRememberedValue(quickCash2Click)
                }
                val onQuickCash2Click = quickCash2Click as NoArgFunction<Any?>
                androidx.compose.material.c.a(
                    onQuickCash2Click, quickCash2Modifier, quickCash2Enabled, null, null, null, quickCash2Colors,
                    quickCash2Shape,
                    ComposeHelpers.rememberContent(703538120, QuickCashLabel(quickCash2Value, 1), composer),
                    composer, 905969664, 120
                )
                // The third control appears only when its value is strictly above zero by
                // compareTo. A value of 0, 0.00 or anything negative hides the control together
                // with its leading spacer.
                if (quickCash3Value.compareTo(BigDecimal.ZERO) > 0) {
                    composer.startReplaceGroup(1802768521)
                    Spacers.spacer(composer, SizeModifiers.width(base, 4.0f))
                    val quickCash3Color = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
                    val quickCash3OtherColor =
                        ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
                    val quickCash3Colors = ButtonColorDefaults.colors(
                        quickCash3Color, AppTypography.textColor(composer), quickCash3OtherColor, 0L, composer, 8
                    )
                    val quickCash3Modifier = ModifierSupport.tagged(
                        Weights.weight(rowScope, SizeModifiers.height(base, 48.0f), 1.0f),
                        "QuickCashButton3"
                    )
                    val quickCash3Shape = LayoutHelpers.buttonShape()
                    val quickCash3Enabled = !isPaymentProcessing
                    val quickCash3Changed =
                        composer.changed(onClickQuickCashButton) or composer.changed(quickCash3Value)
                    var quickCash3Click = composer.rememberedValue()
                    if (quickCash3Changed || quickCash3Click === empty) {
                        quickCash3Click = QuickCashClick(onClickQuickCashButton, quickCash3Value, 2)
                        composer.updateRememberedValue(quickCash3Click)
                    }
                    val onQuickCash3Click = quickCash3Click as NoArgFunction<Any?>
                    androidx.compose.material.c.a(
                        onQuickCash3Click, quickCash3Modifier, quickCash3Enabled, null, null, null, quickCash3Colors,
                        quickCash3Shape,
                        ComposeHelpers.rememberContent(1337640428, QuickCashLabel(quickCash3Value, 2), composer),
                        composer, 905969664, 120
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1804047612)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1804065468)
                composer.endReplaceGroup()
            }
            // Closes the quick cash row node, whether or not any controls were emitted inside it.
            composer.endNode()

            // Keypad row: 7 8 9
            val sevenEightNineChanged = composer.changedFloat(horizontalMargin) or
                composer.changed(quickCashRowRef) or
                composer.changed(fourFiveSixRowRef)
            // The keypad rows form a vertical chain, and each row's block takes the row above and
            // the row below. 7 8 9 sits between quickCashRowRef and fourFiveSixRowRef, 4 5 6
            // between 7 8 9 and 1 2 3, 1 2 3 between 4 5 6 and the 0 row, and the 0 row between 1
            // 2 3 and tenderButtonRef. The last argument, 3, 0, 1 and 2 in that row order, is
            // passed to KeypadRowConstraint as is.
            var sevenEightNineConstraint = composer.rememberedValue()
            if (sevenEightNineChanged || sevenEightNineConstraint === empty) {
                sevenEightNineConstraint =
                    KeypadRowConstraint(horizontalMargin, quickCashRowRef, fourFiveSixRowRef, 3)
                composer.updateRememberedValue(sevenEightNineConstraint)
            }
            val sevenEightNineModifier =
                ComposeScope3.constrain(base, sevenEightNineRowRef, sevenEightNineConstraint as Function1<Any?, Any?>)
            val sevenEightNinePolicy = RowLayout.measurePolicy(rowStart, verticalTop, composer, 0)
            val sevenEightNineHash = ComposeNodeSupport.keyHash(ComposerSupport.compositeKeyHash(composer))
            val sevenEightNineLocals = composer.currentLocals()
            val sevenEightNineMaterialized = ModifierSupport.materialize(composer, sevenEightNineModifier)
            if (!ApplierChecks.isSupported(composer.applier())) {
                ComposerSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, sevenEightNinePolicy)
            NodeUpdater.set(composer, setLocals, sevenEightNineLocals)
            ComposeNodeSupport.setKeyHash(sevenEightNineHash, composer, setKeyHash, composer, keyHashUpdate)
            NodeUpdater.set(composer, setModifier, sevenEightNineMaterialized)
            // Every keypad button uses button_secondarytwo for the first and third colors and
            // button_primaryone for the content color. Each button has weight 1, so the three
            // buttons in a row split its width around two spacers of width 4.
            val sevenColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val sevenOtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val sevenContentColor = ResourceComposables.colorRes(composer, ComposeR.color.button_primaryone)
            val sevenColors =
                ButtonColorDefaults.colors(sevenColor, sevenContentColor, sevenOtherColor, 0L, composer, 8)
            val sevenModifier = ModifierChains.weightedTag(base, rowScope, 1.0f, "ButtonSeven")
            val sevenShape = LayoutHelpers.buttonShape()
            val sevenEnabled = !isPaymentProcessing
            // All digit handlers wrap the same onClickCalcDigit and differ only in the index
            // passed to DigitClick. 7 to 9 get 0 to 2, 4 to 6 get 3 to 5, 1 to 3 get 6 to 8, 0
            // gets 9 and 00 gets 10. Moving a button must keep its index, or a different index
            // reaches DigitClick.
            val sevenChanged = composer.changed(onClickCalcDigit)
            var sevenClick = composer.rememberedValue()
            if (sevenChanged || sevenClick === empty) {
                sevenClick = DigitClick(onClickCalcDigit, 0)
                composer.updateRememberedValue(sevenClick)
            }
            androidx.compose.material.c.a(
                sevenClick as NoArgFunction<Any?>, sevenModifier, sevenEnabled, null, null, null, sevenColors, sevenShape,
                CalculatorComposables.sevenLabel, composer, 905969664, 120
            )
            Spacers.spacer(composer, SizeModifiers.width(base, 4.0f))
            val eightColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val eightOtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val eightColors = ButtonColorDefaults.colors(
                eightColor, ResourceComposables.colorRes(composer, ComposeR.color.button_primaryone),
                eightOtherColor, 0L, composer, 8
            )
            val eightModifier = ModifierChains.weightedTag(base, rowScope, 1.0f, "ButtonEight")
            val eightShape = LayoutHelpers.buttonShape()
            val eightEnabled = !isPaymentProcessing
            val eightChanged = composer.changed(onClickCalcDigit)
            var eightClick = composer.rememberedValue()
            if (eightChanged || eightClick === empty) {
                eightClick = DigitClick(onClickCalcDigit, 1)
                composer.updateRememberedValue(eightClick)
            }
            androidx.compose.material.c.a(
                eightClick as NoArgFunction<Any?>, eightModifier, eightEnabled, null, null, null, eightColors, eightShape,
                CalculatorComposables.eightLabel, composer, 905969664, 120
            )
            Spacers.spacer(composer, SizeModifiers.width(base, 4.0f))
            val nineColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val nineOtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val nineColors = ButtonColorDefaults.colors(
                nineColor, ResourceComposables.colorRes(composer, ComposeR.color.button_primaryone),
                nineOtherColor, 0L, composer, 8
            )
            val nineModifier = ModifierChains.weightedTag(base, rowScope, 1.0f, "ButtonNine")
            val nineShape = LayoutHelpers.buttonShape()
            val nineEnabled = !isPaymentProcessing
            val nineChanged = composer.changed(onClickCalcDigit)
            var nineClick = composer.rememberedValue()
            if (nineChanged || nineClick === empty) {
                nineClick = DigitClick(onClickCalcDigit, 2)
                composer.updateRememberedValue(nineClick)
            }
            androidx.compose.material.c.a(
                nineClick as NoArgFunction<Any?>, nineModifier, nineEnabled, null, null, null, nineColors, nineShape,
                CalculatorComposables.nineLabel, composer, 905969664, 120
            )
            // Closes the 7 8 9 row node.
            composer.endNode()

            // Keypad row: 4 5 6
            val fourFiveSixChanged = composer.changedFloat(horizontalMargin) or
                composer.changed(sevenEightNineRowRef) or
                composer.changed(oneTwoThreeRowRef)
            // The 4 5 6 block captures the 7 8 9 and 1 2 3 refs and is rebuilt when the margin or
            // either ref changes. Its digit handlers carry indices 3 to 5.
            var fourFiveSixConstraint = composer.rememberedValue()
            if (fourFiveSixChanged || fourFiveSixConstraint === empty) {
                fourFiveSixConstraint =
                    KeypadRowConstraint(horizontalMargin, sevenEightNineRowRef, oneTwoThreeRowRef, 0)
                composer.updateRememberedValue(fourFiveSixConstraint)
            }
            val fourFiveSixModifier =
                ComposeScope3.constrain(base, fourFiveSixRowRef, fourFiveSixConstraint as Function1<Any?, Any?>)
            val fourFiveSixPolicy = RowLayout.measurePolicy(rowStart, verticalTop, composer, 0)
            val fourFiveSixHash = ComposeNodeSupport.keyHash(ComposerSupport.compositeKeyHash(composer))
            val fourFiveSixLocals = composer.currentLocals()
            val fourFiveSixMaterialized = ModifierSupport.materialize(composer, fourFiveSixModifier)
            if (!ApplierChecks.isSupported(composer.applier())) {
                ComposerSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, fourFiveSixPolicy)
            NodeUpdater.set(composer, setLocals, fourFiveSixLocals)
            ComposeNodeSupport.setKeyHash(fourFiveSixHash, composer, setKeyHash, composer, keyHashUpdate)
            NodeUpdater.set(composer, setModifier, fourFiveSixMaterialized)
            val fourColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val fourOtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val fourColors = ButtonColorDefaults.colors(
                fourColor, ResourceComposables.colorRes(composer, ComposeR.color.button_primaryone),
                fourOtherColor, 0L, composer, 8
            )
            val fourModifier = ModifierChains.weightedTag(base, rowScope, 1.0f, "ButtonFour")
            val fourShape = LayoutHelpers.buttonShape()
            val fourEnabled = !isPaymentProcessing
            val fourChanged = composer.changed(onClickCalcDigit)
            var fourClick = composer.rememberedValue()
            if (fourChanged || fourClick === empty) {
                fourClick = DigitClick(onClickCalcDigit, 3)
                composer.updateRememberedValue(fourClick)
            }
            androidx.compose.material.c.a(
                fourClick as NoArgFunction<Any?>, fourModifier, fourEnabled, null, null, null, fourColors, fourShape,
                CalculatorComposables.fourLabel, composer, 905969664, 120
            )
            Spacers.spacer(composer, SizeModifiers.width(base, 4.0f))
            val fiveColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val fiveOtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val fiveColors = ButtonColorDefaults.colors(
                fiveColor, ResourceComposables.colorRes(composer, ComposeR.color.button_primaryone),
                fiveOtherColor, 0L, composer, 8
            )
            val fiveModifier = ModifierChains.weightedTag(base, rowScope, 1.0f, "ButtonFive")
            val fiveShape = LayoutHelpers.buttonShape()
            val fiveEnabled = !isPaymentProcessing
            val fiveChanged = composer.changed(onClickCalcDigit)
            var fiveClick = composer.rememberedValue()
            if (fiveChanged || fiveClick === empty) {
                fiveClick = DigitClick(onClickCalcDigit, 4)
                composer.updateRememberedValue(fiveClick)
            }
            androidx.compose.material.c.a(
                fiveClick as NoArgFunction<Any?>, fiveModifier, fiveEnabled, null, null, null, fiveColors, fiveShape,
                CalculatorComposables.fiveLabel, composer, 905969664, 120
            )
            Spacers.spacer(composer, SizeModifiers.width(base, 4.0f))
            val sixColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val sixOtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val sixColors = ButtonColorDefaults.colors(
                sixColor, ResourceComposables.colorRes(composer, ComposeR.color.button_primaryone),
                sixOtherColor, 0L, composer, 8
            )
            val sixModifier = ModifierChains.weightedTag(base, rowScope, 1.0f, "ButtonSix")
            val sixShape = LayoutHelpers.buttonShape()
            val sixEnabled = !isPaymentProcessing
            val sixChanged = composer.changed(onClickCalcDigit)
            var sixClick = composer.rememberedValue()
            if (sixChanged || sixClick === empty) {
                sixClick = DigitClick(onClickCalcDigit, 5)
                composer.updateRememberedValue(sixClick)
            }
            androidx.compose.material.c.a(
                sixClick as NoArgFunction<Any?>, sixModifier, sixEnabled, null, null, null, sixColors, sixShape,
                CalculatorComposables.sixLabel, composer, 905969664, 120
            )
            composer.endNode()

            // Keypad row: 1 2 3
            val oneTwoThreeChanged = composer.changedFloat(horizontalMargin) or
                composer.changed(fourFiveSixRowRef) or
                composer.changed(zeroRowRef)
            // The 1 2 3 block follows the same pattern with fourFiveSixRowRef above and zeroRowRef
            // below. Its handlers carry indices 6 to 8.
            var oneTwoThreeConstraint = composer.rememberedValue()
            if (oneTwoThreeChanged || oneTwoThreeConstraint === empty) {
                oneTwoThreeConstraint = KeypadRowConstraint(horizontalMargin, fourFiveSixRowRef, zeroRowRef, 1)
                composer.updateRememberedValue(oneTwoThreeConstraint)
            }
            val oneTwoThreeModifier =
                ComposeScope3.constrain(base, oneTwoThreeRowRef, oneTwoThreeConstraint as Function1<Any?, Any?>)
            val oneTwoThreePolicy = RowLayout.measurePolicy(rowStart, verticalTop, composer, 0)
            val oneTwoThreeHash = ComposeNodeSupport.keyHash(ComposerSupport.compositeKeyHash(composer))
            val oneTwoThreeLocals = composer.currentLocals()
            val oneTwoThreeMaterialized = ModifierSupport.materialize(composer, oneTwoThreeModifier)
            if (!ApplierChecks.isSupported(composer.applier())) {
                ComposerSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, oneTwoThreePolicy)
            NodeUpdater.set(composer, setLocals, oneTwoThreeLocals)
            ComposeNodeSupport.setKeyHash(oneTwoThreeHash, composer, setKeyHash, composer, keyHashUpdate)
            NodeUpdater.set(composer, setModifier, oneTwoThreeMaterialized)
            val oneColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val oneOtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val oneColors = ButtonColorDefaults.colors(
                oneColor, ResourceComposables.colorRes(composer, ComposeR.color.button_primaryone),
                oneOtherColor, 0L, composer, 8
            )
            val oneModifier = ModifierChains.weightedTag(base, rowScope, 1.0f, "ButtonOne")
            val oneShape = LayoutHelpers.buttonShape()
            val oneEnabled = !isPaymentProcessing
            val oneChanged = composer.changed(onClickCalcDigit)
            var oneClick = composer.rememberedValue()
            if (oneChanged || oneClick === empty) {
                oneClick = DigitClick(onClickCalcDigit, 6)
                composer.updateRememberedValue(oneClick)
            }
            androidx.compose.material.c.a(
                oneClick as NoArgFunction<Any?>, oneModifier, oneEnabled, null, null, null, oneColors, oneShape,
                CalculatorComposables.oneLabel, composer, 905969664, 120
            )
            Spacers.spacer(composer, SizeModifiers.width(base, 4.0f))
            val twoColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val twoOtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val twoColors = ButtonColorDefaults.colors(
                twoColor, ResourceComposables.colorRes(composer, ComposeR.color.button_primaryone),
                twoOtherColor, 0L, composer, 8
            )
            val twoModifier = ModifierChains.weightedTag(base, rowScope, 1.0f, "ButtonTwo")
            val twoShape = LayoutHelpers.buttonShape()
            val twoEnabled = !isPaymentProcessing
            val twoChanged = composer.changed(onClickCalcDigit)
            var twoClick = composer.rememberedValue()
            if (twoChanged || twoClick === empty) {
                twoClick = DigitClick(onClickCalcDigit, 7)
                composer.updateRememberedValue(twoClick)
            }
            androidx.compose.material.c.a(
                twoClick as NoArgFunction<Any?>, twoModifier, twoEnabled, null, null, null, twoColors, twoShape,
                CalculatorComposables.twoLabel, composer, 905969664, 120
            )
            Spacers.spacer(composer, SizeModifiers.width(base, 4.0f))
            val threeColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val threeOtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val threeColors = ButtonColorDefaults.colors(
                threeColor, ResourceComposables.colorRes(composer, ComposeR.color.button_primaryone),
                threeOtherColor, 0L, composer, 8
            )
            val threeModifier = ModifierChains.weightedTag(base, rowScope, 1.0f, "ButtonThree")
            val threeShape = LayoutHelpers.buttonShape()
            val threeEnabled = !isPaymentProcessing
            val threeChanged = composer.changed(onClickCalcDigit)
            var threeClick = composer.rememberedValue()
            if (threeChanged || threeClick === empty) {
                threeClick = DigitClick(onClickCalcDigit, 8)
                composer.updateRememberedValue(threeClick)
            }
            androidx.compose.material.c.a(
                threeClick as NoArgFunction<Any?>, threeModifier, threeEnabled, null, null, null, threeColors, threeShape,
                CalculatorComposables.threeLabel, composer, 905969664, 120
            )
            composer.endNode()

            // Keypad row: delete 0 00
            val zeroRowChanged = composer.changedFloat(horizontalMargin) or
                composer.changed(oneTwoThreeRowRef) or
                composer.changed(tenderButtonRef)
            // The 0 row is anchored to tenderButtonRef below it, even though the tender button is
            // emitted later and outside this branch. This works only because every reference was
            // created at the start.
            var zeroRowConstraint = composer.rememberedValue()
            if (zeroRowChanged || zeroRowConstraint === empty) {
                zeroRowConstraint = KeypadRowConstraint(horizontalMargin, oneTwoThreeRowRef, tenderButtonRef, 2)
                composer.updateRememberedValue(zeroRowConstraint)
            }
            val zeroRowModifier = ComposeScope3.constrain(base, zeroRowRef, zeroRowConstraint as Function1<Any?, Any?>)
            val zeroRowPolicy = RowLayout.measurePolicy(rowStart, verticalTop, composer, 0)
            val zeroRowHash = ComposeNodeSupport.keyHash(ComposerSupport.compositeKeyHash(composer))
            val zeroRowLocals = composer.currentLocals()
            val zeroRowMaterialized = ModifierSupport.materialize(composer, zeroRowModifier)
            if (!ApplierChecks.isSupported(composer.applier())) {
                ComposerSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, zeroRowPolicy)
            NodeUpdater.set(composer, setLocals, zeroRowLocals)
            ComposeNodeSupport.setKeyHash(zeroRowHash, composer, setKeyHash, composer, keyHashUpdate)
            NodeUpdater.set(composer, setModifier, zeroRowMaterialized)
            val deleteColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val deleteOtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val deleteColors = ButtonColorDefaults.colors(
                deleteColor, ResourceComposables.colorRes(composer, ComposeR.color.button_primaryone),
                deleteOtherColor, 0L, composer, 8
            )
            val deleteModifier = ModifierChains.weightedTag(base, rowScope, 1.0f, "ButtonDelete")
            val deleteShape = LayoutHelpers.buttonShape()
            val deleteEnabled = !isPaymentProcessing
            // The delete control wraps onClickBackspace rather than the digit callback, through
            // ActionClick with index 0. The clear control uses ActionClick with index 1.
            val deleteChanged = composer.changed(onClickBackspace)
            var deleteClick = composer.rememberedValue()
            if (deleteChanged || deleteClick === empty) {
                deleteClick = ActionClick(onClickBackspace, 0)
                composer.updateRememberedValue(deleteClick)
            }
            androidx.compose.material.c.a(
                deleteClick as NoArgFunction<Any?>, deleteModifier, deleteEnabled, null, null, null, deleteColors,
                deleteShape, CalculatorComposables.deleteLabel, composer, 905969664, 120
            )
            Spacers.spacer(composer, SizeModifiers.width(base, 4.0f))
            val zeroColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val zeroOtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val zeroColors = ButtonColorDefaults.colors(
                zeroColor, ResourceComposables.colorRes(composer, ComposeR.color.button_primaryone),
                zeroOtherColor, 0L, composer, 8
            )
            val zeroModifier = ModifierChains.weightedTag(base, rowScope, 1.0f, "ButtonZero")
            val zeroShape = LayoutHelpers.buttonShape()
            val zeroEnabled = !isPaymentProcessing
            val zeroChanged = composer.changed(onClickCalcDigit)
            var zeroClick = composer.rememberedValue()
            if (zeroChanged || zeroClick === empty) {
                zeroClick = DigitClick(onClickCalcDigit, 9)
                composer.updateRememberedValue(zeroClick)
            }
            androidx.compose.material.c.a(
                zeroClick as NoArgFunction<Any?>, zeroModifier, zeroEnabled, null, null, null, zeroColors, zeroShape,
                CalculatorComposables.zeroLabel, composer, 905969664, 120
            )
            Spacers.spacer(composer, SizeModifiers.width(base, 4.0f))
            val doubleZeroColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val doubleZeroOtherColor = ResourceComposables.colorRes(composer, ComposeR.color.button_secondarytwo)
            val doubleZeroColors = ButtonColorDefaults.colors(
                doubleZeroColor, ResourceComposables.colorRes(composer, ComposeR.color.button_primaryone),
                doubleZeroOtherColor, 0L, composer, 8
            )
            val doubleZeroModifier = ModifierChains.weightedTag(base, rowScope, 1.0f, "ButtonDoubleZero")
            val doubleZeroShape = LayoutHelpers.buttonShape()
            val doubleZeroEnabled = !isPaymentProcessing
            val doubleZeroChanged = composer.changed(onClickCalcDigit)
            var doubleZeroClick = composer.rememberedValue()
            if (doubleZeroChanged || doubleZeroClick === empty) {
                // The 00 control gets index 10, the highest index passed to DigitClick.
                doubleZeroClick = DigitClick(onClickCalcDigit, 10)
                composer.updateRememberedValue(doubleZeroClick)
            }
            androidx.compose.material.c.a(
                doubleZeroClick as NoArgFunction<Any?>, doubleZeroModifier, doubleZeroEnabled, null, null, null,
                doubleZeroColors, doubleZeroShape, CalculatorComposables.doubleZeroLabel, composer, 905969664, 120
            )
            // Closes the 0 row node; the endReplaceGroup that follows ends the not-fixed branch.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1365677970)
            composer.endReplaceGroup()
        }

        // The click tracker has no keys, so a single instance is stored on the first pass and kept
        // for as long as this slot lives. Any state held in it persists across recompositions.
        var clickTracker = composer.rememberedValue()
        if (clickTracker === empty) {
            clickTracker = ClickTracker()
            composer.updateRememberedValue(clickTracker)
        }
        val tenderTracker = clickTracker as ClickTracker
        val tenderLabel = CartLineAccessor.stringRes(composer, R.string.sales_take_payment)
        // changedInstance compares by identity. Because the tracker is remembered above, it is the
        // same instance on each pass, so the guarded handler is rebuilt mainly when
        // onClickTenderButton changes.
        val tenderChanged = composer.changedInstance(tenderTracker) or composer.changed(onClickTenderButton)
        var tenderClick = composer.rememberedValue()
        if (tenderChanged || tenderClick === empty) {
            tenderClick = GuardedClick(tenderTracker, onClickTenderButton, 2)
            composer.updateRememberedValue(tenderClick)
        }
        val onTenderClick = tenderClick as NoArgFunction<Any?>
        val tenderModifier = ModifierSupport.tagged(base, "ButtonTender")
        // The tender constraint depends only on the margin, so only a change in containerWidth
        // rebuilds it.
        val tenderMarginChanged = composer.changedFloat(horizontalMargin)
        var tenderConstraint = composer.rememberedValue()
        if (tenderMarginChanged || tenderConstraint === empty) {
            tenderConstraint = TenderButtonConstraint(horizontalMargin)
            composer.updateRememberedValue(tenderConstraint)
        }
        // The tender button is emitted whether or not the amount is fixed. It is enabled only when
        // isTenderButtonEnabled is true and no payment is processing, so processing always
        // disables it.
        ResourceComposables.primaryButton(
            tenderLabel,
            onTenderClick,
            ComposeScope3.constrain(tenderModifier, tenderButtonRef, tenderConstraint as Function1<Any?, Any?>),
            isTenderButtonEnabled && !isPaymentProcessing,
            composer,
            0,
            0
        )
        // The progress indicator appears only while a payment is processing. It is constrained
        // against tenderButtonRef and has padding of 8 on all sides.
        if (isPaymentProcessing) {
            composer.startReplaceGroup(1366491472)
            val progressChanged = composer.changed(tenderButtonRef)
            var progressConstraint = composer.rememberedValue()
            if (progressChanged || progressConstraint === empty) {
                progressConstraint = RefConstraintBlock(tenderButtonRef, 3)
                composer.updateRememberedValue(progressConstraint)
            }
            val progressModifier = ComposeScope3.constrain(base, progressRef, progressConstraint as Function1<Any?, Any?>)
            val progressTagged =
                ModifierSupport.tagged(LayoutHelpers.paddingAll(progressModifier, 8.0f), "ProgressTender")
            ProgressIndicators.circular(
                3.0f, 0, 384, 24, ResourceComposables.colorRes(composer, ComposeR.color.primary), 0L, composer,
                progressTagged
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1367077682)
            composer.endReplaceGroup()
        }
        // Closes the replace group opened right after scope.reset, so every child above lives
        // inside that group.
        composer.endReplaceGroup()

        // The effect captures scope, start, end and channel, but it is keyed only on the identity
        // of scope and channel.
        val effectChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = CalculatorContentViewKtCalculatorContentViewLambda(scope, start, end, channel)
            composer.updateRememberedValue(effect)
        }
        // The remembered effect is handed to Effects.sideEffect only after the whole layout has
        // been emitted.
        Effects.sideEffect(effect as NoArgFunction<Any?>, composer)
    }

    /**
     * Generic entry point of the two-argument function. It casts the first argument to
     * ValueChecker and the second to Number, converts that with toInt, runs the typed invoke and
     * returns Unit. An argument of another type fails at the cast with a ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as ValueChecker, (o1 as Number).toInt())
        return Unit
    }
}
