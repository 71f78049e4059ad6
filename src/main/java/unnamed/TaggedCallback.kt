/*
 * Listens for fragment results and acts on them in one of two ways, chosen by the tag byte. Tag 0
 * turns an ACH payment dialog bundle into a CovaResult: a payment id on success, or a
 * PaymentResult failure. It then hands that result to a success handler and a failure handler
 * built from the captured values. Any other tag reads a captured UUID reference and a boolean
 * flag, and passes the UUID to a cart only when both allow it. The types of first, second and
 * third must match what the chosen tag casts them to.
 */
package unnamed

import android.os.Bundle
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import androidx.fragment.app.FragmentResultListener
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2 as CalculatorContent
import com.dorlelia.pos.checkout.payment.ACHPaymentGetter as PaymentHandler
import com.dorlelia.pos.checkout.payment.PaymentResult
import com.dorlelia.pos.checkout.payment.ValidationError
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure as FailureOutcome
import net.elrozo.domain.covaresult.CovaResult.Success as SuccessOutcome
import net.elrozo.domain.covaresult.doOnFailure
import net.elrozo.domain.covaresult.doOnSuccess
import java.util.UUID
import unnamed.AchPaymentId as PaymentId
import unnamed.DispatchLambda4 as PaymentCallback
import unnamed.PaymentFailedResult as FailedPayment
import unnamed.SpacerEntry as PaymentContext
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/** Shared callback whose behaviour is selected by [tag]; [first], [second] and [third] hold the captured values. */
class TaggedCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Byte,
) : FragmentResultListener {

    override fun onFragmentResult(key: String, bundle: Bundle) {
        // Only tag 0 selects the payment branch; every other byte value falls through to the cart
        // branch.
        when (tag.toInt()) {
            0 -> {
                // These casts throw ClassCastException if the captured values do not have the
                // types this tag expects.
                val holder = first as PaymentHandler
                val m = second as PaymentContext
                val calculator = third as CalculatorContent
                val result: CovaResult<PaymentId, PaymentResult>
                // The labelled run lets a recognised failure leave early, while result stays a val
                // assigned exactly once on every path.
                run resultBlock@{
                    // A success flag without a payment id string is reported as Cancelled, not as
                    // a success.
                    if (bundle.getBoolean("ACHPaymentDialogResultSuccess")) {
                        val paymentId: String? = bundle.getString("ACHPaymentDialogPaymentIdKey")
                        if (paymentId != null) {
                            result = SuccessOutcome(PaymentId(paymentId))
                        } else {
                            val a1 = PaymentResult.Cancelled.INSTANCE
                            result = FailureOutcome(a1)
                        }
                    } else {
                        // If the failure key is absent, or its value is not one of the listed
                        // strings, control reaches the Cancelled default below.
                        val failure: String? = bundle.getString("ACHPaymentDialogResultFailureKey")
                        if (failure != null) {
                            val failureType: String? = bundle.getString("failureTypeKey")
                            val a1: PaymentResult? = when (failure) {
                                "timeout" -> PaymentResult.Timeout.INSTANCE
                                "communication" -> PaymentResult.CommunicationError.INSTANCE
                                "cancelled" -> PaymentResult.Cancelled.INSTANCE
                                "timeoutWithPayLinkCancel" -> PaymentResult.TimeoutWithPayLinkCancel.INSTANCE
                                "paymentFailed" -> {
                                    // paymentFailed yields a FailedPayment only when failureType
                                    // names a known validation error. For example, failure
                                    // "paymentFailed" with failureType "partnerError" becomes
                                    // Failure(FailedPayment(PartnerError)), while a missing or
                                    // unknown type ends as Cancelled.
                                    val a2: ValidationError? = if (failureType != null) {
                                        when (failureType) {
                                            "failed" -> ValidationError.Failed.INSTANCE
                                            "partnerError" -> ValidationError.PartnerError.INSTANCE
                                            "internalError" -> ValidationError.InternalError.INSTANCE
                                            "externalIdTaken" -> ValidationError.ExternalIdTaken.INSTANCE
                                            else -> null
                                        }
                                    } else {
                                        null
                                    }
                                    if (a2 != null) FailedPayment(a2) else null
                                }
                                else -> null
                            }
                            val mapped: CovaResult<PaymentId, PaymentResult>? = if (a1 != null) FailureOutcome(a1) else null
                            if (mapped != null) {
                                result = mapped
                                return@resultBlock
                            }
                        }
                        // This is the default for a missing or unmapped failure string; for
                        // example, failure "declined" maps to null here and becomes Cancelled.
                        val a1 = PaymentResult.Cancelled.INSTANCE
                        result = FailureOutcome(a1)
                    }
                }
                // The success handler gets holder and m with selector 0, and the failure handler
                // gets calculator and holder.
                result.doOnSuccess(PaymentCallback(holder, m, 0))
                result.doOnFailure(PaymentCallback(calculator, holder))
                return
            }
            else -> {
                // The ref and flag are read when the result arrives, so values written to them
                // after construction are the ones that count.
                val ref = first as ObjectRef<UUID?>
                val flag = second as BooleanRef
                val cart = third as ShoppingCartContentV2
                val element: UUID? = ref.element
                // The cart is notified only when a UUID has been stored and the flag is true;
                // otherwise the result is dropped.
                if (element != null && flag.element) {
                    cart.onCartItemResult(element)
                }
                return
            }
        }
    }

}
