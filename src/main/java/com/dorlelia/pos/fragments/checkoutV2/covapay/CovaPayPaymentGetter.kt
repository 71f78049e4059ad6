/*
 * Runs a payment or refund through the configured integrated card terminal and suspends until it
 * settles. handlePaymentRequest matches the PaymentResult subtype against
 * getCovaPayIntegrationType(): a mismatch or a missing configuration shows an error dialog and
 * fails at once, while a match opens IntegratedPaymentDialog and leaves the pending result to a
 * fragment result listener that receives this object. getIntegratedPayment sends the actual
 * request to the gateway for the active integration type and polls it. The three refund entry
 * points each build a synthetic PaymentResult, send it through handlePaymentRequest with isRefund
 * set, and copy the returned payment into a RefundRecord.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import androidx.fragment.app.Fragment
import com.dorlelia.pos.R
import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider
import com.dorlelia.pos.salesv2.payments.CovaPayDatacapDataService
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import java.math.BigDecimal
import java.util.Objects
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.flatMap

import unnamed.AdyenGateway
import unnamed.AdyenOnlinePayment
import unnamed.AdyenRefundRequest
import unnamed.BlankEntry
import unnamed.BreeoGateway
import unnamed.CartRepository2
import kotlinx.coroutines.CompletableDeferred
import net.elrozo.domain.covaresult.CovaResult
import unnamed.IntegratedPaymentGetter
import unnamed.DatacapRefundRequest
import unnamed.DividerEntry
import unnamed.DollarValue
import unnamed.ExcessPayment
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.FailureState
import unnamed.FooterEntry
import unnamed.HeaderEntry
import unnamed.InstantFactory
import unnamed.IntegratedPaymentSuccess
import unnamed.ItemAttribute
import unnamed.ItemDescription
import unnamed.ItemName
import unnamed.ItemNote
import unnamed.ItemReferenceCode
import unnamed.LineBreakEntry
import unnamed.MiscUtils
import unnamed.NetworkSettings
import unnamed.NoneType
import unnamed.OnlinePayment
import unnamed.OnlineRefundRequest
import unnamed.PaymentConfig
import unnamed.PaymentDataService
import unnamed.PaymentGetter
import unnamed.PaymentResult
import unnamed.RefundRecord
import unnamed.SingleErrorDialog
import unnamed.SpacerEntry
import unnamed.TfiGateway
import unnamed.UnknownPaymentMethod
import androidx.core.os.bundleOf
import unnamed.getCovaPayIntegrationType
import unnamed.paymentInfo as getPayload
import unnamed.getString
import unnamed.receiptsToPrint

/**
 * Each dependency is declared by an interface, but getIntegratedPayment casts the one it uses to a
 * concrete class (AdyenPaymentGetter, DatacapPaymentGetter, CovaPayDatacapDataService,
 * BreeoPaymentGetter, CashlessATMPaymentGetter, CurrentSettingsProvider). Passing any other
 * implementation fails with ClassCastException, and only when that integration type is actually
 * used.
 */
@OptIn(ExperimentalUuidApi::class)
class CovaPayPaymentGetter(
    val adyenGateway: AdyenGateway,
    val datacapHandler: IntegratedPaymentGetter,
    val paymentsRepository: PaymentDataService,
    val breeoGateway: BreeoGateway,
    val tfiGateway: TfiGateway,
    val cartRepository: CartRepository2
) : PaymentGetter {

    /**
     * Every branch of the when either completes the deferred right away with Failure(Unit) or
     * passes it to showIntegratedPaymentPopup, whose listener gets it. Either way the caller waits
     * at the final await. Subtypes map to integration types as follows: ItemDescription to Adyen,
     * AdyenOnlinePayment to Adyen (refunds only), ItemReferenceCode to Datacap, ItemNote to Breeo
     * and ItemAttribute to TFI.
     */
    suspend fun handlePaymentRequest(
        paymentMethod: PaymentResult,
        receiptNumber: String,
        isRefund: Boolean,
        originalPaymentReference: String?,
        fragment: Fragment,
    ): CovaResult<PaymentResult, Unit> {
        // The deferred connects the dialog callback to this suspend function, so the popup's
        // asynchronous result becomes a return value.
        val result = CompletableDeferred<CovaResult<PaymentResult, Unit>>()
        when {
            // This check runs before any type dispatch, so missing integrated payment settings
            // take precedence over every subtype except AdyenOnlinePayment. AdyenOnlinePayment
            // skips it and falls through to its own branch below.
            PaymentConfig.integratedPaymentSettings() == null && paymentMethod !is AdyenOnlinePayment -> {
                val errorDialog = SingleErrorDialog.newInstance(
                    fragment.getString(R.string.cova_pay_integrated_payments_not_configured),
                    fragment.getString(R.string.cova_pay_integrated_payments_go_to_settings)
                )
                MiscUtils.showDialogFragment(
                    fragment.childFragmentManager,
                    SingleErrorDialog::class.java,
                    errorDialog,
                    fragment.childFragmentManager
                )
                // Completing with Failure here makes the await at the end return at once, without
                // any dialog result.
                result.complete(Failure(kotlin.Unit))
            }

            // isManualEntry comes from the payment itself only in this branch. Every other branch
            // passes false.
            paymentMethod is ItemDescription -> {
                if (getCovaPayIntegrationType() == CovaPayIntegrationType.Adyen) {
                    showIntegratedPaymentPopup(
                        fragment = fragment,
                        paymentMethod = paymentMethod,
                        currentDeferred = result,
                        receiptNumber = receiptNumber,
                        isRefund = isRefund,
                        isManualEntry = paymentMethod.isManualEntry,
                        originalPaymentReference = originalPaymentReference,
                        isOnlinePayment = false
                    )
                } else {
                    // The label is formatted into the cova_pay_integration_not_configured string.
                    // For example, an ItemDescription under a Datacap setup shows the failure
                    // dialog with "Canada" inserted.
                    showNotConfiguredError(fragment, result, "Canada")
                }
            }

            // Because the settings check above excludes this subtype, an online refund reaches
            // this point even when integratedPaymentSettings() is null.
            paymentMethod is AdyenOnlinePayment -> {
                if (getCovaPayIntegrationType() == CovaPayIntegrationType.Adyen) {
                    // A refund goes to the popup with isOnlinePayment = true, which
                    // getIntegratedPayment passes on as isOnlineRefund. A non-refund online
                    // payment is always rejected here.
                    if (isRefund) {
                        // Refunds go through the integrated payment popup
                        showIntegratedPaymentPopup(
                            fragment = fragment,
                            paymentMethod = paymentMethod,
                            currentDeferred = result,
                            receiptNumber = receiptNumber,
                            isRefund = isRefund,
                            isManualEntry = false,
                            originalPaymentReference = originalPaymentReference,
                            isOnlinePayment = true
                        )
                    } else if (!isRefund) {
                        // Online payments are not supported in person
                        val errorDialog = SingleErrorDialog.newInstance(
                            fragment.getString(R.string.cova_pay_integrated_payment_payment_failed),
                            fragment.getString(R.string.cova_pay_online_not_supported_in_person)
                        )

                        MiscUtils.showDialogFragment(
                            fragment.childFragmentManager,
                            SingleErrorDialog::class.java,
                            errorDialog,
                            fragment.childFragmentManager
                        )
                        // With isRefund false, the request ends at this dialog and never reaches a
                        // gateway.
                        result.complete(Failure(kotlin.Unit))
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    showNotConfiguredError(fragment, result, "Canada")
                }
            }

            // This branch serves both Datacap sales and Datacap refunds. getIntegratedPayment
            // later separates them by isRefund.
            paymentMethod is ItemReferenceCode -> {
                if (getCovaPayIntegrationType() == CovaPayIntegrationType.Datacap) {
                    showIntegratedPaymentPopup(
                        fragment = fragment,
                        paymentMethod = paymentMethod,
                        currentDeferred = result,
                        receiptNumber = receiptNumber,
                        isRefund = isRefund,
                        isManualEntry = false,
                        originalPaymentReference = originalPaymentReference,
                        isOnlinePayment = false
                    )

                } else {
                    showNotConfiguredError(fragment, result, "US")
                }
            }

            // Breeo is allowed through for both sales and refunds. A refund still fails, but
            // later, inside getIntegratedPayment.
            paymentMethod is ItemNote -> {
                if (getCovaPayIntegrationType() == CovaPayIntegrationType.Breeo) {
                    showIntegratedPaymentPopup(
                        fragment = fragment,
                        paymentMethod = paymentMethod,
                        currentDeferred = result,
                        receiptNumber = receiptNumber,
                        isRefund = isRefund,
                        isManualEntry = false,
                        originalPaymentReference = originalPaymentReference,
                        isOnlinePayment = false
                    )
                } else {
                    showNotConfiguredError(fragment, result, "CATM")
                }
            }


            // TFI follows the same pattern as Breeo. It shares the "CATM" label and its refunds
            // are rejected later in getIntegratedPayment.
            paymentMethod is ItemAttribute -> {
                if (getCovaPayIntegrationType() == CovaPayIntegrationType.TFI) {
                    showIntegratedPaymentPopup(
                        fragment = fragment,
                        paymentMethod = paymentMethod,
                        currentDeferred = result,
                        receiptNumber = receiptNumber,
                        isRefund = isRefund,
                        isManualEntry = false,
                        originalPaymentReference = originalPaymentReference,
                        isOnlinePayment = false
                    )
                } else {
                    showNotConfiguredError(fragment, result, "CATM")
                }
            }

            // These subtypes are PaymentResult kinds that this getter never processes. Reaching
            // this branch shows the incorrect-payment-type dialog and fails without contacting any
            // gateway.
            paymentMethod is SpacerEntry ||
                paymentMethod is HeaderEntry ||
                paymentMethod is ItemName ||
                paymentMethod is FooterEntry ||
                paymentMethod is DividerEntry ||
                paymentMethod is OnlinePayment ||
                paymentMethod is LineBreakEntry ||
                paymentMethod is BlankEntry ||
                paymentMethod is UnknownPaymentMethod
            -> {
                val errorDialog =
                    SingleErrorDialog.newInstance(
                        fragment.getString(R.string.cova_pay_integrated_payment_payment_failed),
                        fragment.getString(R.string.cova_pay_incorrect_payment_type_should_never_happen)
                    )
                MiscUtils.showDialogFragment(
                    fragment.childFragmentManager,
                    SingleErrorDialog::class.java,
                    errorDialog,
                    fragment.childFragmentManager
                )
                result.complete(Failure(kotlin.Unit))
            }

            else -> {
                // Any PaymentResult subtype that no branch above names ends here as an exception,
                // not as a Failure. The caller's coroutine sees it thrown.
                throw NoWhenBranchMatchedException()
            }
        }

        // This suspends until one of the branches, or the listener they register, completes the
        // deferred.
        return result.await()
    }

    /**
     * The calculator's call form (CalculatorContentV2): the sale's receipt number (its status tag's
     * name), which the payment services keep the payment under. The popup's result listener completes the request with
     * the taken payment entry (the card's details applied, DispatchLambda4 kind 24), which is what
     * the calculator adds to the invoice.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPayment(
        payment: PaymentResult,
        receiptNumber: String,
        isRefund: Boolean,
        originalPaymentReference: String?,
        fragment: Fragment,
    ): CovaResult<PaymentResult, Unit> =
        handlePaymentRequest(payment, receiptNumber, isRefund, originalPaymentReference, fragment) as CovaResult<PaymentResult, Unit>

    /**
     * The ItemDescription subtype sends this refund down the Adyen branch of handlePaymentRequest.
     * The original payment's reference is forwarded so the gateway can match the refund to that
     * payment.
     */
    override suspend fun initiatePaymentFlowForAdyenRefund(
        amount: DollarValue,
        receiptNumber: String,
        refund: AdyenRefundRequest,
        fragment: Fragment,
    ): CovaResult<RefundRecord, Unit> {
        // The payload takes the amount to refund and the original payment's id, description and
        // originalAmount, plus a new random Uuid and the current UTC instant. For example,
        // refunding 20.00 of a 50.00 payment gives an amount of 20.00 and an originalAmount of
        // 50.00.
        val paymentMethod = ItemDescription(
            refund.paymentToRefund.paymentMethodId,
            "",
            "",
            "",
            ExcessPayment(
                amount,
                DollarValue.ZERO,
                NoneType,
                InstantFactory.nowInUtc(),
                null,
                -1,
                refund.paymentToRefund.paymentMethodDescription,
                Uuid.random(),
                false,
                DollarValue.ZERO,
                refund.paymentToRefund.originalAmount
            )
        )

        // If the popup yields a payment, the lambda copies its id, description, uuid, amount and
        // details into a RefundRecord. A Failure(Unit) result is returned as it is.
        return handlePaymentRequest(
            paymentMethod,
            receiptNumber,
            isRefund = true,
            originalPaymentReference = refund.originalPaymentReference,
            fragment = fragment
        ).flatMap { createdRecord ->
            CovaResult.Success(
                RefundRecord(
                    paymentMethodId = createdRecord.paymentMethodId,
                    paymentMethodDescription = createdRecord.paymentMethodDescription,
                    uuid = createdRecord.uuid,
                    amount = createdRecord.amount,
                    details = createdRecord.details
                )
            )
        }
    }

    /**
     * The AdyenOnlinePayment subtype with isRefund = true reaches the one online path that
     * handlePaymentRequest accepts: the popup with isOnlinePayment set.
     */
    override suspend fun initiatePaymentFlowForAdyenOnlineRefund(
        amount: DollarValue,
        receiptNumber: String,
        onlineRefund: OnlineRefundRequest,
        fragment: Fragment,
    ): CovaResult<RefundRecord, Unit> {
        // The payload is built the same way as in the in-person Adyen refund. The only differences
        // are the subtype and its extra trailing null argument.
        val paymentMethod = AdyenOnlinePayment(
            onlineRefund.paymentToRefund.paymentMethodId,
            "",
            "",
            "",
            ExcessPayment(
                amount,
                DollarValue.ZERO,
                NoneType,
                InstantFactory.nowInUtc(),
                null,
                -1,
                onlineRefund.paymentToRefund.paymentMethodDescription,
                Uuid.random(),
                false,
                DollarValue.ZERO,
                onlineRefund.paymentToRefund.originalAmount
            ),
            null
        )

        // The returned payment is converted into a RefundRecord exactly as in
        // initiatePaymentFlowForAdyenRefund.
        return handlePaymentRequest(
            paymentMethod,
            receiptNumber,
            isRefund = true,
            originalPaymentReference = onlineRefund.originalPaymentReference,
            fragment = fragment
        ).flatMap { createdRecord ->
            CovaResult.Success(
                RefundRecord(
                    paymentMethodId = createdRecord.paymentMethodId,
                    paymentMethodDescription = createdRecord.paymentMethodDescription,
                    uuid = createdRecord.uuid,
                    amount = createdRecord.amount,
                    details = createdRecord.details
                )
            )
        }
    }

    /**
     * The ItemReferenceCode subtype sends this refund to the Datacap branch. No original payment
     * reference is passed, because the Datacap refund path in getIntegratedPayment does not take
     * one.
     */
    override suspend fun createDatacapRefund(
        amount: DollarValue,
        receiptNumber: String,
        refund: DatacapRefundRequest,
        fragment: Fragment,
    ): CovaResult<RefundRecord, Unit> {
        val details = refund.paymentToRefund
        // Unlike the Adyen payloads, the fourth argument here is null instead of an empty string.
        val paymentMethod = ItemReferenceCode(
            details.paymentMethodId,
            "",
            "",
            null,
            ExcessPayment(
                amount,
                DollarValue.ZERO,
                NoneType,
                InstantFactory.nowInUtc(),
                null,
                -1,
                details.paymentMethodDescription,
                Uuid.random(),
                false,
                DollarValue.ZERO,
                details.originalAmount
            )
        )
        // originalPaymentReference is null by design here. The Datacap refund in
        // getIntegratedPayment uses only the receipt number, transaction id and amount.
        return handlePaymentRequest(
            paymentMethod,
            receiptNumber,
            isRefund = true,
            originalPaymentReference = null,
            fragment = fragment
        ).flatMap { createdRecord ->
            CovaResult.Success(
                RefundRecord(
                    paymentMethodId = createdRecord.paymentMethodId,
                    paymentMethodDescription = createdRecord.paymentMethodDescription,
                    uuid = createdRecord.uuid,
                    amount = createdRecord.amount,
                    details = createdRecord.details
                )
            )

        }
    }

    /**
     * Shows the integrated payment popup and listens for its result
     */
    fun showIntegratedPaymentPopup(
        fragment: Fragment,
        paymentMethod: PaymentResult,
        currentDeferred: CompletableDeferred<CovaResult<PaymentResult, Unit>>,
        receiptNumber: String,
        isRefund: Boolean,
        isManualEntry: Boolean,
        originalPaymentReference: String?,
        isOnlinePayment: Boolean,
    ) {
        // Generate a random UUID for this transaction
        val covaPayTransactionId = UUID.randomUUID()

        // Set up the fragment result listener
        fragment.childFragmentManager.setFragmentResultListener(
            "IntegratedPaymentDialogRequestKey",
            fragment.viewLifecycleOwner,
            PaymentResultListener(
                paymentMethod,
                currentDeferred,
                fragment,
                this,
                covaPayTransactionId,
                isRefund
            )
        )

        // Create the dialog with the transaction ID
        val paymentAmount = DollarValue(paymentMethod.getPayload().amount.value)
        // The listener above must be registered before show() so that a result posted by the
        // dialog is not missed. A new setFragmentResultListener call on the same key replaces the
        // earlier one, so only the latest request's deferred can receive results.
        // viewLifecycleOwner requires the fragment's view to exist when this runs.
        val dialog = IntegratedPaymentDialog()
        // The same covaPayTransactionId goes to both the listener and the dialog, which ties the
        // dialog's result to this request. The amount is sent as the plain decimal string of the
        // payload's amount.
        dialog.arguments = bundleOf(
            "receiptNumber" to receiptNumber,
            "paymentAmount" to paymentAmount.value.toString(),
            "isRefund" to isRefund,
            "covaPayTransactionId" to covaPayTransactionId,
            "originalPaymentReference" to originalPaymentReference,
            "isManualEntry" to isManualEntry,
            "isOnlinePayment" to isOnlinePayment
        )

        // Show the dialog
        dialog.show(fragment.childFragmentManager, "CovaPayPaymentPopup")
    }


    /**
     * Each integration type's getter receives the same receipt number, transaction id and amount
     * under its own parameter names. All of them poll every 1000 ms until the timeout read from
     * the dependency's NetworkSettings. Refunds fail with a FailureState for Unknown, Breeo and
     * TFI.
     */
    override suspend fun getIntegratedPayment(
        receiptNumber: String,
        covaPayTransactionId: UUID,
        amount: BigDecimal,
        isRefund: Boolean,
        isManualEntry: Boolean,
        isOnlinePayment: Boolean,
        originalPaymentReference: String?
    ): CovaResult<IntegratedPaymentSuccess, PaymentState> {
        // The integration type is read here again rather than taken from the PaymentResult
        // subtype. This call therefore follows the current configuration even if it changed after
        // the popup opened.
        val integrationType = getCovaPayIntegrationType()
        return when (integrationType) {
            // When the type is Unknown, no gateway is contacted. The returned FailureState carries
            // the localized unknown-integration message.
            CovaPayIntegrationType.Unknown -> {
                return Failure(
                    FailureState(Objects.requireNonNull(getString(R.string.cova_pay_unknown_integration_type)))
                )
            }

            // receiptNumber becomes the reference, isManualEntry becomes
            // isCardErrorWithManualEntryAllowed, and originalPaymentReference travels as the note.
            CovaPayIntegrationType.Adyen -> {
                // The variable name says datacap, but the object is the Adyen gateway cast to
                // AdyenPaymentGetter.
                val datacapGetter = adyenGateway as AdyenPaymentGetter
                return datacapGetter.getIntegratedPayment(
                    requestId = covaPayTransactionId,
                    reference = receiptNumber,
                    amount = amount,
                    isRefund = isRefund,
                    isCardErrorWithManualEntryAllowed = isManualEntry,
                    isOnlineRefund = isOnlinePayment,
                    note = originalPaymentReference,
                    timeoutMilliseconds = (datacapGetter.sessionHelper as NetworkSettings).timeout.toLong(),
                    pollDelayMilliseconds = 1000L,
                )
            }

            // Datacap is the only integration here that handles refunds. It sends them through the
            // data service instead of the payment getter.
            CovaPayIntegrationType.Datacap -> {
                if (isRefund) {
                    // Refunds are created through the data service, then their receipts are printed
                    val datacapGateway = paymentsRepository as CovaPayDatacapDataService
                    // The company and location ids come from the current cart settings. The refund
                    // call needs them in addition to the receipt and amount.
                    val settings = (cartRepository as CurrentSettingsProvider).getSettings()
                    // The pair's first element is the created refund record, which may be null.
                    // The second element is the outcome converted by asRefundPayment below.
                    val refundResult = datacapGateway.createRefundAndPoll(
                        settings.companyId().id, settings.locationId().id, covaPayTransactionId, receiptNumber, amount
                    )
                    val createdRefundRecord = refundResult.first
                    val covaResult = refundResult.second
                    // Receipts are printed before the outcome is examined, from whatever
                    // ReceiptLines the record holds. A null record passes null to receiptsToPrint.
                    val info = receiptsToPrint(createdRefundRecord?.ReceiptLines)
                    (datacapHandler as DatacapPaymentGetter).printReceipts(info)

                    // asRefundPayment builds the IntegratedPaymentSuccess from the record, the
                    // transaction id and the refunded amount.
                    return covaResult.asRefundPayment(createdRefundRecord, covaPayTransactionId, amount)
                } else {

                    // A Datacap sale polls through datacapHandler under the paymentId and
                    // receiptNumber names.
                    val datacapGetter = datacapHandler as DatacapPaymentGetter
                    return datacapGetter.getIntegratedPayment(
                        paymentId = covaPayTransactionId,
                        receiptNumber = receiptNumber,
                        amount = amount,
                        timeout = (datacapGetter.serviceProvider as NetworkSettings).timeout.toLong(),
                        pollInterval = 1000L,
                    )
                }
            }

            // Breeo handles sales only. For a refund it returns the cannot-be-refunded-to message
            // without contacting any gateway.
            CovaPayIntegrationType.Breeo -> {
                // This rejection only happens after the popup has opened, because
                // handlePaymentRequest lets Breeo refunds through.
                if (isRefund) {
                    return Failure(
                        FailureState(Objects.requireNonNull(getString(R.string.cova_pay_payment_method_cannot_be_refunded_to)))
                    )
                } else {

                    val breeoGetter = breeoGateway as BreeoPaymentGetter
                    return breeoGetter.getIntegratedPayment(
                        transactionId = covaPayTransactionId,
                        receiptUUID = receiptNumber,
                        amount = amount,
                        pollTimeout = (breeoGetter.configStore as NetworkSettings).timeout.toLong(),
                        pollingInterval = 1000L
                    )
                }
            }

            // TFI handles sales only. For a refund it returns the same cannot-be-refunded-to
            // failure as Breeo.
            CovaPayIntegrationType.TFI -> {
                if (isRefund) {
                    return Failure(
                        FailureState(Objects.requireNonNull(getString(R.string.cova_pay_payment_method_cannot_be_refunded_to)))
                    )
                } else {

                    // TFI's parameter names are swapped relative to the others: the transaction
                    // UUID goes in as referenceId and the receipt number as transactionId.
                    // asIntegratedPayment converts its result into the shared success type.
                    val tfiGetter = tfiGateway as CashlessATMPaymentGetter
                    return tfiGetter.getIntegratedPayment(
                        referenceId = covaPayTransactionId,
                        transactionId = receiptNumber,
                        subtotalAmount = amount,
                        timeoutMs = (tfiGetter.pollPolicy as NetworkSettings).timeout.toLong(),
                        intervalMs = 1000L,
                    ).asIntegratedPayment()
                }
            }
        }
    }

    /**
     * The parameter it is the format argument inserted into the not-configured message, such as
     * "Canada", "US" or "CATM".
     */
    fun showNotConfiguredError(
        fragment: Fragment,
        result: CompletableDeferred<CovaResult<PaymentResult, Unit>>,
        it: String
    ) {
        val errorDialog = SingleErrorDialog.newInstance(
            fragment.getString(R.string.cova_pay_integrated_payment_payment_failed),
            fragment.getString(R.string.cova_pay_integration_not_configured, it)
        )

        MiscUtils.showDialogFragment(
            fragment.childFragmentManager,
            SingleErrorDialog::class.java,
            errorDialog,
            fragment.childFragmentManager
        )
        // The deferred is completed only after the dialog has been handed to the fragment manager,
        // so the waiting caller resumes with Failure while the error is on screen.
        result.complete(Failure(kotlin.Unit))
    }

}
