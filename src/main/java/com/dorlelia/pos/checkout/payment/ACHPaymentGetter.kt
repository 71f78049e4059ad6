package com.dorlelia.pos.checkout.payment

import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import kotlinx.coroutines.CompletableDeferred
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.mapError as mapCovaError
import unnamed.IAchPaymentGetter
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.OrderItem
import unnamed.TaggedCallback as PaymentDialogResultListener
import unnamed.CaptureDispatcher as PaymentErrorMapper
import net.elrozo.domain.covaresult.Result2
import unnamed.SpacerEntry
import net.elrozo.domain.covaresult.SuccessResult
import kotlin.uuid.Uuid
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlin.uuid.toJavaUuid
import net.elrozo.domain.covaresult.CovaResult
import unnamed.RoutingNumber

class ACHPaymentGetter : IAchPaymentGetter {
    /**
     * Null until the first getACHPayment call.
     */
    lateinit var dialogJob: CompletableDeferred<CovaResult<SpacerEntry, Unit>>

    override suspend fun getACHPayment(
        spacer: SpacerEntry,
        merchantCode: String?,
        deviceId: String?,
        routingNumber: String?,
        accountNumber: String?,
        serial: Uuid?,
        storeId: String,
        unprovisionedSpacerEntries: List<OrderItem>,
        ui: CalculatorContentV2
    ): Result2<SpacerEntry, Any?> {
        // Each call replaces any earlier deferred, so a later call no longer sees the previous
        // one.
        dialogJob = CompletableDeferred()
        // The listener is registered before the precheck, so it stays in place even when the
        // precheck fails. Binding it to viewLifecycleOwner drops it when the fragment's view is
        // destroyed.
        ui.childFragmentManager.setFragmentResultListener(
            "ACHPaymentDialogRequestKey",
            ui.viewLifecycleOwner,
            PaymentDialogResultListener(this, spacer, ui, 0)
        )
        // Fails when any of the unprovisioned entries is a spacer entry.
        val precheck: Result2<*, *> =
            if (unprovisionedSpacerEntries.any { it is SpacerEntry })
                ErrorResult(Unit)
            else
                SuccessResult(Unit)
        // achPaymentStep runs only on a success; an error result is first mapped through
        // PaymentErrorMapper and returned as is.
        return precheck
            .mapCovaError(PaymentErrorMapper(ui, 0))
            .flatMapSuspend {
                achPaymentStep(
                    merchantCode,
                    deviceId,
                    routingNumber,
                    accountNumber,
                    serial,
                    storeId,
                    spacer,
                    ui,
                    dialogJob = dialogJob,
                )
            }
    }

    /**
     * The checkout calculator's call: the ACH payment for [payment], with the invoice customer's
     * name, email, phone and id (each null without a customer profile), the sale's receipt number
     * (the payment's external id at the gateway) and the invoice's payments so far.
     */
    suspend fun getPayment(
        payment: SpacerEntry,
        firstName: String?,
        lastName: String?,
        email: String?,
        phone: String?,
        customerId: Uuid?,
        receiptNumber: String,
        payments: List<OrderItem>,
        ui: CalculatorContentV2,
    ): Result2<SpacerEntry, Any?> =
        getACHPayment(payment, firstName, lastName, email, phone, customerId, receiptNumber, payments, ui)

    /**
     * Shows the ACH payment dialog for the payment over parent and waits for its result, which
     * the dialog's result listener (TaggedCallback kind 0, DispatchLambda4) completes dialogJob with.
     */
    private suspend fun achPaymentStep(customerFirstName: String?, customerLastName: String?, customerEmail: String?, customerPhoneNumber: String?, customerId: Uuid?, receiptNumber: String, payment: SpacerEntry, parent: Fragment, dialogJob: CompletableDeferred<CovaResult<SpacerEntry, Unit>>): CovaResult<SpacerEntry, Unit> {

    // A null phone number puts a null "phone" entry in the arguments rather than leaving the key
    // out.
    val phoneRoutingNumber: RoutingNumber? = if (customerPhoneNumber != null) RoutingNumber(customerPhoneNumber) else null

    val amount = payment.settings.amount

    val mAchPaymentDialog2 = ACHPaymentDialog()


    val uuidRaw: UUID? = customerId?.toJavaUuid()
    val dialog_: ACHPaymentDialog = mAchPaymentDialog2.apply {
        // The amount is passed as its string form. customerId is passed as a java.util.UUID, or
        // null when absent.
        arguments = bundleOf(
            "firstName" to customerFirstName,
            "lastName" to customerLastName,
            "phone" to phoneRoutingNumber?.value,
            "email" to customerEmail,
            "receiptNumber" to receiptNumber,
            "paymentAmount" to amount.value.toString(),
            "customerId" to uuidRaw
        )
    }

    val mAchPaymentDialog3 = dialog_
    val mAchPaymentDialog4 = mAchPaymentDialog3
    val tag = ACHPaymentDialog::class.java.simpleName
    // Using the child fragment manager ties the dialog's lifetime to parent.
    val mOkHttpBuilder = parent.childFragmentManager
    val mBinaryFileBody = mOkHttpBuilder
    val dialog_2 = mAchPaymentDialog4
    dialog_2.show(mBinaryFileBody, tag)

    // Suspends until the dialog delivers its result
    return dialogJob.await()
    }
}
