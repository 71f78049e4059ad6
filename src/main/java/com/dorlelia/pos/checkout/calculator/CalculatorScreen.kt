@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.calculator

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import java.math.BigDecimal
import unnamed.Invoice2
import unnamed.PaymentResult
import unnamed.PosViewUtils
import unnamed.TaggedSupplier

/**
 * The checkout calculator's screen, CalculatorContentV2's content (its compiled body is
 * CalculatorContentLambda): on each run it reads the view model's state, takes its size from the
 * fragment's container (0 by 0 dp without one) and hands both, with the fragment's callbacks, to
 * CalculatorContentView. The clear callback (TaggedSupplier kind 11) resets the typed amount.
 */
@Composable
fun CalculatorScreen(fragment: CalculatorContentV2, container: ViewGroup?) {
    val viewModel = fragment.viewModel
    val invoice by viewModel.invoice.observeAsState()
    val orderItem by viewModel.payment.observeAsState()
    val calculatorValue by viewModel.calculatorValue.observeAsState(BigDecimal.ZERO)
    val tendering by viewModel.isProcessing.observeAsState(false)
    val message by viewModel.message.observeAsState()
    val openGiftCardFlow by viewModel.openGiftCardFlow.observeAsState(false)
    val creditAcceptedVisible by viewModel.creditAcceptedVisible.observeAsState(false)
    val paymentLimit by viewModel.paymentLimit.observeAsState()
    val cashPaymentVisible by viewModel.cashPaymentVisible.observeAsState(false)
    val orderBalanceDue by viewModel.orderBalanceDue.observeAsState(BigDecimal.ZERO)
    val calculatorBalanceDue by viewModel.calculatorBalanceDue.observeAsState(BigDecimal.ZERO)
    val calculatorVisibleDue by viewModel.calculatorVisibleDue.observeAsState(BigDecimal.ZERO)
    val screenWidthDp = if (container != null) PosViewUtils.pixelsToDp(container.width) else 0
    val screenHeightDp = if (container != null) PosViewUtils.pixelsToDp(container.height) else 0
    val onClickCalcDigit = remember(fragment) { { digit: Any? -> fragment.appendDigit(digit as String) } }
    val onClickTenderButton = remember(fragment) { { fragment.onTenderClicked() } }
    val onClickQuickCashButton = remember(fragment) { { amount: Any? -> fragment.onQuickCash(amount as BigDecimal) } }
    val onClickBackspace = remember(fragment) { { fragment.onBackspace() } }
    // Read on every run, unlike the callbacks, so it follows the fragment's current state.
    val isOverpayState = fragment.isOverpayState()
    val clearCalculator = remember(fragment) { TaggedSupplier(fragment, 11.toByte()) as () -> Any? }
    CalculatorContentView(
        screenWidthDp, screenHeightDp, invoice, orderItem, calculatorValue, message, paymentLimit, tendering,
        creditAcceptedVisible, openGiftCardFlow, cashPaymentVisible, orderBalanceDue, calculatorBalanceDue,
        calculatorVisibleDue, isOverpayState, onClickCalcDigit, onClickTenderButton, onClickQuickCashButton,
        onClickBackspace, clearCalculator
    )
}

/**
 * The calculator's constraint layout (the inline ConstraintLayout the compiled pieces stand for):
 * the measurer, scope and inline constraint set are remembered; the measure policy measures through
 * the measurer (re-run when the content tracker or the helpers flag change) and places through
 * CalculatorContentViewMeasureAction's class; the helpers callback is CalculatorContentViewRemeasureAction,
 * the design info CalculatorContentViewDesignInfoAction; the content is
 * CalculatorContentViewInlinedConstraintLayout5 (the invoice balance, payment type, keypad,
 * quick-cash row, gift-card remainder, tender button and progress indicator).
 */
@Composable
fun CalculatorContentView(
    containerWidth: Int,
    containerHeight: Int,
    invoice: Invoice2?,
    payment: PaymentResult?,
    currentPaymentAmount: BigDecimal,
    calcText: String?,
    giftCardBalance: BigDecimal?,
    isPaymentProcessing: Boolean,
    isTenderButtonEnabled: Boolean,
    isGiftCartRemainingBalanceVisible: Boolean,
    isQuickCashGroupVisible: Boolean,
    quickCash1Value: BigDecimal,
    quickCash2Value: BigDecimal,
    quickCash3Value: BigDecimal,
    isPaymentAmountFixed: Boolean,
    onClickCalcDigit: (Any?) -> Any?,
    onClickTenderButton: () -> Any?,
    onClickQuickCashButton: (Any?) -> Any?,
    onClickBackspace: () -> Any?,
    clearCalculator: () -> Any?
) {
    val density = LocalDensity.current
    val measurer = remember { Measurer2(density) }
    val scope = remember { ConstraintLayoutScope() }
    val helpersChanged = remember { mutableStateOf(false) }
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val contentTracker: MutableState<Unit> = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    val measurePolicy = remember(measurer) {
        MeasurePolicy { measurables, constraints ->
            contentTracker.value
            val placeableMap = LinkedHashMap<Measurable, Placeable>()
            val layoutSize = measurer.performMeasure(
                constraints, layoutDirection, constraintSet, measurables, placeableMap,
                Optimizer.OPTIMIZATION_STANDARD
            )
            helpersChanged.value
            layout(layoutSize.width, layoutSize.height) {
                `CalculatorContentViewKt$CalculatorContentView$$inlined$ConstraintLayout$2$1`(measurer, measurables, placeableMap).invoke(this)
            }
        }
    }
    val onHelpersChanged = remember { CalculatorContentViewRemeasureAction(helpersChanged, constraintSet) }
    MultiMeasureLayout(
        modifier = Modifier.fillMaxSize().semantics(false, CalculatorContentViewDesignInfoAction(measurer)),
        measurePolicy = measurePolicy,
        content = {
            CalculatorContentViewInlinedConstraintLayout5(
                contentTracker, scope, onHelpersChanged, invoice, containerHeight, payment, containerWidth,
                isPaymentAmountFixed, isGiftCartRemainingBalanceVisible, giftCardBalance, currentPaymentAmount,
                onClickTenderButton, isTenderButtonEnabled, isPaymentProcessing, clearCalculator, calcText,
                isQuickCashGroupVisible, onClickQuickCashButton, quickCash1Value, quickCash2Value, quickCash3Value,
                onClickCalcDigit, onClickBackspace
            ).invoke(currentComposer, 0)
        }
    )
}

/**
 * A quick-cash button: the typed amount becomes the button's value, as the keypad types it (the
 * digits of the amount in cents; the view model puts the decimal point back).
 */
internal fun CalculatorContentV2.onQuickCash(amount: BigDecimal) {
    viewModel.updateAmountText(amount.movePointRight(2).toBigInteger().toString())
}

/** The keypad's delete key: the last typed digit is dropped (the view model pads the rest back to 0.00). */
internal fun CalculatorContentV2.onBackspace() {
    viewModel.updateAmountText(viewModel.amountText.dropLast(1))
}
