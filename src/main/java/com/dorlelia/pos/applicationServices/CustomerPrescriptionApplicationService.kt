/*
 * Fetches a prescriber's prescription data and converts the data source's Success or Failure
 * result into CustomerPrescriptionData or a POSException. When the application context is not
 * enabled, it returns null without calling the source.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.CustomerPrescriptionDataService
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.customer.CustomerPrescriptionData
import com.dorlelia.pos.models.customer.PrescriptionData

import java.util.UUID

import unnamed.AppContext
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.PrescriptionDataSource
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.Unreachable

class CustomerPrescriptionApplicationService(private val prescriptionDataSource: PrescriptionDataSource) {
    /**
     * The cast runs on every access, so a data source of any other class throws ClassCastException
     * at the first call.
     */
    private val dataService: CustomerPrescriptionDataService
        get() = prescriptionDataSource as CustomerPrescriptionDataService
    /**
     * Retrieves the prescription data of the given prescriber
     * @param prescriberCustomerEntityId Id of the prescriber customer entity
     * @return The CustomerPrescriptionData, or null when the application context is not enabled
     */
    @Throws(POSException::class)
    suspend fun getCustomerPrescription(prescriberCustomerEntityId: UUID): CustomerPrescriptionData? {
        return if (AppContext.instance.isEnabled()) {
            val d = dataService.getCustomerPrescription(prescriberCustomerEntityId)
            if (d is Success) {
                val prescriptionData = d.value
                CustomerPrescriptionData(prescriptionData.prescriberLicenseNumber)
            } else if (d is Failure) {
                // The failure's error text becomes the POSException message.
                throw POSException((d as Failure<PrescriptionData?>).error.toString())
            } else {
                // Reached only by a result that is neither Success nor Failure.
                throw NoWhenBranchMatchedException()
            }
        } else {
            null
        }
    }
}
