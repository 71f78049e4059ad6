/*
 * Runs one of several UI callbacks picked by caseIndex, taking its inputs from the three untyped
 * arguments that each branch casts to the types it needs. Most branches read or write a Compose
 * MutableState and then hand the result to a caller-supplied function, so the order inside a
 * branch decides what the callback sees. Cases 8 and 9 share a ThrottleState and ignore repeat
 * taps within one second, case 12 checks invoice search input and builds an error sentence, and
 * cases 21 and 22 pass their arguments on to product library handlers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.os.SystemClock
import com.ionspin.kotlin.bignum.decimal.BigDecimal as IonBigDecimal
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.consoles.refunds.PaymentDetailsFetcher
import com.dorlelia.pos.fragments.nav.ProductLibraryNav
import com.dorlelia.pos.fragments.sales.ProductLibraryContent
import net.elrozo.refunds.RefundRoute
import java.math.BigDecimal
import kotlin.Function0
import kotlin.jvm.internal.Intrinsics as Equality

/**
 * All three arguments are fixed at construction, so each invocation with the same state repeats
 * the same action; a cast in a branch fails with ClassCastException if the arguments do not match
 * that case.
 */
class CoroutineSwitchTask(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val caseIndex: Byte
) : Function0<Any?> {


    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch returns. Any caseIndex outside 0..24, including a negative one, falls
        // through to the else branch (as do 0, 6 and 17, library cases, moved out).
        when (caseIndex.toInt()) {
            2 -> {
                val onBefore = arg0 as Function0<Unit>
                val onResult = arg1 as Function1<Any?, Unit>
                val state = arg2 as MutableState<Any?>
                onBefore.invoke()
                // The state is read only when the callback runs, so onResult sees any change that
                // onBefore made to it.
                onResult.invoke(state.value as Choice?)
                return Unit
            }
            3 -> {
                val max = arg0 as IonBigDecimal
                val onChange = arg1 as Function1<Any?, Unit>
                val text = arg2 as MutableState<Any?>
                val value = text.value as String
                var parsed = OrderComposablesKt.parseDecimalOrNull(value)
                // Text that does not parse, including empty text, falls back to IonBigDecimal.ZERO.
                if (parsed == null) {
                    parsed = IonBigDecimal.ZERO
                }
                // The value goes up by one and is capped at max: text "2" with max 5 gives 3, text
                // "5" stays 5, and empty text gives 1 when max is at least 1.
                val next = parsed.add(IonBigDecimal.ONE).coerceAtMost(max)
                // The text field is rewritten with the clamped value before onChange runs, so
                // input above max is replaced as well.
                text.value = next.toPlainString()
                onChange.invoke(Quantity(next))
                return Unit
            }
            4 -> {
                val onPayment = arg0 as Function1<Any?, Unit>
                val payment = arg1 as Payment2
                val navigate = arg2 as Function1<Any?, Unit>
                onPayment.invoke(payment)
                // The payment is handed over before navigation, so the calculator route can
                // already see it.
                navigate.invoke(RefundRoute.PaymentCalculator)
                return Unit
            }
            5 -> {
                val onChange = arg1 as Function1<Any?, Unit>
                val items = arg2 as MutableState<Any?>
                // The state gets a new list with the first element equal to arg0 removed; if there
                // is no match, an equal copy is stored and onChange still runs.
                items.value = (items.value as List<*>).minus(arg0)
                onChange.invoke(items.value as List<*>)
                return Unit
            }
            8 -> {
                val tracker = arg0 as ThrottleState
                val onSubmit = arg1 as Function1<Any?, Unit>
                val text = arg2 as MutableState<Any?>
                val now = SystemClock.elapsedRealtime()
                // The elapsed clock runs steadily since boot, unaffected by wall clock changes;
                // with lastClickTime 5000 a tap at 5600 is ignored and one at 6000 goes through
                // and updates the time.
                if (now - tracker.lastClickTime >= 1000L) {
                    tracker.lastClickTime = now
                    val current = text.value as String
                    onSubmit.invoke(TransactionEvent(current))
                }
                return Unit
            }
            9 -> {
                val tracker = arg0 as ThrottleState
                val fetcher = arg1 as PaymentDetailsFetcher
                val visible = arg2 as MutableState<Any?>
                val now = SystemClock.elapsedRealtime()
                // Same one-second throttle as case 8; only a tap that passes it finishes the
                // fetcher and then hides the view.
                if (now - tracker.lastClickTime >= 1000L) {
                    tracker.lastClickTime = now
                    visible.value
                    fetcher.onFinish()
                    visible.value = false
                }
                return Unit
            }
            12 -> {
                val viewModel = arg0 as InvoiceSearchViewModel
                val onError = arg1 as Function1<Any?, Unit>
                val onValid = arg2 as Function0<Unit>
                val errorMessages = ArrayList<String>()
                val context: Context = POSApplication.getInstance().applicationContext
                // The detail checks run whenever this first test fails and searchByDetails is
                // true, even when searching by invoice number with a number entered.
                if (viewModel.searchByInvoiceNumber.value as Boolean &&
                    (viewModel.invoiceNumber.value as CharSequence).length == 0
                ) {
                    errorMessages.add(context.getString(R.string.invoice_please_enter_invoice_number))
                } else if (viewModel.searchByDetails.value as Boolean) {
                    if ((viewModel.location.value as CharSequence).length == 0) {
                        errorMessages.add(context.getString(R.string.invoice_please_enter_location))
                    }
                    if (viewModel.startDate == null) {
                        errorMessages.add(context.getString(R.string.invoice_please_enter_start_date))
                    }
                    if (viewModel.endDate == null) {
                        errorMessages.add(context.getString(R.string.invoice_please_enter_end_date))
                    }
                }
                var message: String
                if (!errorMessages.isEmpty()) {
                    message = StringConcat.concat(
                        context.getString(R.string.invoice_please_enter),
                        " ",
                        errorMessages.joinToString(", ")
                    )
                    // With messages A, B and C the text "P A, B, C" becomes "P A, B and C."; the
                    // +2 skips the comma and its space, and a single message gets no period.
                    if (errorMessages.size > 1) {
                        // Replaces the last separator with " and " and closes the sentence.
                        message = message.substring(0, message.lastIndexOf(",")) +
                            " and " +
                            message.substring(message.lastIndexOf(",") + 2) +
                            "."
                    }
                } else {
                    message = ""
                }
                // An empty message means no check failed, so exactly one of the two callbacks
                // runs.
                if (message.length > 0) {
                    onError.invoke(message)
                } else {
                    onValid.invoke()
                }
                return Unit
            }
            13 -> {
                (arg0 as Function2<Any?, Any?, Unit>).invoke(arg1 as Invoice, arg2 as Product)
                return Unit
            }
            20 -> {
                val payment = arg0 as Payment2?
                val onChange = arg1 as Function2<Any?, Any?, Unit>
                val amountState = arg2 as MutableState<Any?>
                // With no payment nothing is reported, even if the amount state changed.
                if (payment != null) {
                    val value = amountState.value as BigDecimal
                    val amount: IonBigDecimal
                    // BigDecimal equals also compares scale, so only a zero of scale 0 takes this
                    // shortcut; a value such as 0.00 goes through the string parse instead.
                    if (value == BigDecimal.ZERO) {
                        amount = IonBigDecimal.ZERO
                    } else {
                        val text = value.toString()
                        amount = IonBigDecimal.parseString(text)
                    }
                    onChange.invoke(payment, DollarValue(amount))
                }
                return Unit
            }
            21 -> {
                return ProductLibraryContent.onContentAction(
                    arg0 as Function1<Any?, Unit>,
                    arg1 as LibraryEntry,
                    arg2 as Function0<Unit>
                )
            }
            22 -> {
                return ProductLibraryNav.onNavAction(
                    arg0 as ProductLibraryNav,
                    arg1 as MutableState<Any?>,
                    arg2 as MutableState<Any?>
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
