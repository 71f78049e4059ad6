/*
 * Draws the checkout payment keypad inside a Compose ConstraintLayout: an invoice balance heading,
 * the balance amount, the payment type, then (unless the amount is fixed) a display row, an
 * optional gift card note, quick cash buttons and four digit rows, and finally the tender button
 * with an optional progress spinner. A single composable lambda class carries every screen input
 * as a constructor value and emits all of this from one invoke call. Each placed element gets a
 * reference from the shared layout scope, and its position constraint is kept in a composer slot
 * and rebuilt only when the values it was built from change. The order of ref creation, remembered
 * slots and replace groups is fixed, because the composer matches them by position on each
 * recomposition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.dorlelia.pos.checkout.calculator

import android.text.TextUtils
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import net.elrozo.compose.R as ComposeR
import unnamed.ComposeErrors as ApplierChecks
import unnamed.Arrangements
import unnamed.DecimalConverter as BigDecimalConversions
import unnamed.ButtonColorDefaults
import com.dorlelia.pos.checkout.calculator.RowWeights as ButtonModifiers
import unnamed.ButtonRowConstraint
import unnamed.CalculatorButtons
import unnamed.CalculatorButtonContents
import unnamed.CalculatorTextStyles
import unnamed.ClickAction
import unnamed.ClickState
import unnamed.ColumnPolicies as ColumnLayouts
import unnamed.ComposableLambdas
import unnamed.ComposeErrors as ComposerChecks
import androidx.compose.runtime.Composer.Companion as ComposerValues
import unnamed.NodeUpdaterHelpers as CompositeKeys
import unnamed.AmountTexts
import unnamed.AmountTexts as CurrencyTexts
import unnamed.DigitClickAction
import unnamed.GuardedClickAction
import unnamed.Invoice2
import unnamed.InvoiceBalanceTitleConstraint
import unnamed.InvoiceCalculations as InvoiceTotals
import unnamed.LayoutAlignments
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.plainLayoutScope
import unnamed.LinkedConstraint
import unnamed.ModifierMaterializer
import com.dorlelia.pos.checkout.calculator.ContentTracker
import kotlin.Function0 as NoArgFunction
import unnamed.NodeUpdater as NodeUpdates
import kotlin.Function1 as OneArgFunction
import unnamed.PaddingModifiers as Paddings
import unnamed.PaymentResult
import unnamed.PaymentTypes
import unnamed.ProgressIndicators
import unnamed.QuickCashClickAction
import unnamed.QuickCashLabel
import unnamed.QuickCashRowConstraint
import unnamed.RowPolicies as RowLayouts
import unnamed.RowScopeImpl as RowScopeSingleton
import com.dorlelia.pos.checkout.calculator.RowWeights
import unnamed.SizeModifiers
import unnamed.Spacers
import unnamed.StringResources
import unnamed.TenderButtonConstraint
import unnamed.TextAlignValues
import unnamed.TextStyleSpec
import unnamed.TextViews
import kotlin.Function2 as TwoArgFunction
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import unnamed.ColorHelpers
import androidx.compose.ui.Modifier as UiModifier
import kotlin.Unit as UnitValue
import unnamed.WidthConstraint
import java.math.BigDecimal
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Content lambda of arity two (composer, change mask) for a ConstraintLayout; every screen input
 * is held as a read-only constructor value, so a new instance is needed to show new data. The
 * layout scope and content tracker are shared with the layout that owns this lambda.
 */
class CalculatorContentViewInlinedConstraintLayout5(
    val `$contentTracker`: ContentTracker,
    val `$scope`: ConstraintLayoutScope,
    val `$onHelpersChanged`: NoArgFunction<Any?>,
    val `$invoice$inlined`: Invoice2?,
    val `$containerHeight$inlined`: Int,
    val `$payment$inlined`: PaymentResult?,
    val `$containerWidth$inlined`: Int,
    val `$isPaymentAmountFixed$inlined`: Boolean,
    val `$isGiftCartRemainingBalanceVisible$inlined`: Boolean,
    val `$giftCardBalance$inlined`: BigDecimal?,
    val `$currentPaymentAmount$inlined`: BigDecimal,
    val `$onClickTenderButton$inlined`: NoArgFunction<Any?>,
    val `$isTenderButtonEnabled$inlined`: Boolean,
    val `$isPaymentProcessing$inlined`: Boolean,
    val `$clearCalculator$inlined`: NoArgFunction<Any?>,
    val `$calcText$inlined`: String?,
    val `$isQuickCashGroupVisible$inlined`: Boolean,
    val `$onClickQuickCashButton$inlined`: OneArgFunction<Any?, Any?>,
    val `$quickCash1Value$inlined`: BigDecimal,
    val `$quickCash2Value$inlined`: BigDecimal,
    val `$quickCash3Value$inlined`: BigDecimal,
    val `$onClickCalcDigit$inlined`: OneArgFunction<Any?, Any?>,
    val `$onClickBackspace$inlined`: NoArgFunction<Any?>
) : Lambda<Any?>(2), TwoArgFunction<Any?, Any?, Any?> {

    /**
     * Emits the whole screen in one pass, in this order: title, balance, payment type, optional
     * keypad section, tender button, optional progress indicator. Everything after the skip check
     * sits inside one replace group that opens before the refs are used and closes at the end. Any
     * change that reorders remembered slots or groups between compositions breaks slot matching,
     * so new elements must be added in a stable position.
     */
    fun invoke(composer: UiComposer, changed: Int) {
        // When the low two bits of the change mask equal 2 and the composer reports it can skip,
        // the previous output is reused and nothing below runs; otherwise the full body is emitted
        // again.
        if ((changed and 3) == 2) {
            val skipComposer = composer
            if (skipComposer.canSkip()) {
                skipComposer.skipToGroupEnd()
                return
            }
        }

        // The tracker is written before the scope is reset, on every composition that is not
        // skipped.
        `$contentTracker`.setValue(UnitValue)
        // Reset makes createRef hand out references from the start again, so the same sequence of
        // calls gives the same references on every recomposition. Inserting, removing or
        // reordering a createRef call shifts every reference after it.
        `$scope`.reset()

        val scope = `$scope`
        val x = composer
        x.startReplaceGroup(1341590041)

        val refs = scope

        // Roles, as used below: ref1 display row, ref2 gift card note, ref3 tender button, ref4
        // quick cash row, ref5 row 7-9, ref6 row 4-6, ref7 row 1-3, ref8 bottom row, ref9 title,
        // ref10 balance, ref11 payment type, ref12 progress indicator.
        val ref1 = refs.createRef()
        refs.createRef()
        val ref2 = refs.createRef()
        val ref3 = refs.createRef()
        val ref4 = refs.createRef()
        val ref5 = refs.createRef()
        val ref6 = refs.createRef()
        val ref7 = refs.createRef()
        val ref8 = refs.createRef()
        val ref9 = refs.createRef()
        val ref10 = refs.createRef()
        val ref11 = refs.createRef()
        val ref12 = refs.createRef()

        // Invoice Balance Title
        val title = StringResources.stringResource(x, R.string.sales_invoice_balance).uppercase(Locale.ROOT)
        // Every constrained element below starts from this empty modifier, so each one carries
        // only its own constraint, tag and size modifiers.
        val modifier = UiModifier.EMPTY
        // Each rememberedValue call reads the next slot in order. The sentinel compared against
        // below means the slot has never been written, which happens on the first composition. The
        // title constraint has no inputs, so it is stored once and reused from then on.
        var titleConstraint = x.rememberedValue()
        val emptyValue = ComposerValues.EMPTY
        if (titleConstraint === emptyValue) {
            titleConstraint = InvoiceBalanceTitleConstraint.INSTANCE
            x.updateRememberedValue(titleConstraint)
        }
        // The test tag is applied on top of the constrained modifier, so UI tests can find the
        // title by "InvoiceBalanceTitle" whatever its position.
        val constrainedTitle = ModifierMaterializer.testTag(
            plainLayoutScope.constrainAs(modifier, ref9, titleConstraint as OneArgFunction<Any?, Any?>),
            "InvoiceBalanceTitle"
        )
        val labelTextSize = CalculatorTextStyles.labelTextSize()
        val labelFont = CalculatorTextStyles.LABEL_FONT
        val titleColor = CalculatorTextStyles.textColor(x)

        // Only the text, its modifier and a style built from the label size, label font and theme
        // text color are set; the remaining arguments are passed as given to the shared text
        // helper.
        TextViews.text(
            title, constrainedTitle, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyleSpec(titleColor, labelTextSize, null, labelFont, 0L, 0L, 0, 0L, 16777180),
            x, 0, 0, 65532
        )

        // Invoice Balance Value
        val invoice = `$invoice$inlined`
        // A null invoice gives a null balance, and a null balance stays null after conversion, so
        // the amount text below receives null rather than zero.
        val balance = if (invoice != null) InvoiceTotals.totalsOf(invoice).balance else null
        val invoiceBalance = if (balance != null) BigDecimalConversions.toJavaBigDecimal(balance) else null
        // The balance constraint is built from the title reference. It is rebuilt only when that
        // reference object differs from the last composition or the slot is still empty; after
        // reset the refs normally repeat, so the stored constraint is reused.
        val balanceChanged = x.changedInstance(ref9)
        var balanceConstraint = x.rememberedValue()
        if (balanceChanged || balanceConstraint === emptyValue) {
            balanceConstraint = LinkedConstraint(ref9, 4)
            x.updateRememberedValue(balanceConstraint)
        }
        val constrainedBalance = ModifierMaterializer.testTag(
            plainLayoutScope.constrainAs(modifier, ref10, balanceConstraint as OneArgFunction<Any?, Any?>),
            "InvoiceBalance"
        )

        // Picks the balance font size from the container height: a height of 600 takes the large
        // size, while 450 or less (for example 450 itself) takes the compact one. Each branch
        // opens its own replace group with a distinct key, so switching size replaces the group
        // instead of misreading its slots.
        val textSize = if (`$containerHeight$inlined` > 450) {
            x.startReplaceGroup(43298653)
            CalculatorTextStyles.largeBalanceTextSize()
        } else {
            x.startReplaceGroup(43299260)
            CalculatorTextStyles.compactBalanceTextSize()
        }
        // Closes whichever of the two size groups was opened above; both branches must open
        // exactly one group for this single close to balance.
        x.endReplaceGroup()

        val balanceFont = CalculatorTextStyles.BALANCE_FONT
        val balanceColor = CalculatorTextStyles.textColor(x)
        // The balance is drawn with the balance font and theme text color; a null balance from a
        // missing invoice is passed straight through.
        CurrencyTexts.currencyText(
            invoiceBalance,
            TextStyleSpec(balanceColor, textSize, null, balanceFont, 0L, 0L, 0, 0L, 16777180),
            "",
            constrainedBalance,
            x,
            384
        )

        // Payment Type
        val paymentType = `$payment$inlined`?.let { PaymentTypes.typeOf(it) }?.displayName ?: ""

        // Placed relative to the balance (ref10), forming a vertical chain title, balance, payment
        // type; the constraint is rebuilt only when ref10 changes identity.
        val paymentChanged = x.changedInstance(ref10)
        var paymentConstraint = x.rememberedValue()
        if (paymentChanged || paymentConstraint === emptyValue) {
            paymentConstraint = LinkedConstraint(ref10, 5)
            x.updateRememberedValue(paymentConstraint)
        }
        val constrainedPayment = ModifierMaterializer.testTag(
            plainLayoutScope.constrainAs(modifier, ref11, paymentConstraint as OneArgFunction<Any?, Any?>),
            "PaymentType"
        )
        val paymentTextSize = CalculatorTextStyles.labelTextSize()
        val paymentColor = CalculatorTextStyles.textColor(x)

        // Shares the label font with the title and uses the same label size, so the two labels
        // around the balance match; a missing payment or type shows as an empty string.
        TextViews.text(
            paymentType, constrainedPayment, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyleSpec(paymentColor, paymentTextSize, null, labelFont, 0L, 0L, 0, 0L, 16777180),
            x, 0, 0, 65532
        )

        // Horizontal margin of the calculator: 17% of the container width
        val sideMargin = `$containerWidth$inlined` * 17 / 100.0f

        // sideMargin is 17% of the container width, computed by integer multiply then float
        // divide: a width of 800 gives 13600 / 100.0 = 136.0. When the amount is fixed, none of
        // the display, gift card, quick cash or digit rows are emitted, and an empty group with a
        // different key keeps the slot structure apart.
        if (!`$isPaymentAmountFixed$inlined`) {
            x.startReplaceGroup(1343714315)

            // Calculator display section
            val displayChanged = x.changedFloat(sideMargin) or x.changedInstance(ref11)
            // Bitwise or is used on purpose: each changed call records its value in the composer,
            // so all of them must run every time; a short-circuiting operator would skip later
            // calls and desync slots.
            var displayConstraint = x.rememberedValue()
            if (displayChanged || displayConstraint === emptyValue) {
                // The display row gets the margin and the payment type reference; the last
                // argument (0 here, 1 for the gift card note) selects a variant inside the
                // constraint.
                displayConstraint = WidthConstraint(sideMargin, ref11, 0)
                x.updateRememberedValue(displayConstraint)
            }
            // The white background is applied after the constraint, so it covers exactly the area
            // the layout gives the display row.
            val background = ComposableLambdas.background(
                plainLayoutScope.constrainAs(modifier, ref1, displayConstraint as OneArgFunction<Any?, Any?>),
                ColorHelpers.colorResource(x, ComposeR.color.whiteHigh)
            )
            val displayRowAlignment = LayoutAlignments.DISPLAY_ROW
            val rowArrangement = Arrangements.ROW_ARRANGEMENT
            // The row policy is built from the shared row arrangement and the display row
            // alignment; the other rows use a separate button row alignment.
            val displayRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, displayRowAlignment, x, 48)
            val displayRowHash = CompositeKeys.toKeyHash(ComposerChecks.currentCompositeKeyHash(x))
            val displayRowLocals = x.currentLocals()
            val displayRowModifier = ModifierMaterializer.materialize(x, background)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Nodes may be created only under the UI applier; any other applier leads to the
            // invalid-applier call before a node is started.
            if (!ApplierChecks.isUiApplier(x.currentApplier())) {
                ComposerChecks.invalidApplier()
            }
            // On the first composition (inserting) a new layout node is created; on later passes
            // the existing node at this position is reused.
            x.startReusableNode()
            if (x.inserting()) {
                x.createNode(nodeFactory)
            } else {
                x.useNode()
            }
            val measurePolicySetter = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            // Measure policy, composition locals, key hash and modifier are written to the node
            // each pass; the node updater applies a value only when it differs from what the node
            // already has.
            NodeUpdates.set(x, measurePolicySetter, displayRowPolicy)
            val localsSetter = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdates.set(x, localsSetter, displayRowLocals)
            val keyHashSetter = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            NodeUpdates.set(x, keyHashSetter, displayRowHash)
            val keyHashUpdate = androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            NodeUpdates.runUpdate(x, keyHashUpdate)
            val modifierSetter = androidx.compose.ui.node.ComposeUiNode.SetModifier
            NodeUpdates.set(x, modifierSetter, displayRowModifier)

            // The same row scope instance is used for every weight in this section: the display
            // column, each quick cash button and each keypad button.
            val rowScope = RowScopeSingleton.INSTANCE
            // The column gets weight 1.0 in the display row, sharing the row with the clear button
            // that follows at a fixed width of 48.
            val weightedDisplay = RowWeights.weight(rowScope, modifier, 1.0f)
            val displayColumnModifier = Paddings.padding(weightedDisplay, 0.0f, 0.0f, 12.0f, 0.0f, 11)
            val displayColumnPolicy = ColumnLayouts.columnMeasurePolicy(
                Arrangements.COLUMN_ARRANGEMENT,
                LayoutAlignments.DISPLAY_COLUMN,
                x,
                0
            )
            val displayColumnHash = CompositeKeys.toKeyHash(ComposerChecks.currentCompositeKeyHash(x))
            val displayColumnLocals = x.currentLocals()
            val materializedDisplayColumn = ModifierMaterializer.materialize(x, displayColumnModifier)
            if (!ApplierChecks.isUiApplier(x.currentApplier())) {
                ComposerChecks.invalidApplier()
            }
            x.startReusableNode()
            if (x.inserting()) {
                x.createNode(nodeFactory)
            } else {
                x.useNode()
            }
            NodeUpdates.set(x, measurePolicySetter, displayColumnPolicy)
            NodeUpdates.set(x, localsSetter, displayColumnLocals)
            CompositeKeys.setKeyHash(displayColumnHash, x, keyHashSetter, x, keyHashUpdate)
            NodeUpdates.set(x, modifierSetter, materializedDisplayColumn)

            // Display content
            val displayModifier = ModifierMaterializer.testTag(SizeModifiers.fillWidth(modifier), "CalculatorText")
            // TextUtils.isEmpty is true for both null and "", so either shows "0.00". Otherwise
            // the text is shown as given: "12.5" becomes "$12.5" after the dollar sign is prefixed
            // below.
            val calcText = if (!TextUtils.isEmpty(`$calcText$inlined`)) `$calcText$inlined`!! else "0.00"
            val displayText = "$" + calcText
            val displayColor = CalculatorTextStyles.textColor(x)
            val displayTextSize = CalculatorTextStyles.displayTextSize()
            val displayFont = CalculatorTextStyles.DISPLAY_FONT
            val displayAlign = TextAlignValues.END
            // Right-aligned (END) display text in the display font, filling the column width and
            // tagged "CalculatorText" for tests.
            TextViews.text(
                displayText, displayModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0,
                TextStyleSpec(displayColor, displayTextSize, null, displayFont, 0L, 0L, displayAlign, 0L, 16744412),
                x, 0, 3072, 57340
            )
            // Closes the column node; the clear button below is therefore a direct child of the
            // display row, beside the column.
            x.endNode()

            // Clear calculator button
            val clearChanged = x.changedInstance(`$clearCalculator$inlined`)
            // The click action wraps the clear callback and is rebuilt only when a different
            // callback instance arrives, so the button keeps a stable lambda between compositions.
            var clearAction = x.rememberedValue()
            if (clearChanged || clearAction === emptyValue) {
                clearAction = ClickAction(`$clearCalculator$inlined`, 1)
                x.updateRememberedValue(clearAction)
            }
            val onClear = clearAction as NoArgFunction<Any?>
            val clearModifier = ModifierMaterializer.testTag(SizeModifiers.width(modifier, 48.0f), "ClearCalculatorText")
            // All keypad input, including clear, is disabled while a payment is processing.
            val clearEnabled = !`$isPaymentProcessing$inlined`
            CalculatorButtons.iconButton(
                onClear, clearModifier, clearEnabled, null, CalculatorButtonContents.CLEAR, x, 805306368, 504
            )
            // Closes the display row node opened for ref1.
            x.endNode()

            // Gift card balance section
            if (`$isGiftCartRemainingBalanceVisible$inlined`) {
                // Gift card note group; its slots exist only while the note is visible, and the
                // else branch opens an empty group with another key.
                x.startReplaceGroup(1345226898)
                val remainingBalance = `$giftCardBalance$inlined`
                    ?.subtract(`$currentPaymentAmount$inlined`) ?: BigDecimal.ZERO
                // Remaining balance is the gift card balance minus the current payment, or zero
                // when there is no balance. Example: 50.00 - 20.00 = 30.00 shows the
                // remaining-after-sale message; 20.00 - 50.00 = -30.00 shows the
                // payment-greater-than-balance message; exactly zero counts as not negative.
                val zero = BigDecimal.ZERO
                val formattedBalance: String = if (remainingBalance.compareTo(zero) < 0) {
                    POSApplication.getInstance().getString(R.string.gift_card_payment_greater_than_balance)
                } else {
                    val template = POSApplication.getInstance()
                        .getString(R.string.gift_card_balance_remaining_after_sale)
                    // The formatted amount is inserted into the resource template with
                    // String.format, so the template's placeholder must accept a string.
                    template.format(AmountTexts.format("-", remainingBalance))
                }

                // Placed below the display row (ref1) with the same side margin; rebuilt when the
                // margin or ref1 changes.
                val giftCardChanged = x.changedFloat(sideMargin) or x.changedInstance(ref1)
                var giftCardConstraint = x.rememberedValue()
                if (giftCardChanged || giftCardConstraint === emptyValue) {
                    giftCardConstraint = WidthConstraint(sideMargin, ref1, 1)
                    x.updateRememberedValue(giftCardConstraint)
                }
                val giftCardModifier = ModifierMaterializer.testTag(
                    plainLayoutScope.constrainAs(modifier, ref2, giftCardConstraint as OneArgFunction<Any?, Any?>),
                    "GiftCartRemainingBalance"
                )
                val noteTextSize = CalculatorTextStyles.noteTextSize()
                // The color follows the same sign test as the message: red for a negative
                // remainder, black otherwise.
                val giftCardColor = ColorHelpers.colorResource(
                    x,
                    if (remainingBalance.compareTo(zero) < 0) ComposeR.color.red else ComposeR.color.black
                )

                TextViews.text(
                    formattedBalance, giftCardModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleSpec(giftCardColor, noteTextSize, null, displayFont, 0L, 0L, 0, 0L, 16777180),
                    x, 0, 0, 65532
                )

                x.endReplaceGroup()
            } else {
                // Empty group for the hidden note keeps the slot layout stable when visibility
                // toggles.
                x.startReplaceGroup(1346826002)
                x.endReplaceGroup()
            }

            // Quick cash buttons
            val quickCashChanged = x.changedFloat(sideMargin) or
                x.changedBoolean(`$isGiftCartRemainingBalanceVisible$inlined`) or
                x.changedInstance(ref2) or
                x.changedInstance(ref1)
            // The quick cash row constraint takes both the gift card note ref and the display row
            // ref plus the visibility flag, so it is rebuilt whenever the note appears or
            // disappears; all four changed calls run because of the bitwise or.
            var quickCashConstraint = x.rememberedValue()
            if (quickCashChanged || quickCashConstraint === emptyValue) {
                quickCashConstraint = QuickCashRowConstraint(
                    sideMargin,
                    `$isGiftCartRemainingBalanceVisible$inlined`,
                    ref2,
                    ref1
                )
                x.updateRememberedValue(quickCashConstraint)
            }
            // The quick cash row node is emitted even when its buttons are hidden, so ref4 always
            // exists as the anchor for row 7-9.
            val quickCashModifier = plainLayoutScope.constrainAs(modifier, ref4, quickCashConstraint as OneArgFunction<Any?, Any?>)
            val buttonRowAlignment = LayoutAlignments.BUTTON_ROW
            val quickCashPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, buttonRowAlignment, x, 0)
            val quickCashHash = CompositeKeys.toKeyHash(ComposerChecks.currentCompositeKeyHash(x))
            val quickCashLocals = x.currentLocals()
            val quickCashContentModifier = ModifierMaterializer.materialize(x, quickCashModifier)
            if (!ApplierChecks.isUiApplier(x.currentApplier())) {
                ComposerChecks.invalidApplier()
            }
            x.startReusableNode()
            if (x.inserting()) {
                x.createNode(nodeFactory)
            } else {
                x.useNode()
            }
            NodeUpdates.set(x, measurePolicySetter, quickCashPolicy)
            NodeUpdates.set(x, localsSetter, quickCashLocals)
            CompositeKeys.setKeyHash(quickCashHash, x, keyHashSetter, x, keyHashUpdate)
            NodeUpdates.set(x, modifierSetter, quickCashContentModifier)

            // Buttons appear only when the quick cash group is visible; otherwise the row node
            // stays empty.
            if (`$isQuickCashGroupVisible$inlined` && !`$isPaymentAmountFixed$inlined`) {
                x.startReplaceGroup(1800421356)
                val cash1Background = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
                val cash1Disabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
                val cash1Content = CalculatorTextStyles.textColor(x)
                // Background and disabled colors are the same resource, so a button disabled
                // during processing keeps its background color; content uses the theme text color.
                val cash1Colors = ButtonColorDefaults.buttonColors(cash1Background, cash1Content, cash1Disabled, 0L, x, 8)
                val cash1Modifier = ModifierMaterializer.testTag(
                    RowWeights.weight(rowScope, SizeModifiers.height(modifier, 48.0f), 1.0f),
                    "QuickCashButton1"
                )
                val cash1Padding = Paddings.buttonPadding()
                val cash1Enabled = !`$isPaymentProcessing$inlined`
                // Rebuilt when either the callback or the first amount changes; the action carries
                // the amount with index 0, and the other two buttons use 1 and 2.
                val cash1Changed = x.changedInstance(`$onClickQuickCashButton$inlined`) or
                    x.changedInstance(`$quickCash1Value$inlined`)
                var cash1Action = x.rememberedValue()
                if (cash1Changed || cash1Action === emptyValue) {
                    cash1Action = QuickCashClickAction(`$onClickQuickCashButton$inlined`, `$quickCash1Value$inlined`, 0)
                    x.updateRememberedValue(cash1Action)
                }
                val onCash1 = cash1Action as NoArgFunction<Any?>
                // The label is a composable lambda under a fixed key that shows the same amount
                // the action sends, so label and click value stay in step.
                CalculatorButtons.button(
                    onCash1, cash1Modifier, cash1Enabled, null, null, null, cash1Colors, cash1Padding,
                    ComposableLambdas.composableLambda(1749257745, QuickCashLabel(`$quickCash1Value$inlined`, 0), x),
                    x, 905969664, 120
                )
                // A 4-wide spacer separates the buttons; with equal weights, the buttons split the
                // remaining width evenly.
                Spacers.spacer(x, SizeModifiers.width(modifier, 4.0f))

                val cash2Background = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
                val cash2Disabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
                val cash2Colors = ButtonColorDefaults.buttonColors(
                    cash2Background, CalculatorTextStyles.textColor(x), cash2Disabled, 0L, x, 8
                )
                val cash2Modifier = ModifierMaterializer.testTag(
                    RowWeights.weight(rowScope, SizeModifiers.height(modifier, 48.0f), 1.0f),
                    "QuickCashButton2"
                )
                val cash2Padding = Paddings.buttonPadding()
                val cash2Enabled = !`$isPaymentProcessing$inlined`
                val cash2Changed = x.changedInstance(`$onClickQuickCashButton$inlined`) or
                    x.changedInstance(`$quickCash2Value$inlined`)
                var cash2Action = x.rememberedValue()
                if (cash2Changed || cash2Action === emptyValue) {
                    cash2Action = QuickCashClickAction(`$onClickQuickCashButton$inlined`, `$quickCash2Value$inlined`, 1)
                    x.updateRememberedValue(cash2Action)
                }
                val onCash2 = cash2Action as NoArgFunction<Any?>
                CalculatorButtons.button(
                    onCash2, cash2Modifier, cash2Enabled, null, null, null, cash2Colors, cash2Padding,
                    ComposableLambdas.composableLambda(703538120, QuickCashLabel(`$quickCash2Value$inlined`, 1), x),
                    x, 905969664, 120
                )

                // The third button appears only when its amount is above zero; compareTo ignores
                // scale, so 0.00 is treated the same as 0 and hides the button. Its leading spacer
                // is inside the same branch, so no spacer is left hanging when it is hidden.
                if (`$quickCash3Value$inlined`.compareTo(BigDecimal.ZERO) > 0) {
                    x.startReplaceGroup(1802768521)
                    Spacers.spacer(x, SizeModifiers.width(modifier, 4.0f))
                    val cash3Background = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
                    val cash3Disabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
                    val cash3Colors = ButtonColorDefaults.buttonColors(
                        cash3Background, CalculatorTextStyles.textColor(x), cash3Disabled, 0L, x, 8
                    )
                    val cash3Modifier = ModifierMaterializer.testTag(
                        RowWeights.weight(rowScope, SizeModifiers.height(modifier, 48.0f), 1.0f),
                        "QuickCashButton3"
                    )
                    val cash3Padding = Paddings.buttonPadding()
                    val cash3Enabled = !`$isPaymentProcessing$inlined`
                    val cash3Changed = x.changedInstance(`$onClickQuickCashButton$inlined`) or
                        x.changedInstance(`$quickCash3Value$inlined`)
                    var cash3Action = x.rememberedValue()
                    if (cash3Changed || cash3Action === emptyValue) {
                        cash3Action = QuickCashClickAction(`$onClickQuickCashButton$inlined`, `$quickCash3Value$inlined`, 2)
                        x.updateRememberedValue(cash3Action)
                    }
                    val onCash3 = cash3Action as NoArgFunction<Any?>
                    CalculatorButtons.button(
                        onCash3, cash3Modifier, cash3Enabled, null, null, null, cash3Colors, cash3Padding,
                        ComposableLambdas.composableLambda(1337640428, QuickCashLabel(`$quickCash3Value$inlined`, 2), x),
                        x, 905969664, 120
                    )
                    x.endReplaceGroup()
                } else {
                    x.startReplaceGroup(1804047612)
                    x.endReplaceGroup()
                }
                // Closes the visible-buttons group opened at the start of the quick cash branch.
                x.endReplaceGroup()
            } else {
                x.startReplaceGroup(1804065468)
                x.endReplaceGroup()
            }

            // Closes the quick cash row node (ref4).
            x.endNode()

            // Row 7-9
            val row789Changed = x.changedFloat(sideMargin) or x.changedInstance(ref4) or x.changedInstance(ref6)
            // Row 7-9 (ref5) receives ref4, the quick cash row, and ref6, row 4-6, together with
            // the margin; it is rebuilt when any of the three changes.
            var row789Constraint = x.rememberedValue()
            if (row789Changed || row789Constraint === emptyValue) {
                row789Constraint = ButtonRowConstraint(sideMargin, ref4, ref6, 3)
                x.updateRememberedValue(row789Constraint)
            }
            val row789Modifier = plainLayoutScope.constrainAs(modifier, ref5, row789Constraint as OneArgFunction<Any?, Any?>)
            val row789Policy = RowLayouts.rowMeasurePolicy(rowArrangement, buttonRowAlignment, x, 0)
            val row789Hash = CompositeKeys.toKeyHash(ComposerChecks.currentCompositeKeyHash(x))
            val row789Locals = x.currentLocals()
            val row789ContentModifier = ModifierMaterializer.materialize(x, row789Modifier)
            if (!ApplierChecks.isUiApplier(x.currentApplier())) {
                ComposerChecks.invalidApplier()
            }
            x.startReusableNode()
            if (x.inserting()) {
                x.createNode(nodeFactory)
            } else {
                x.useNode()
            }
            NodeUpdates.set(x, measurePolicySetter, row789Policy)
            NodeUpdates.set(x, localsSetter, row789Locals)
            CompositeKeys.setKeyHash(row789Hash, x, keyHashSetter, x, keyHashUpdate)
            NodeUpdates.set(x, modifierSetter, row789ContentModifier)

            // Digit buttons use the same secondary background for enabled and disabled states,
            // with the primary color for content rather than the theme text color used by quick
            // cash buttons.
            val sevenBackground = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val sevenDisabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val sevenContent = ColorHelpers.colorResource(x, ComposeR.color.button_primaryone)
            val sevenColors = ButtonColorDefaults.buttonColors(sevenBackground, sevenContent, sevenDisabled, 0L, x, 8)
            // Applies weight 1.0 in the row scope and the test tag in one helper, so the three
            // keys in a row get equal widths.
            val sevenModifier = ButtonModifiers.weightedTag(modifier, rowScope, 1.0f, "ButtonSeven")
            val sevenPadding = Paddings.buttonPadding()
            val sevenEnabled = !`$isPaymentProcessing$inlined`
            // Digit actions depend only on the shared digit callback. Each button passes its own
            // integer index, and the indices run 0 to 10 in on-screen order: seven, eight, nine,
            // four, five, six, one, two, three, zero, double zero.
            val sevenChanged = x.changedInstance(`$onClickCalcDigit$inlined`)
            var sevenAction = x.rememberedValue()
            if (sevenChanged || sevenAction === emptyValue) {
                sevenAction = DigitClickAction(`$onClickCalcDigit$inlined`, 0)
                x.updateRememberedValue(sevenAction)
            }
            // Seven is the first digit button; its content comes from the shared button contents,
            // and it is enabled only while no payment is processing.
            CalculatorButtons.button(
                sevenAction as NoArgFunction<Any?>, sevenModifier, sevenEnabled, null, null, null, sevenColors, sevenPadding,
                CalculatorButtonContents.SEVEN, x, 905969664, 120
            )
            Spacers.spacer(x, SizeModifiers.width(modifier, 4.0f))

            val eightBackground = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val eightDisabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val eightColors = ButtonColorDefaults.buttonColors(
                eightBackground, ColorHelpers.colorResource(x, ComposeR.color.button_primaryone), eightDisabled, 0L, x, 8
            )
            val eightModifier = ButtonModifiers.weightedTag(modifier, rowScope, 1.0f, "ButtonEight")
            val eightPadding = Paddings.buttonPadding()
            val eightEnabled = !`$isPaymentProcessing$inlined`
            val eightChanged = x.changedInstance(`$onClickCalcDigit$inlined`)
            var eightAction = x.rememberedValue()
            if (eightChanged || eightAction === emptyValue) {
                eightAction = DigitClickAction(`$onClickCalcDigit$inlined`, 1)
                x.updateRememberedValue(eightAction)
            }
            CalculatorButtons.button(
                eightAction as NoArgFunction<Any?>, eightModifier, eightEnabled, null, null, null, eightColors, eightPadding,
                CalculatorButtonContents.EIGHT, x, 905969664, 120
            )
            Spacers.spacer(x, SizeModifiers.width(modifier, 4.0f))

            val nineBackground = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val nineDisabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val nineColors = ButtonColorDefaults.buttonColors(
                nineBackground, ColorHelpers.colorResource(x, ComposeR.color.button_primaryone), nineDisabled, 0L, x, 8
            )
            val nineModifier = ButtonModifiers.weightedTag(modifier, rowScope, 1.0f, "ButtonNine")
            val ninePadding = Paddings.buttonPadding()
            val nineEnabled = !`$isPaymentProcessing$inlined`
            val nineChanged = x.changedInstance(`$onClickCalcDigit$inlined`)
            var nineAction = x.rememberedValue()
            if (nineChanged || nineAction === emptyValue) {
                nineAction = DigitClickAction(`$onClickCalcDigit$inlined`, 2)
                x.updateRememberedValue(nineAction)
            }
            CalculatorButtons.button(
                nineAction as NoArgFunction<Any?>, nineModifier, nineEnabled, null, null, null, nineColors, ninePadding,
                CalculatorButtonContents.NINE, x, 905969664, 120
            )
            // Closes row 7-9.
            x.endNode()

            // Row 4-6
            val row456Changed = x.changedFloat(sideMargin) or x.changedInstance(ref5) or x.changedInstance(ref7)
            // Row 4-6 (ref6) receives ref5, row 7-9, and ref7, row 1-3, with variant 0; it sits
            // between those two rows.
            var row456Constraint = x.rememberedValue()
            if (row456Changed || row456Constraint === emptyValue) {
                row456Constraint = ButtonRowConstraint(sideMargin, ref5, ref7, 0)
                x.updateRememberedValue(row456Constraint)
            }
            val row456Modifier = plainLayoutScope.constrainAs(modifier, ref6, row456Constraint as OneArgFunction<Any?, Any?>)
            val row456Policy = RowLayouts.rowMeasurePolicy(rowArrangement, buttonRowAlignment, x, 0)
            val row456Hash = CompositeKeys.toKeyHash(ComposerChecks.currentCompositeKeyHash(x))
            val row456Locals = x.currentLocals()
            val row456ContentModifier = ModifierMaterializer.materialize(x, row456Modifier)
            if (!ApplierChecks.isUiApplier(x.currentApplier())) {
                ComposerChecks.invalidApplier()
            }
            x.startReusableNode()
            if (x.inserting()) {
                x.createNode(nodeFactory)
            } else {
                x.useNode()
            }
            NodeUpdates.set(x, measurePolicySetter, row456Policy)
            NodeUpdates.set(x, localsSetter, row456Locals)
            CompositeKeys.setKeyHash(row456Hash, x, keyHashSetter, x, keyHashUpdate)
            NodeUpdates.set(x, modifierSetter, row456ContentModifier)

            val fourBackground = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val fourDisabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val fourColors = ButtonColorDefaults.buttonColors(
                fourBackground, ColorHelpers.colorResource(x, ComposeR.color.button_primaryone), fourDisabled, 0L, x, 8
            )
            val fourModifier = ButtonModifiers.weightedTag(modifier, rowScope, 1.0f, "ButtonFour")
            val fourPadding = Paddings.buttonPadding()
            val fourEnabled = !`$isPaymentProcessing$inlined`
            val fourChanged = x.changedInstance(`$onClickCalcDigit$inlined`)
            var fourAction = x.rememberedValue()
            if (fourChanged || fourAction === emptyValue) {
                // Index 3, continuing the sequence from the row above.
                fourAction = DigitClickAction(`$onClickCalcDigit$inlined`, 3)
                x.updateRememberedValue(fourAction)
            }
            CalculatorButtons.button(
                fourAction as NoArgFunction<Any?>, fourModifier, fourEnabled, null, null, null, fourColors, fourPadding,
                CalculatorButtonContents.FOUR, x, 905969664, 120
            )
            Spacers.spacer(x, SizeModifiers.width(modifier, 4.0f))

            val fiveBackground = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val fiveDisabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val fiveColors = ButtonColorDefaults.buttonColors(
                fiveBackground, ColorHelpers.colorResource(x, ComposeR.color.button_primaryone), fiveDisabled, 0L, x, 8
            )
            val fiveModifier = ButtonModifiers.weightedTag(modifier, rowScope, 1.0f, "ButtonFive")
            val fivePadding = Paddings.buttonPadding()
            val fiveEnabled = !`$isPaymentProcessing$inlined`
            val fiveChanged = x.changedInstance(`$onClickCalcDigit$inlined`)
            var fiveAction = x.rememberedValue()
            if (fiveChanged || fiveAction === emptyValue) {
                fiveAction = DigitClickAction(`$onClickCalcDigit$inlined`, 4)
                x.updateRememberedValue(fiveAction)
            }
            CalculatorButtons.button(
                fiveAction as NoArgFunction<Any?>, fiveModifier, fiveEnabled, null, null, null, fiveColors, fivePadding,
                CalculatorButtonContents.FIVE, x, 905969664, 120
            )
            Spacers.spacer(x, SizeModifiers.width(modifier, 4.0f))

            val sixBackground = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val sixDisabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val sixColors = ButtonColorDefaults.buttonColors(
                sixBackground, ColorHelpers.colorResource(x, ComposeR.color.button_primaryone), sixDisabled, 0L, x, 8
            )
            val sixModifier = ButtonModifiers.weightedTag(modifier, rowScope, 1.0f, "ButtonSix")
            val sixPadding = Paddings.buttonPadding()
            val sixEnabled = !`$isPaymentProcessing$inlined`
            val sixChanged = x.changedInstance(`$onClickCalcDigit$inlined`)
            var sixAction = x.rememberedValue()
            if (sixChanged || sixAction === emptyValue) {
                sixAction = DigitClickAction(`$onClickCalcDigit$inlined`, 5)
                x.updateRememberedValue(sixAction)
            }
            CalculatorButtons.button(
                sixAction as NoArgFunction<Any?>, sixModifier, sixEnabled, null, null, null, sixColors, sixPadding,
                CalculatorButtonContents.SIX, x, 905969664, 120
            )
            // Closes row 4-6.
            x.endNode()

            // Row 1-3
            val row123Changed = x.changedFloat(sideMargin) or x.changedInstance(ref6) or x.changedInstance(ref8)
            // Row 1-3 (ref7) receives ref6 and ref8, the rows above and below it, with variant 1.
            var row123Constraint = x.rememberedValue()
            if (row123Changed || row123Constraint === emptyValue) {
                row123Constraint = ButtonRowConstraint(sideMargin, ref6, ref8, 1)
                x.updateRememberedValue(row123Constraint)
            }
            val row123Modifier = plainLayoutScope.constrainAs(modifier, ref7, row123Constraint as OneArgFunction<Any?, Any?>)
            val row123Policy = RowLayouts.rowMeasurePolicy(rowArrangement, buttonRowAlignment, x, 0)
            val row123Hash = CompositeKeys.toKeyHash(ComposerChecks.currentCompositeKeyHash(x))
            val row123Locals = x.currentLocals()
            val row123ContentModifier = ModifierMaterializer.materialize(x, row123Modifier)
            if (!ApplierChecks.isUiApplier(x.currentApplier())) {
                ComposerChecks.invalidApplier()
            }
            x.startReusableNode()
            if (x.inserting()) {
                x.createNode(nodeFactory)
            } else {
                x.useNode()
            }
            NodeUpdates.set(x, measurePolicySetter, row123Policy)
            NodeUpdates.set(x, localsSetter, row123Locals)
            CompositeKeys.setKeyHash(row123Hash, x, keyHashSetter, x, keyHashUpdate)
            NodeUpdates.set(x, modifierSetter, row123ContentModifier)

            val oneBackground = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val oneDisabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val oneColors = ButtonColorDefaults.buttonColors(
                oneBackground, ColorHelpers.colorResource(x, ComposeR.color.button_primaryone), oneDisabled, 0L, x, 8
            )
            val oneModifier = ButtonModifiers.weightedTag(modifier, rowScope, 1.0f, "ButtonOne")
            val onePadding = Paddings.buttonPadding()
            val oneEnabled = !`$isPaymentProcessing$inlined`
            val oneChanged = x.changedInstance(`$onClickCalcDigit$inlined`)
            var oneAction = x.rememberedValue()
            if (oneChanged || oneAction === emptyValue) {
                // Index 6 for the one key; two and three follow with 7 and 8.
                oneAction = DigitClickAction(`$onClickCalcDigit$inlined`, 6)
                x.updateRememberedValue(oneAction)
            }
            CalculatorButtons.button(
                oneAction as NoArgFunction<Any?>, oneModifier, oneEnabled, null, null, null, oneColors, onePadding,
                CalculatorButtonContents.ONE, x, 905969664, 120
            )
            Spacers.spacer(x, SizeModifiers.width(modifier, 4.0f))

            val twoBackground = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val twoDisabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val twoColors = ButtonColorDefaults.buttonColors(
                twoBackground, ColorHelpers.colorResource(x, ComposeR.color.button_primaryone), twoDisabled, 0L, x, 8
            )
            val twoModifier = ButtonModifiers.weightedTag(modifier, rowScope, 1.0f, "ButtonTwo")
            val twoPadding = Paddings.buttonPadding()
            val twoEnabled = !`$isPaymentProcessing$inlined`
            val twoChanged = x.changedInstance(`$onClickCalcDigit$inlined`)
            var twoAction = x.rememberedValue()
            if (twoChanged || twoAction === emptyValue) {
                twoAction = DigitClickAction(`$onClickCalcDigit$inlined`, 7)
                x.updateRememberedValue(twoAction)
            }
            CalculatorButtons.button(
                twoAction as NoArgFunction<Any?>, twoModifier, twoEnabled, null, null, null, twoColors, twoPadding,
                CalculatorButtonContents.TWO, x, 905969664, 120
            )
            Spacers.spacer(x, SizeModifiers.width(modifier, 4.0f))

            val threeBackground = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val threeDisabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val threeColors = ButtonColorDefaults.buttonColors(
                threeBackground, ColorHelpers.colorResource(x, ComposeR.color.button_primaryone), threeDisabled, 0L, x, 8
            )
            val threeModifier = ButtonModifiers.weightedTag(modifier, rowScope, 1.0f, "ButtonThree")
            val threePadding = Paddings.buttonPadding()
            val threeEnabled = !`$isPaymentProcessing$inlined`
            val threeChanged = x.changedInstance(`$onClickCalcDigit$inlined`)
            var threeAction = x.rememberedValue()
            if (threeChanged || threeAction === emptyValue) {
                threeAction = DigitClickAction(`$onClickCalcDigit$inlined`, 8)
                x.updateRememberedValue(threeAction)
            }
            CalculatorButtons.button(
                threeAction as NoArgFunction<Any?>, threeModifier, threeEnabled, null, null, null, threeColors, threePadding,
                CalculatorButtonContents.THREE, x, 905969664, 120
            )
            // Closes row 1-3.
            x.endNode()

            // Bottom row
            val bottomRowChanged = x.changedFloat(sideMargin) or x.changedInstance(ref7) or x.changedInstance(ref3)
            var bottomRowConstraint = x.rememberedValue()
            // The bottom row (ref8) receives row 1-3 (ref7) and the tender button (ref3), with
            // variant 2, so the keypad block ends against the tender button.
            if (bottomRowChanged || bottomRowConstraint === emptyValue) {
                bottomRowConstraint = ButtonRowConstraint(sideMargin, ref7, ref3, 2)
                x.updateRememberedValue(bottomRowConstraint)
            }
            val bottomRowModifier = plainLayoutScope.constrainAs(modifier, ref8, bottomRowConstraint as OneArgFunction<Any?, Any?>)
            val bottomRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, buttonRowAlignment, x, 0)
            val bottomRowHash = CompositeKeys.toKeyHash(ComposerChecks.currentCompositeKeyHash(x))
            val bottomRowLocals = x.currentLocals()
            val bottomRowContentModifier = ModifierMaterializer.materialize(x, bottomRowModifier)
            if (!ApplierChecks.isUiApplier(x.currentApplier())) {
                ComposerChecks.invalidApplier()
            }
            x.startReusableNode()
            if (x.inserting()) {
                x.createNode(nodeFactory)
            } else {
                x.useNode()
            }
            NodeUpdates.set(x, measurePolicySetter, bottomRowPolicy)
            NodeUpdates.set(x, localsSetter, bottomRowLocals)
            CompositeKeys.setKeyHash(bottomRowHash, x, keyHashSetter, x, keyHashUpdate)
            NodeUpdates.set(x, modifierSetter, bottomRowContentModifier)

            val deleteBackground = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val deleteDisabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val deleteColors = ButtonColorDefaults.buttonColors(
                deleteBackground, ColorHelpers.colorResource(x, ComposeR.color.button_primaryone), deleteDisabled, 0L, x, 8
            )
            val deleteModifier = ButtonModifiers.weightedTag(modifier, rowScope, 1.0f, "ButtonDelete")
            val deletePadding = Paddings.buttonPadding()
            val deleteEnabled = !`$isPaymentProcessing$inlined`
            val deleteChanged = x.changedInstance(`$onClickBackspace$inlined`)
            var deleteAction = x.rememberedValue()
            if (deleteChanged || deleteAction === emptyValue) {
                // Backspace reuses the plain click action type with tag 0; the clear button uses
                // the same type with tag 1.
                deleteAction = ClickAction(`$onClickBackspace$inlined`, 0)
                x.updateRememberedValue(deleteAction)
            }
            CalculatorButtons.button(
                deleteAction as NoArgFunction<Any?>, deleteModifier, deleteEnabled, null, null, null, deleteColors, deletePadding,
                CalculatorButtonContents.DELETE, x, 905969664, 120
            )
            Spacers.spacer(x, SizeModifiers.width(modifier, 4.0f))

            val zeroBackground = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val zeroDisabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val zeroColors = ButtonColorDefaults.buttonColors(
                zeroBackground, ColorHelpers.colorResource(x, ComposeR.color.button_primaryone), zeroDisabled, 0L, x, 8
            )
            val zeroModifier = ButtonModifiers.weightedTag(modifier, rowScope, 1.0f, "ButtonZero")
            val zeroPadding = Paddings.buttonPadding()
            val zeroEnabled = !`$isPaymentProcessing$inlined`
            val zeroChanged = x.changedInstance(`$onClickCalcDigit$inlined`)
            var zeroAction = x.rememberedValue()
            if (zeroChanged || zeroAction === emptyValue) {
                // Zero takes index 9 and double zero index 10, the last two in the sequence; both
                // go through the same digit callback.
                zeroAction = DigitClickAction(`$onClickCalcDigit$inlined`, 9)
                x.updateRememberedValue(zeroAction)
            }
            CalculatorButtons.button(
                zeroAction as NoArgFunction<Any?>, zeroModifier, zeroEnabled, null, null, null, zeroColors, zeroPadding,
                CalculatorButtonContents.ZERO, x, 905969664, 120
            )
            Spacers.spacer(x, SizeModifiers.width(modifier, 4.0f))

            val doubleZeroBackground = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val doubleZeroDisabled = ColorHelpers.colorResource(x, ComposeR.color.button_secondarytwo)
            val doubleZeroColors = ButtonColorDefaults.buttonColors(
                doubleZeroBackground, ColorHelpers.colorResource(x, ComposeR.color.button_primaryone), doubleZeroDisabled, 0L, x, 8
            )
            val doubleZeroModifier = ButtonModifiers.weightedTag(modifier, rowScope, 1.0f, "ButtonDoubleZero")
            val doubleZeroPadding = Paddings.buttonPadding()
            val doubleZeroEnabled = !`$isPaymentProcessing$inlined`
            val doubleZeroChanged = x.changedInstance(`$onClickCalcDigit$inlined`)
            var doubleZeroAction = x.rememberedValue()
            if (doubleZeroChanged || doubleZeroAction === emptyValue) {
                doubleZeroAction = DigitClickAction(`$onClickCalcDigit$inlined`, 10)
                x.updateRememberedValue(doubleZeroAction)
            }
            CalculatorButtons.button(
                doubleZeroAction as NoArgFunction<Any?>, doubleZeroModifier, doubleZeroEnabled, null, null, null,
                doubleZeroColors, doubleZeroPadding, CalculatorButtonContents.DOUBLE_ZERO, x, 905969664, 120
            )
            // Closes the bottom row node; the following group close ends the keypad section opened
            // for the non-fixed branch.
            x.endNode()
            x.endReplaceGroup()
        } else {
            // A fixed amount leaves only the heading elements and the tender button; any
            // constraint that references the skipped refs still gets those references, which exist
            // whether or not the rows are emitted.
            x.startReplaceGroup(1365677970)
            x.endReplaceGroup()
        }

        // Tender button
        var tenderButtonState = x.rememberedValue()
        // The click state is stored with no key, so one instance lives for as long as this
        // position stays in the composition, across recompositions.
        if (tenderButtonState === emptyValue) {
            tenderButtonState = ClickState()
            x.updateRememberedValue(tenderButtonState)
        }
        val clickState = tenderButtonState as ClickState

        val tenderButtonText = StringResources.stringResource(x, R.string.sales_take_payment)
        // changed on the click state and the callback both run (bitwise or), and the guarded
        // action is rebuilt only when either one differs.
        val tenderChanged = x.changed(clickState) or x.changedInstance(`$onClickTenderButton$inlined`)
        var tenderAction = x.rememberedValue()
        if (tenderChanged || tenderAction === emptyValue) {
            // The tender callback is wrapped with the shared click state and tag 2 instead of
            // being passed directly.
            tenderAction = GuardedClickAction(clickState, `$onClickTenderButton$inlined`, 2)
            x.updateRememberedValue(tenderAction)
        }
        val tenderButton = tenderAction as NoArgFunction<Any?>

        val tenderButtonModifier = ModifierMaterializer.testTag(modifier, "ButtonTender")
        // The tender constraint depends only on the side margin; it is rebuilt when the container
        // width changes the margin.
        val tenderConstraintChanged = x.changedFloat(sideMargin)
        var tenderButtonConstraint = x.rememberedValue()
        if (tenderConstraintChanged || tenderButtonConstraint === emptyValue) {
            tenderButtonConstraint = TenderButtonConstraint(sideMargin)
            x.updateRememberedValue(tenderButtonConstraint)
        }

        // Enabled only when the caller allows tender and no payment is processing: enabled true
        // with processing false enables it; any other combination disables it.
        ColorHelpers.primaryButton(
            tenderButtonText,
            tenderButton,
            plainLayoutScope.constrainAs(tenderButtonModifier, ref3, tenderButtonConstraint as OneArgFunction<Any?, Any?>),
            `$isTenderButtonEnabled$inlined` && !`$isPaymentProcessing$inlined`,
            x,
            0,
            0
        )

        // The progress indicator exists only while processing; the else branch opens an empty
        // group with a different key.
        if (`$isPaymentProcessing$inlined`) {
            x.startReplaceGroup(1366491472)
            val progressChanged = x.changedInstance(ref3)
            var progressConstraint = x.rememberedValue()
            if (progressChanged || progressConstraint === emptyValue) {
                // Anchored to the tender button (ref3), so the spinner follows the button's
                // position.
                progressConstraint = LinkedConstraint(ref3, 3)
                x.updateRememberedValue(progressConstraint)
            }
            val progressModifier = plainLayoutScope.constrainAs(modifier, ref12, progressConstraint as OneArgFunction<Any?, Any?>)
            // Padding of 8 on all sides is applied outside the constraint, and the
            // "ProgressTender" tag lets tests find the spinner.
            val progressContainer = ModifierMaterializer.testTag(Paddings.paddingAll(progressModifier, 8.0f), "ProgressTender")

            // The spinner uses the app's primary color; the numeric arguments are passed as given
            // to the indicator helper.
            ProgressIndicators.circularProgressIndicator(
                3.0f, 0, 384, 24, ColorHelpers.colorResource(x, ComposeR.color.primary), 0L, x, progressContainer
            )
            x.endReplaceGroup()
        } else {
            x.startReplaceGroup(1367077682)
            x.endReplaceGroup()
        }

        // Closes the outer replace group opened before the refs were used, balancing the whole
        // body.
        x.endReplaceGroup()
    }

    /**
     * Untyped two-argument entry point: casts the first argument to the composer and the second to
     * a Number converted to Int, then runs the typed invoke. Arguments of other types raise
     * ClassCastException. Always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as UiComposer, (p2 as Number).toInt())
        return UnitValue
    }
}
