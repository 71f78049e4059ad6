/*
 * Implements a single-argument function whose behaviour depends on the byte `kind` and the one
 * object captured at construction. `invoke` casts both the captured object and its argument to
 * whatever types the chosen branch expects. The branches show a validation dialog, total refund
 * payments, forward a value to a network adapter, submit or replace lists, update view-model
 * flags, format an amount label, react to a gift card balance result, set up back navigation, mark
 * a cart as sent, and cancel a signal. Any `kind` not matched by a listed branch falls through to
 * the cancellation-signal branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.lifecycle.asLiveData
import android.content.res.Resources
import android.os.CancellationSignal
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentV2
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.AsyncLiveDataWrapper
import com.dorlelia.pos.models.PSG.GiftCardResponse
import com.dorlelia.pos.models.PSG.GiftCardResult
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase as CartEditAddProductDetailsDialog
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel as CartEditAddProductDetailsViewModel
import java.math.BigDecimal
import kotlin.uuid.Uuid

// Shared function object; `kind` selects which of the bundled lambdas runs.
class CaptureDispatcher(val captured: Any?, val kind: Byte) : Function1<Any?, Any?> {
    /**
     * The casts are not checked against `kind`, so a mismatched captured object or argument throws
     * ClassCastException. Branches that exist only for their side effects return Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val content = captured as CalculatorContentV2
                val factory = SingleErrorDialog.Companion
                val title = content.getString(R.string.all_validation_error)
                // The dialog gets the validation-error title and the one-payment message, and both
                // nullable arguments are passed as null.
                val dialog = SingleErrorDialog.SingleErrorDialogFactory.`newInstance$default`(
                    factory,
                    title,
                    content.getString(R.string.ach_only_one_payment),
                    null,
                    null,
                    12
                )
                val childFragmentManager = content.childFragmentManager
                // The dialog is shown through the fragment's child fragment manager, tagged with
                // the dialog class's simple name.
                dialog.show(
                    childFragmentManager,
                    SingleErrorDialog::class.java.simpleName
                )
                return Unit
            }
            4 -> {
                val command = captured as AddPaymentToRefundCommand
                val item = value as ItemAmount
                // `plus` builds a new list, so the command's own payment list is not changed when
                // the incoming item is appended.
                val items = command.currentPayments.plus(listOf(item))
                var total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
                // Sums the amount of every payment, including the new one. For example, existing
                // payments of 10 and 5 plus a new 5 give a total of 20.
                for (entry in items) {
                    total = total.add(paymentDetailsOf(entry as ItemAmount).amount.value)
                }
                // Only an exact match with the amount due to the customer counts as fully paid.
                // With 20 due and a total of 20 the result is RefundFullyPaid; a total of 15 or 25
                // gives RefundBalanceRemaining.
                return if (command.refundCalculation.dueToCustomer.value == total) {
                    RefundFullyPaid(item)
                } else {
                    RefundBalanceRemaining(item)
                }
            }
            12 -> {
                return AsyncLiveDataWrapper.fetchFromNetworkAdapter(
                    captured as AsyncLiveDataWrapper<Any?>,
                    value
                )
            }
            14 -> {
                (captured as androidx.recyclerview.widget.ListAdapter<Any?, *>).submitList(value as MutableList<Any?>?)
                return Unit
            }
            21 -> {
                val viewModelHolder = captured as Lazy<*>
                // Confirm is enabled only when the incoming flag is true and the view model is
                // fractional; otherwise it is set to false.
                val enabled = value as Boolean
                (viewModelHolder.value as CartEditAddProductDetailsViewModel).confirmEnabled
                    .setValue(enabled && (viewModelHolder.value as CartEditAddProductDetailsViewModel).isFractional)
                return Unit
            }
            22 -> {
                (captured as CartEditAddProductDetailsDialog).dismiss()
                return Unit
            }
            23 -> {
                val viewModel = captured as CartEditAddProductDetailsViewModel
                val decimal = value as BigDecimal?
                val resources = POSApplication.getInstance().resources
                val amount = StringUtils.formatAmount("-", decimal)
                // For fractional items the formatted amount gets "/" and the `all_g` string
                // appended. The result, for example "1.5/" plus that string, is then inserted into
                // the brackets template.
                val text = if (viewModel.isFractional) {
                    StringConcat.concat(amount, "/", resources.getString(R.string.all_g))
                } else {
                    amount
                }
                val template = resources.getString(R.string.sales_reg_brackets)
                return String.format(template, text)
            }
            24 -> {
                val fragment = captured as CheckGiftCardBalanceContentV2
                val resource = value as Resource<*>
                var result: Any? = null
                // A Success whose value is null leaves `result` as null, but the loading flag is
                // still cleared below.
                when (resource.status) {
                    ResourceStatus.Success -> {
                        val response = resource.value as GiftCardResponse?
                        if (response != null) {
                            when (response.giftCardResult) {
                                GiftCardResult.Successful -> fragment.balanceViewModel().balance.setValue(response.cardBalance)
                                GiftCardResult.Error -> {
                                    val errorMessage = response.errorMessage
                                    // A missing error message is shown as an empty string.
                                    fragment.showError(errorMessage ?: "")
                                }
                                else -> {
                                    // An unrecognised gift card result returns early, so the
                                    // loading flag is not reset on this path.
                                    Unreachable.noBranch()
                                    return result
                                }
                            }
                            result = Unit
                        }
                    }
                    ResourceStatus.Fail -> {
                        fragment.showError(resource.message)
                        result = Unit
                    }
                    // Loading produces Unit and also reaches the line that sets `isLoading` to
                    // false.
                    ResourceStatus.Loading -> result = Unit
                    else -> {
                        Unreachable.noBranch()
                        return result
                    }
                }
                // Runs for Success, Fail and Loading, but not for statuses that reach the
                // unreachable branch.
                fragment.balanceViewModel().isLoading.setValue(false)
                return result
            }
            26 -> {
                val fragment = captured as PaymentSelectionFragment
                val showBack = value as Boolean
                // requireParentFragment throws if there is no parent fragment. If the parent is
                // not a CheckoutConsoleFragment, the safe cast makes the branch do nothing.
                val console = fragment.requireParentFragment() as? CheckoutConsoleFragment
                if (console != null) {
                    console.setupBackButtonNav(R.string.sales_select_payment_method, false, showBack)
                }
                return Unit
            }
            27 -> {
                val list = captured as SnapshotStateList<Any?>
                val items = value as List<Any?>
                // Clearing and then adding replaces the whole contents of the snapshot list with
                // the new items.
                list.clear()
                list.addAll(items)
                return Unit
            }
            28 -> {
                val invoice = captured as Invoice
                val cart = invoice.cart
                // The cart status must be ClosedForEditStatus or the cast throws; its tag becomes
                // the order id carried by SentToServices.
                val orderId = (cart.cartStatus as ClosedForEditStatus).tag
                // Returns a copy of the invoice whose cart is a copy with its status set to
                // SentToServices. The other arguments are nulls plus a trailing integer handed to
                // the copy helpers.
                return Invoice.copy(
                    invoice,
                    Cart.copy(
                        cart, null, false, null, null, null, null, SentToServices(orderId), null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 67108605
                    ),
                    null,
                    null,
                    6
                )
            }
            else -> {
                val signal = captured as CancellationSignal
                // The signal is cancelled only when a throwable is supplied; a null argument
                // leaves it untouched.
                if ((value as Throwable?) != null) {
                    signal.cancel()
                }
                return Unit
            }
        }
    }
}
