/*
 * Runs one of several small UI or data actions, picked by the kind byte, each reading its two
 * captured values through casts. A pair that does not match its branch fails with a
 * ClassCastException. Most branches return Unit; kinds 16, 19, 20 and 22 return what their call
 * yields. Any kind without its own branch, such as 2, 7 to 14, 17, 18, 23 to 25 or above 26, falls
 * to the last branch, which emails a receipt from a summary state and then clears focus.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.SystemClock
import android.widget.Button
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.work.impl.WorkDatabase
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.consoles.POSConsoleBase
import com.dorlelia.pos.fragments.consoles.refunds.PaymentDetailsFetcher
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment
import com.dorlelia.pos.fragments.nav.ProductLibraryNav
import com.dorlelia.pos.fragments.settings.SettingsContentPrintersAddPrinterFlow
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.printing.POSPrinterBase
import com.dorlelia.pos.models.productlibrary.ProductPackage
import com.dorlelia.pos.persistence.room.caching.products.RoomPagingSource
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache
import androidx.room.RoomRawQuery
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Ref
import net.elrozo.refunds.RefundRoute
import org.apache.log4j.Logger
import kotlin.Function0
import androidx.compose.runtime.MutableState as ObservableState

class DispatchLambda3(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = 
        when(kind.toInt()) {
    0 -> {
                                val lastCall = first as ThrottleState
                                val paymentDetailsFetcher = second as PaymentDetailsFetcher

                                // Acts as a one-second click throttle on a monotonic clock that
                                // wall-clock changes do not affect. For example, with
                                // lastClickTime 5000 a call at 5600 is ignored, while a call at
                                // 6000 records 6000 and skips.
                                SystemClock.elapsedRealtime().also {
                                    if (it - lastCall.lastClickTime >= 1000) {
                                        lastCall.lastClickTime = it

                                        paymentDetailsFetcher.onSkip()
                                    }
                                }
                                Unit
    }
    // Takes any still-pending posts of this runnable off the handler's queue; a runnable that has
    // already run is not affected.
    1 -> {
                                    (first as Handler).removeCallbacks(
                                        second as Runnable
                                    )
                                    Unit
    }
    3 -> {
                        @Suppress("UNCHECKED_CAST")
                        val listener = first as Function1<ProductPackage, Unit>
                        val productPackage = second as ProductPackage

                        listener(productPackage)
                        Unit
    }
    4 -> {
                val list = first as SnapshotStateList<Any?>
                @Suppress("UNCHECKED_CAST")
                val expanded = second as ObservableState<Boolean>

                // The predicate matches every element, so this empties the observable list and
                // recomposition sees the change.
                list.removeAll { true }

                expanded.value = false
                Unit
    }
    5 -> {
                                @Suppress("UNCHECKED_CAST")
                                (first as Function1<InvoiceSummary, Unit>).invoke(
                                    second as InvoiceSummary
                                )
                                Unit
    }
    6 -> {
                @Suppress("UNCHECKED_CAST")
                (first as Function1<CompletedInvoice, Unit>).invoke(second as CompletedInvoice)
                Unit
    }
    15 -> {
        
            // Re-enables the button and turns off selection on the adapter in a single step.
            val button = first as Button
            val dialogViewModel = second as PrintLabelTreeAdapter

            button.isEnabled = true
            dialogViewModel.selectionEnabled = false
            Unit
    }
    16 -> {
        @Suppress("UNCHECKED_CAST")
        ProductLibraryNav.onNavStateChanged(
            first as ProductLibraryNav,
            second as ObservableState<Any?>
        )
    }
    19 -> RefundCheckoutConsoleFragment.onRefundSaleInvoice(
                    first as Payment2,
                    second as RefundCheckoutConsoleFragment
                )
    20 -> (second as RefundCheckoutConsoleFragment).attachCustomerToSale(
                    first as Customer,
                    false
                )
    21 -> {
        
            val receiptNumberState = first as TextFieldState
            @Suppress("UNCHECKED_CAST")
            val navigate = second as Function1<RefundRoute, Unit>

            // The receipt field is cleared before navigating, so the next screen does not inherit
            // the typed number.
            receiptNumberState.clearText()
            navigate.invoke(RefundRoute.ChooseLinesToRefund)
            Unit
    }
    22 -> {
                val cache = first as RoomProductCache
                val key = second as String

                // Each call builds a new paging source whose raw query text is the key string.
                RoomPagingSource(cache.productDao, RoomRawQuery(key))
    }
    26 -> {
                val fragment: POSFragmentBase = first as SettingsContentPrintersAddPrinterFlow
                val printer = second as POSPrinterBase

                // Dismisses the flow's current step with the chosen printer.
                fragment.current.dismiss(printer)
                Unit
    }
    else -> {
        
                val summaryState = first as SummaryState
                val focus = second as FocusManager

                val state = summaryState.emailSending
                // A null address becomes an empty string, so the trim and validity check below
                // always receive text.
                val email = summaryState.emailAddress.value ?: ""

                when {
                    // When offline, only an error is shown on the current console and no send is
                    // tried.
                    !ConnectionUtil.isInternetAvailable() -> MessageDisplay.displayErrorText(
                        StringUtils.getString(R.string.offline_network_error),
                        ((POSApplication.getInstance().appGraph as SalesServiceLocator).consoleNavController() as ConsoleNavController).currentConsole,
                        null,
                    )

                    else -> {
                        val attachment = summaryState.invoice
                        // Without an invoice nothing is sent and no message is shown; the code
                        // only clears focus.
                        if (attachment != null) {
                            try {
                                // Trims every character up to the space code point, so leading or
                                // trailing tabs and newlines go as well.
                                val trimmedEmail = email.trim { it <= ' ' }

                                if (StringUtils.isInvalidEmail(trimmedEmail)) {
                                    throw POSException(StringUtils.getString(R.string.customers_invalid_email_address))
                                }

                                // Sending is marked true before the request starts. A POSException
                                // from validation or from the send call resets it in the catch
                                // below.
                                state.value = true

                                // The not-null assertion throws NullPointerException when no
                                // sender is set, and the POSException handler below does not catch
                                // it.
                                summaryState.emailReceiptSender!!.sendEmailReceipt(
                                    trimmedEmail,
                                    attachment,
                                    SenderCallback(summaryState, 7.toByte()),
                                )
                            } catch (e: POSException) {
                                state.value = false

                                // The full stack trace goes to the log, while the user sees only a
                                // described message.
                                Logger.getLogger(SummaryState::class.java).warn(ThrowableUtils.stackTraceToString(e))
                                val console: POSConsoleBase = ((POSApplication.getInstance().appGraph as SalesServiceLocator)
                                    .consoleNavController() as ConsoleNavController).currentConsole
                                MessageDisplay.displayErrorText(
                                    MessageDisplay.describeException(e),
                                    console,
                                    null
                                )
                            }
                        }
                    }
                }

                // The focus is cleared whether or not anything was sent.
                focus.clearFocus()
                Unit
    }
}
}
