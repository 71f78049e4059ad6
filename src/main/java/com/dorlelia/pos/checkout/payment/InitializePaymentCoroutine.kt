/*
 * Submits an ACH payment built from the dialog's form fields and turns the outcome into a fragment
 * result, a submitted PaymentResult or a validation error dialog. The UI is set to processing
 * before the request. On success the dialog is dismissed and the payment id is sent.
 * Initialization and transfer statuses map to failure, cancel or timeout results, and validation
 * errors show a message and reset the form. Any status not listed throws
 * NoWhenBranchMatchedException.
 */
package com.dorlelia.pos.checkout.payment

import androidx.core.os.bundleOf
import com.dorlelia.pos.R
import java.math.BigDecimal
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import net.elrozo.domain.invoice.commands.payments.ach.AchPaymentStatus as ACHPaymentStatus
import net.elrozo.domain.invoice.commands.payments.ach.AchTransferStatus
import net.elrozo.domain.invoice.commands.payments.ach.getACHPayment
import unnamed.AchPaymentCommand
import unnamed.DecimalConverter as AmountConversions
import unnamed.DefaultPaymentsApiProvider
import unnamed.MiscUtils as DialogFragmentUtils
import unnamed.DialogResults
import unnamed.DollarValue
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ErrorWrapper
import unnamed.InitializationFailed
import unnamed.PaymentFailedResult
import unnamed.PaymentGateway
import unnamed.RoutingNumber
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.ValidationError

@OptIn(ExperimentalUuidApi::class)
class InitializePaymentCoroutine(
    private val dialog: ACHPaymentDialog,
    private val paymentAmount: BigDecimal
) {
    suspend operator fun invoke() {
        // Set before the suspending call so the processing state covers the whole wait.
        dialog.viewModel.uiState.value = PaymentUiState.Processing.INSTANCE

        when(val ACHpaymentResponse = getACHPayment(
            param = AchPaymentCommand(
                firstName = dialog.viewModel.firstName.trim(),
                lastName = dialog.viewModel.lastName.trim(),
                phone = RoutingNumber(dialog.viewModel.phone),
                email = dialog.viewModel.email?.takeUnless { it.isBlank() }?.trim(),
                externalId = dialog.viewModel.receiptNumber ?: "",
                amount = DollarValue(AmountConversions.fromBigDecimal(paymentAmount)),
                partnerUserId = dialog.viewModel.customerId?.toKotlinUuid(),
                notify = dialog::onSocketMessage
            ),
            initiatePayment = (dialog.iGetACHPayments as PaymentGateway).apiProvider.api,
            delayMillis = 1000,
            retries = 3,
            (dialog.iGetACHPayments as PaymentGateway).dataService
        )) {
            is SuccessResult -> {
                val response = ACHpaymentResponse.value

                // The success path uses the same request key and result keys as the Completed path
                // in CancelInProgressResultHandler.
                dialog.dismiss()

                DialogResults.sendResult(
                    dialog,
                    "ACHPaymentDialogRequestKey",
                    bundleOf(
                        "ACHPaymentDialogResultSuccess" to true,
                        "ACHPaymentDialogPaymentIdKey" to response.paymentId
                    ))
            }
            is ErrorResult -> {
                when (val errorVal = ACHpaymentResponse.errors) {
                    is InitializationFailed -> {
                        // Failed and Error both map to PaymentFailureReason.Failed, the other
                        // three statuses map one to one, and any unlisted status throws.
                        when(errorVal.initializationErrorType) {
                            ACHPaymentStatus.Failed, ACHPaymentStatus.Error -> {
                                dialog.submitResult(PaymentFailedResult(PaymentFailureReason.Failed))
                            }
                            ACHPaymentStatus.PartnerError -> {
                                dialog.submitResult(PaymentFailedResult(PaymentFailureReason.PartnerError))
                            }
                            ACHPaymentStatus.ExternalIdTaken -> {
                                dialog.submitResult(PaymentFailedResult(PaymentFailureReason.ExternalIdTaken))
                            }
                            ACHPaymentStatus.InternalError -> {
                                dialog.submitResult(PaymentFailedResult(PaymentFailureReason.InternalError))
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    is ErrorWrapper -> {
                        // Validation errors keep the payment dialog open and show a
                        // SingleErrorDialog instead of submitting a result.
                        val title = dialog.getString(R.string.all_validation_error)
                        val message = when(errorVal.errors) {
                            ValidationError.InvalidEmail -> {
                                dialog.getString(R.string.all_invalid_email)
                            }
                            ValidationError.InvalidPhone -> {
                                dialog.getString(R.string.ach_phone_number_must_be_10_digits)
                            }
                            // All four missing-field cases share one message.
                            ValidationError.MissingFirstName, ValidationError.MissingLastName,
                            ValidationError.MissingPhone, ValidationError.MissingExternalId -> {
                                dialog.getString(R.string.sales_all_fields_required)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val errorDialog = SingleErrorDialog.newInstance(title, message)
                        val fragManager = dialog.childFragmentManager

                        DialogFragmentUtils.showDialogFragment(fragManager, SingleErrorDialog::class.java, errorDialog, fragManager)

                        // resetForm is called only on this validation path; every other outcome
                        // ends in dismiss or submitResult.
                        dialog.resetForm()
                    }
                    // The remaining errors are AchTransferStatus values, each matched by equality
                    // and mapped to one result. Failed reuses PaymentFailedResult with reason
                    // Failed, as the initialization failure does.
                    AchTransferStatus.CommunicationError -> dialog.submitResult(PaymentResult.CommunicationError.INSTANCE)
                    AchTransferStatus.Failed -> dialog.submitResult(PaymentFailedResult(PaymentFailureReason.Failed))
                    AchTransferStatus.Cancelled -> dialog.submitResult(PaymentResult.Cancelled.INSTANCE)
                    AchTransferStatus.Timeout -> dialog.submitResult(PaymentResult.Timeout.INSTANCE)
                    AchTransferStatus.TimeoutWithPayLinkCancel -> dialog.submitResult(PaymentResult.TimeoutWithPayLinkCancel.INSTANCE)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
