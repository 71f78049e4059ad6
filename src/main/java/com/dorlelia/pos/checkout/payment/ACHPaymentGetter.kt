package com.dorlelia.pos.checkout.payment

import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import kotlinx.coroutines.CompletableDeferred
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.mapError as mapCovaError
import unnamed.IAchPaymentGetter
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.OrderItem
import unnamed.PaymentDialogResultListener
import unnamed.PaymentErrorMapper
import net.elrozo.domain.covaresult.Result2
import unnamed.SpacerEntry
import net.elrozo.domain.covaresult.SuccessResult
import kotlin.uuid.Uuid

class ACHPaymentGetter : IAchPaymentGetter {
    /**
     * Null until the first getACHPayment call.
     */
    var dialogJob: CompletableDeferred<Unit>? = null

    override suspend fun getACHPayment(
        spacer: SpacerEntry,
        merchantCode: String,
        deviceId: String,
        routingNumber: String,
        accountNumber: String,
        serial: Uuid,
        storeId: String,
        unprovisionedSpacerEntries: List<OrderItem>,
        ui: CalculatorContentV2
    ): Result2<*, *> {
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
}
