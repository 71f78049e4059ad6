package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.customer.CRMCustomer
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.PrescriptionData
import kotlin.jvm.internal.Ref
import unnamed.AppContext
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.MessagePayload
import unnamed.ErrorPayload
import net.elrozo.domain.covaresult.SuccessResult

/**
 * Does nothing unless the app context is enabled, current prescription data exists, and it differs
 * from the original.
 */
internal suspend fun CustomerApplicationService.updatePrescription(
    currentClientCustomer: Customer?,
    originalClientCustomer: Customer?,
    originalCustomer: CRMCustomer,
    errorMessage: Ref.ObjectRef<String?>
) {
    if (!AppContext.current.isEnabled()) {
        return
    }

    val customerPrescriptionData = currentClientCustomer?.customerPrescriptionData ?: return
    if (customerPrescriptionData == originalClientCustomer?.customerPrescriptionData) {
        return
    }

    // Only the prescriber license number is sent. The result is discarded, and failures go into
    // errorMessage.
    when (val updateResult = prescriptionDataService.updateCustomerPrescription(
        originalCustomer.Id,
        PrescriptionData(null, customerPrescriptionData.prescriberLicenseNumber)
    )) {
        is SuccessResult -> SuccessResult(updateResult.value)
        is ErrorResult -> ErrorResult(handlePrescriptionError(errorMessage, updateResult.error))
        else -> throw NoWhenBranchMatchedException()
    }
}

private fun CustomerApplicationService.handlePrescriptionError(
    errorMessage: Ref.ObjectRef<String?>,
    error: ErrorPayload
) {
    // Error payloads other than MessagePayload throw here and, unlike the other update steps, are
    // not caught.
    when (error) {
        is MessagePayload ->
            errorMessage.element = combineErrorMessages(errorMessage.element, "Failed to update customer prescription [${error.message}]")

        else -> throw NoWhenBranchMatchedException()
    }
}
