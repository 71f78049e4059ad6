package com.dorlelia.pos.checkout.calculator

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.Modifier
import unnamed.emit

/** The calculator layout's content tracker: written on every pass so the measure policy re-measures. */
typealias ContentTracker = MutableState<Unit>

/*
 * The composer calls of the calculator's compiled layout (CalculatorContentViewInlinedConstraintLayout5) under the
 * names it makes them, handed to the runtime's Composer.
 */
internal fun Composer.canSkip(): Boolean = skipping

internal fun Composer.changedFloat(value: Float): Boolean = changed(value)

internal fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

internal fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

internal fun Composer.currentApplier(): Applier<*> = applier

internal fun Composer.inserting(): Boolean = inserting

/*
 * The layout-node calls of the calculator's layout under its names, handed to the tree's node bridges
 * (NodeUpdater, NodeUpdaterHelpers, ModifierMaterializer, ComposeErrors, SizeModifiers, PaddingModifiers).
 */
internal fun unnamed.NodeUpdater.runUpdate(composer: Composer, block: Function1<*, Unit>) = reconcile(composer, block)

internal fun unnamed.NodeUpdaterHelpers.toKeyHash(hash: Int): Int = hash

internal fun unnamed.NodeUpdaterHelpers.setKeyHash(
    hash: Int, composer: Composer, setter: Function2<*, *, Unit>, reconciler: Composer, apply: Function1<*, Unit>
) = setCompositeKeyHash(hash, composer, setter, reconciler, apply)

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal fun unnamed.ComposeErrors.currentCompositeKeyHash(composer: Composer): Int = composer.compoundKeyHash

/** A layout node is emitted only under an applier (the runtime's check in ReusableComposeNode). */
internal fun unnamed.ComposeErrors.isUiApplier(applier: Any?): Boolean = applier is Applier<*>

internal fun unnamed.ModifierMaterializer.testTag(modifier: Modifier, tag: String): Modifier = unnamed.TestTags.testTag(modifier, tag)

internal fun unnamed.SizeModifiers.fillWidth(modifier: Modifier): Modifier = fillMaxWidth(modifier, 1f)

internal fun unnamed.PaddingModifiers.padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    paddingWithDefaults(modifier, start, top, end, bottom, defaults)

internal fun unnamed.PaddingModifiers.paddingAll(modifier: Modifier, all: Float): Modifier = padding(modifier, all)

/** A button's inner padding: Material's default content padding. */
internal fun unnamed.PaddingModifiers.buttonPadding(): PaddingValues = ButtonDefaults.ContentPadding

/** A Row child's weight (filling its share), as the calculator's rows give it. */
internal object RowWeights {
    fun weight(scope: Any?, modifier: Modifier, weight: Float): Modifier = unnamed.RowScopeImpl.weight(modifier, weight, true)

    /** A keypad button's modifier: its share of the row, and its test tag. */
    fun weightedTag(modifier: Modifier, scope: Any?, weight: Float, tag: String): Modifier =
        unnamed.TestTags.testTag(weight(scope, modifier, weight), tag)
}

/** The arrangements the calculator's rows and columns are laid out with: Row's and Column's defaults. */
internal val unnamed.Arrangements.ROW_ARRANGEMENT: androidx.compose.foundation.layout.Arrangement.Horizontal
    get() = androidx.compose.foundation.layout.Arrangement.Start

internal val unnamed.Arrangements.COLUMN_ARRANGEMENT: androidx.compose.foundation.layout.Arrangement.Vertical
    get() = androidx.compose.foundation.layout.Arrangement.Top

/** The composer's empty-slot marker, as the calculator's remembered values compare with it. */
internal val Composer.Companion.EMPTY: Any get() = Empty

/** An amount as currency text (the tree's amount text: "$" and two decimals, the zero string when null). */
internal fun unnamed.AmountTexts.currencyText(
    amount: java.math.BigDecimal?, style: androidx.compose.ui.text.TextStyle, zeroString: String, modifier: Modifier,
    composer: Composer, changed: Int
) = amountText(amount, style, zeroString, modifier, composer, changed)

/** An invoice's total, paid and balance (InvoiceCalculations.summarize), as the calculator reads its balance. */
internal fun unnamed.InvoiceCalculations.totalsOf(invoice: unnamed.Invoice2): unnamed.InvoiceCalculations.InvoiceBalance = summarize(invoice)

/** The empty modifier the calculator's elements start from. */
internal val Modifier.Companion.EMPTY: Modifier get() = Modifier

/** A background of the given colour (rectangular), as the calculator's display row has it. */
internal fun unnamed.ComposableLambdas.background(modifier: Modifier, color: Long): Modifier =
    unnamed.Backgrounds.background(modifier, color, androidx.compose.ui.graphics.RectangleShape)

/** An amount as currency text (StringUtils.formatCurrency), as the gift card's remaining balance line formats it. */
internal fun unnamed.AmountTexts.format(zeroString: String, amount: java.math.BigDecimal?): String =
    unnamed.StringUtils.formatCurrency(zeroString, amount)

/** The content tracker's write, as the calculator's layout marks its content read. */
internal fun ContentTracker.setValue(value: Unit) {
    this.value = value
}

/** The app's primary button (CommonComposables.primaryButton), as the calculator's tender button is drawn. */
internal fun unnamed.ColorHelpers.primaryButton(
    text: String, onClick: () -> Any?, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int, defaults: Int,
) = composer.emit { unnamed.primaryButton(text, { onClick() }, modifier, enabled) }
