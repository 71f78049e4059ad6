/*
 * Runs one of several callbacks, chosen by the kind byte fixed at construction, on its two
 * captured values and the one argument it is invoked with. Kinds 0 and 1 finish an ACH payment
 * through the getter's dialogJob. Kind 0 completes it with a success holding a copied entry. Kind
 * 1 shows an error dialog in the fragment's child fragment manager and completes the job with a
 * failure. Kind 24 turns an integrated card payment result into an updated order item and
 * completes a captured deferred with it, while kinds 15, 26, 28 and every other value insert
 * captured rows through a DAO's insert adapter on the SQLiteConnection passed in.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.dorlelia.pos.R.string
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import com.dorlelia.pos.checkout.payment.ACHPaymentGetter
import com.dorlelia.pos.checkout.payment.PaymentResult
import com.dorlelia.pos.checkout.payment.ValidationError
import com.dorlelia.pos.fragments.content.CustomerProfileSummaryList
import com.dorlelia.pos.models.cache.DispensaryLabelData
import com.dorlelia.pos.models.customer.CustomerAccountData
import com.dorlelia.pos.persistence.room.cart.CartDao2
import com.dorlelia.pos.persistence.room.caching.customers.CustomersRoomDao
import com.dorlelia.pos.persistence.room.caching.customers.CustomerEntity
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import net.elrozo.domain.invoice.commands.payments.PaymentPlanner
import net.elrozo.domain.refund.RefundType
import unnamed.PaymentResult as OrderItem
import unnamed.AdyenOnlinePayment as ItemAdjustment
import unnamed.IntegratedPaymentSuccess
import unnamed.ExcessPayment as OrderItemSettings
import unnamed.IntegratedPaymentAmount as DecimalValue

/**
 * The captures are typed Any? and each branch casts them to what its kind expects, so a mismatched
 * kind and capture pair fails with a ClassCastException only when invoked, not when constructed.
 */
class DispatchLambda4 (
    @JvmField val secondCapture: Any?,
    @JvmField val firstCapture: Any?,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    /**
     * Builds the kind 1 callback with the arguments swapped: the getter becomes secondCapture and
     * the fragment firstCapture, which is the order branch 1 casts them in.
     */
    constructor(calculator: CalculatorContentV2, getter: ACHPaymentGetter) :
        this(getter, calculator, 1)

    /**
     * Returns Unit from every handled case; null is returned only where Unreachable.fail() returns
     * in a branch's else case.
     */
    override fun invoke(p1: Any?): Any? {
        // The byte is widened to Int for the match, and any value other than 0, 1, 15, 24, 26 or
        // 28 falls to the last branch, which casts the captures to a label DAO and a list of
        // labels.
        return when (kind.toInt()) {
            0 -> {
                // complete the pending ACH payment with the updated entry
                val getter = secondCapture as ACHPaymentGetter
                val entry = firstCapture as SpacerEntry
                // p1 is the approved payment's id, and its value is the one field this branch puts
                // into the copied entry.
                val approval = p1 as AchPaymentId
                val deferred = getter.dialogJob
                // The pending job receives a copy of the captured entry carrying the approval's
                // value, not the captured entry itself.
                val updated = SpacerEntry.`copy$default`(entry, approval.value, null, 5)
                // Completing dialogJob with Success hands the updated entry to whatever waits on
                // the getter's job.
                deferred.complete(Success(updated))
                Unit
            }

            1 -> {
                // show the error dialog matching the ACH result, then complete the pending
                // payment with a failure
                val fragment = firstCapture as CalculatorContentV2
                val getter = secondCapture as ACHPaymentGetter
                // Only a PaymentFailedResult and the four singleton results below produce a
                // dialog, and any other result goes to the else case.
                val result = p1 as PaymentResult
                // Both values are assigned exactly once in every branch that reaches the show
                // call, so a new case must set both or the code will not compile.
                val dialog: SingleErrorDialog
                val childFragmentManager: FragmentManager
                when {
                    // This is a type check because the failed result carries a failure type,
                    // whereas the other outcomes are singletons compared by equality.
                    result is PaymentFailedResult -> {
                        val factory = SingleErrorDialog.Companion
                        val title = fragment.getString(string.ach_transaction_failed)
                        val error = result.failureType
                        // InternalError and Failed share the system error text, ExternalIdTaken
                        // reports the phone number already in use, and PartnerError reports the
                        // partner's system error. Any other ValidationError reaches the else case,
                        // so a new subtype needs its own line here.
                        val messageId = when {
                            error == ValidationError.InternalError.INSTANCE -> {
                                string.ach_payment_was_not_able_to_be_processed_due_to_system_error
                            }

                            error == ValidationError.Failed.INSTANCE -> {
                                string.ach_payment_was_not_able_to_be_processed_due_to_system_error
                            }

                            error == ValidationError.ExternalIdTaken.INSTANCE -> {
                                string.ach_phone_number_is_already_in_use
                            }

                            error == ValidationError.PartnerError.INSTANCE -> {
                                string.ach_payment_was_not_able_to_be_processed_due_to_partner_system_error
                            }

                            else -> {
                                // If fail() returns, the lambda returns null before any dialog is
                                // shown or the job is completed.
                                Unreachable.fail()
                                return null
                            }
                        }
                        // Every dialog in this branch is built the same way, from a title and
                        // message read from the fragment's strings, two null arguments and the
                        // constant 12.
                        dialog =
                            SingleErrorDialog.SingleErrorDialogFactory.`newInstance$default`(
                                factory,
                                title,
                                fragment.getString(messageId),
                                null,
                                null,
                                12
                            )
                        childFragmentManager = fragment.childFragmentManager
                    }

                    // Cancellation is the only outcome with its own title, while every other case
                    // here uses the failed-transaction title.
                    result == PaymentResult.Cancelled.INSTANCE -> {
                        val factory = SingleErrorDialog.Companion
                        val title = fragment.getString(string.ach_transaction_cancelled)
                        dialog =
                            SingleErrorDialog.SingleErrorDialogFactory.`newInstance$default`(
                                factory,
                                title,
                                fragment.getString(string.ach_the_payment_was_cancelled_and_no_charges_were_made),
                                null,
                                null,
                                12
                            )
                        childFragmentManager = fragment.childFragmentManager
                    }

                    // A communication error shows the same system error message as the
                    // InternalError and Failed failure types.
                    result == PaymentResult.CommunicationError.INSTANCE -> {
                        val factory = SingleErrorDialog.Companion
                        val title = fragment.getString(string.ach_transaction_failed)
                        dialog =
                            SingleErrorDialog.SingleErrorDialogFactory.`newInstance$default`(
                                factory,
                                title,
                                fragment.getString(string.ach_payment_was_not_able_to_be_processed_due_to_system_error),
                                null,
                                null,
                                12
                            )
                        childFragmentManager = fragment.childFragmentManager
                    }

                    // A plain timeout uses the shared timeout text rather than an ACH-specific
                    // message.
                    result == PaymentResult.Timeout.INSTANCE -> {
                        val factory = SingleErrorDialog.Companion
                        val title = fragment.getString(string.ach_transaction_failed)
                        dialog =
                            SingleErrorDialog.SingleErrorDialogFactory.`newInstance$default`(
                                factory,
                                title,
                                fragment.getString(string.all_timeout),
                                null,
                                null,
                                12
                            )
                        childFragmentManager = fragment.childFragmentManager
                    }

                    // Differs from Timeout only in its message, which says the pay link was
                    // cancelled.
                    result == PaymentResult.TimeoutWithPayLinkCancel.INSTANCE -> {
                        val factory = SingleErrorDialog.Companion
                        val title = fragment.getString(string.ach_transaction_failed)
                        dialog =
                            SingleErrorDialog.SingleErrorDialogFactory.`newInstance$default`(
                                factory,
                                title,
                                fragment.getString(string.ach_timeout_pay_link_was_cancelled),
                                null,
                                null,
                                12
                            )
                        childFragmentManager = fragment.childFragmentManager
                    }

                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                // The dialog is shown under the class's simple name as tag, and this happens
                // before the job is completed, in every case that reaches here.
                dialog.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                // The failure carries only Unit, so the reason reaches the user through the
                // dialog, not through the job's result.
                getter.dialogJob.complete(Failure(Unit))
                Unit
            }













            // p1 is the open SQLiteConnection, and the captured CartContents row is written
            // through the DAO's insert adapter, so nothing is written until a caller invokes this
            // with a connection.
            15 -> {
                (secondCapture as CartDao2).insertAdapter
                    .insert(
                        p1 as SQLiteConnection,
                        firstCapture as CartContents
                    )
                Unit
            }









            24 -> {
                // apply the redemption to the order item and complete the result with it; item
                // kinds that take no redemption complete with a failure
                val item = secondCapture as OrderItem
                // The deferred is completed once per call: with a failure in the branch for item
                // kinds that take no card payment, or with Success after the when, since updated
                // stays null in that failure branch.
                val deferred = firstCapture as kotlinx.coroutines.CompletableDeferred<Any?>
                val redemption = p1 as IntegratedPaymentSuccess
                // These names map to fields of IntegratedPaymentSuccess through the extension
                // properties at the end of the file.
                val adjustment: BigDecimal? = redemption.adjustment
                val source = redemption.source
                val secondaryAmount: BigDecimal? = redemption.secondaryAmount
                val amount: BigDecimal = redemption.amount
                val label: String? = redemption.label
                var updated: Any? = null
                when {
                    // ItemDescription and ItemNote are the only item kinds whose copy also takes
                    // the refund type.
                    item is ItemDescription -> {
                        val labelText = label ?: "null"
                        val sourceName = source.name
                        val code = redemption.code
                        val refundType: RefundType = redemption.refundType
                        val settings = item.settings
                        // The authorized amount becomes the settings' primary amount and the tip
                        // the secondary one, and a missing tip becomes DecimalValue.DEFAULT, which
                        // is DollarValue.ZERO, so no null tip is passed from here.
                        val primary = DecimalValue(DecimalConverter.fromJava(amount))
                        val secondary = if (secondaryAmount != null) {
                            DecimalValue(DecimalConverter.fromJava(secondaryAmount))
                        } else {
                            DecimalValue.DEFAULT
                        }
                        updated = ItemDescription.copyWith(
                            item,
                            code,
                            sourceName,
                            labelText,
                            OrderItemSettings.copyWith(settings, primary, secondary, null, 2044),
                            refundType,
                            65
                        )
                    }

                    item is ItemNote -> {
                        val labelText = label ?: "null"
                        val name = source.name
                        val code = redemption.code
                        val refundType: RefundType = redemption.refundType
                        val settings = item.settings
                        val primary = DecimalValue(DecimalConverter.fromJava(amount))
                        val secondary = if (secondaryAmount != null) {
                            DecimalValue(DecimalConverter.fromJava(secondaryAmount))
                        } else {
                            DecimalValue.DEFAULT
                        }
                        updated = ItemNote.copyWith(
                            item,
                            code,
                            name,
                            labelText,
                            OrderItemSettings.copyWith(settings, primary, secondary, null, 2044),
                            refundType,
                            1
                        )
                    }

                    // Unlike the two cases above, a missing label is passed through as null rather
                    // than replaced.
                    item is ItemReferenceCode -> {
                        val labelText = label
                        val sourceName = source.name
                        val code = redemption.code
                        val settings = item.settings
                        val primary = DecimalValue(DecimalConverter.fromJava(amount))
                        val secondary = if (secondaryAmount != null) {
                            DecimalValue(DecimalConverter.fromJava(secondaryAmount))
                        } else {
                            DecimalValue.DEFAULT
                        }
                        updated = ItemReferenceCode.copyWith(
                            item,
                            code,
                            sourceName,
                            labelText,
                            OrderItemSettings.copyWith(settings, primary, secondary, null, 2044),
                            1
                        )
                    }

                    item is ItemAttribute -> {
                        // With a cash back adjustment, the new amount is the item's current
                        // settings amount plus the adjustment, and the authorized amount is
                        // ignored; for example, a current 20.00 with cash back of 5.00 gives
                        // 25.00. Without an adjustment the authorized amount is used, as in the
                        // cases above.
                        val total: com.ionspin.kotlin.bignum.decimal.BigDecimal = if (adjustment != null) {
                            item.settings.amount.value.add(DecimalConverter.fromJava(adjustment))
                        } else {
                            DecimalConverter.fromJava(amount)
                        }
                        val labelText = label ?: "null"
                        val sourceName = source.name
                        val code = redemption.code
                        val settings = item.settings
                        val primary = DecimalValue(total)
                        val secondary = if (secondaryAmount != null) {
                            DecimalValue(DecimalConverter.fromJava(secondaryAmount))
                        } else {
                            DecimalValue.DEFAULT
                        }
                        updated = ItemAttribute.copyWith(
                            item,
                            code,
                            sourceName,
                            labelText,
                            OrderItemSettings.copyWith(settings, primary, secondary, null, 2044),
                            1
                        )
                    }

                    // Uses the same amount rule as ItemAttribute: the current amount plus the cash
                    // back when there is cash back, otherwise the authorized amount.
                    item is ItemAdjustment -> {
                        val total: com.ionspin.kotlin.bignum.decimal.BigDecimal = if (adjustment != null) {
                            item.settings.amount.value.add(DecimalConverter.fromJava(adjustment))
                        } else {
                            DecimalConverter.fromJava(amount)
                        }
                        val labelText = label ?: "null"
                        val sourceName = source.name
                        val code = redemption.code
                        val settings = item.settings
                        val primary = DecimalValue(total)
                        val secondary = if (secondaryAmount != null) {
                            DecimalValue(DecimalConverter.fromJava(secondaryAmount))
                        } else {
                            DecimalValue.DEFAULT
                        }
                        updated = ItemAdjustment.copyWith(
                            item,
                            code,
                            sourceName,
                            labelText,
                            OrderItemSettings.copyWith(settings, primary, secondary, null, 2044),
                            1
                        )
                    }

                    // These item kinds take no card payment, so the deferred completes with a
                    // failure and updated stays null, which skips the Success below.
                    item is SpacerEntry || item is HeaderEntry ||
                        item is ItemName || item is FooterEntry ||
                        item is DividerEntry || item is OnlinePayment ||
                        item is LineBreakEntry || item is BlankEntry ||
                        item is UnknownPaymentMethod -> {
                        deferred.complete(Failure(Unit))
                    }

                    else -> {
                        // If fail() returns, the deferred is left uncompleted and the lambda
                        // returns null.
                        Unreachable.fail()
                        return null
                    }
                }
                if (updated != null) {
                    deferred.complete(Success(updated))
                }
                Unit
            }


            // Follows the same pattern as kind 15, with a customer row written through the
            // customers DAO's adapter.
            26 -> {
                (secondCapture as CustomersRoomDao).insertAdapter
                    .insert(
                        p1 as SQLiteConnection,
                        firstCapture as CustomerEntity
                    )
                Unit
            }


            // Writes a single label row, and the last branch below writes a list of labels in one
            // adapter call.
            28 -> {
                (secondCapture as LabelDao).insertAdapter
                    .insert(
                        p1 as SQLiteConnection,
                        firstCapture as DispensaryLabelData
                    )
                Unit
            }

            else -> {
                (secondCapture as LabelDao).insertAdapter
                    .insert(
                        p1 as SQLiteConnection,
                        firstCapture as List<DispensaryLabelData>
                    )
                Unit
            }
        }
    }
}

/*
 * Kind 24's reads of the integrated payment's result (PaymentResultListener hands it the payment
 * being taken, the pending result and the IntegratedPaymentSuccess): the terminal's payment reference
 * is the payment's code, the card type its source, the card's last four digits its label, the
 * authorized amount and tip the payment's amount and tip, the manual completion's cash back the
 * adjustment added to the amount.
 */
private val IntegratedPaymentSuccess.adjustment: BigDecimal? get() = manualCompletionCashBackAmount
/**
 * A new wrapper is built on each read, and only its name is used, as the source name passed to the
 * item copies.
 */
private val IntegratedPaymentSuccess.source: IntegratedPaymentCardType get() = IntegratedPaymentCardType(cardType)
private val IntegratedPaymentSuccess.secondaryAmount: BigDecimal? get() = tipAmount
private val IntegratedPaymentSuccess.amount: BigDecimal get() = authorizedAmount
/**
 * Null when the payment has no last four digits, otherwise the wrapped text.
 */
private val IntegratedPaymentSuccess.label: String? get() = last4Digits?.value
private val IntegratedPaymentSuccess.code: String? get() = paymentReference

/** The card type of an integrated payment (name: the card type's key). */
private class IntegratedPaymentCardType(@JvmField val name: String?)

/** The payment's amounts as money values; no tip is a zero tip. */
private object IntegratedPaymentAmount {
    /**
     * Wraps the multiplatform decimal in DollarValue as is, with no rounding or scale change here,
     * so callers pass values already converted by DecimalConverter.fromJava.
     */
    operator fun invoke(value: com.ionspin.kotlin.bignum.decimal.BigDecimal): DollarValue = DollarValue(value)

    @JvmField val DEFAULT: DollarValue = DollarValue.ZERO
}

/** The payment's details with the amount and tip given (mask 2044 keeps the rest). */
private fun OrderItemSettings.Companion.copyWith(
    payment: OrderItemSettings,
    amount: DollarValue?,
    tipAmount: DollarValue?,
    excessPayment: Any?,
    mask: Int,
): OrderItemSettings = OrderItemSettings.copy(payment, amount, tipAmount, excessPayment, mask)
