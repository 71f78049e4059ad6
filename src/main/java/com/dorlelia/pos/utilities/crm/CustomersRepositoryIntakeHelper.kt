/*
 * Looks up existing customers that match scanned identification data by trying, in order, the id
 * number, the full name, the email and the medical id, and returns a page of customer summaries. A
 * single customer found by name is cross-checked against the scanned ids and date of birth. A
 * network failure restarts the whole lookup after a short pause. The instance field
 * searchRetryCounter tracks the retries, so calls made on the same instance share it.
 */
package com.dorlelia.pos.utilities.crm

import com.dorlelia.pos.applicationServices.CustomerApplicationService
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.exceptions.POSNetworkException
import com.dorlelia.pos.models.customer.Customers
import com.dorlelia.pos.models.customer.PagedCustomerSummaries
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import com.dorlelia.pos.models.customer.summary
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import java.text.SimpleDateFormat
import kotlinx.coroutines.delay
import org.apache.log4j.Logger
import unnamed.AnalyticEvent
import unnamed.Analytics
import com.dorlelia.pos.applicationServices.ICustomerApplicationService
import unnamed.StringUtils

class CustomersRepositoryIntakeHelper {

    /**
     * Number of network-failure retries already made for the lookup in progress; it is set back to
     * 0 when a lookup finishes or runs out of retries.
     */
    var searchRetryCounter = 0
    /**
     * With a value of 3, one lookup is attempted at most four times: the first try plus three
     * retries.
     */
    val SEARCH_RETRY_THRESHOLD = 3
    @Transient
    var logger: Logger = Logger.getLogger(CustomersRepositoryIntakeHelper::class.java)

    /**
     * CannotCompare keeps a blank or unparsable value from counting as a mismatch.
     */
    enum class CompareResult {
        Equal,
        NotEqual,
        CannotCompare
    }

    /**
     * Parses each string with its own pattern and compares the resulting dates. For example, "Mar
     * 05, 1990" with "MMM dd, yyyy" and "03/05/1990" with "MM/dd/yyyy" give the same date, so the
     * result is Equal.
     */
    private fun compareTwoDates(customerDob: String, expectedMedFormat: String, dataDob: String, givenDateMedFormat: String): CompareResult {
        if (StringUtils.isBlank(customerDob) || StringUtils.isBlank(dataDob)) {
            return CompareResult.CannotCompare
        }
        try {
            val customerDobDate = SimpleDateFormat(expectedMedFormat).parse(customerDob)
            val dataDobDate = SimpleDateFormat(givenDateMedFormat).parse(dataDob)
            return if (customerDobDate == dataDobDate) CompareResult.Equal else CompareResult.NotEqual
        } catch (ex: Exception) {
            logger.error("Failed to compare dates [${customerDob}] [${expectedMedFormat}], [${dataDob}] [${givenDateMedFormat}].  error [${ex.message}]")
            return CompareResult.CannotCompare
        }
    }

    /**
     * This is a substring test, not strict equality: a customer value "X12345" and a scanned value
     * "12345" give Equal.
     */
    private fun compareTwoFields(customerField: String, dataField: String): CompareResult {
        return when {
            StringUtils.isBlank(customerField) || StringUtils.isBlank(dataField) -> CompareResult.CannotCompare
            customerField.contains(dataField) -> CompareResult.Equal
            else -> CompareResult.NotEqual
        }
    }

    /**
     * An empty result means nothing matched, or that the single match found by name was rejected.
     */
    @Throws(POSException::class)
    suspend fun getCustomersForIntake(data: ScannedIdentificationModel, customerService: ICustomerApplicationService): PagedCustomerSummaries {
        // Starts as an empty Customers so the final return still works when no search runs or
        // every search fails.
        var searchedCustomer: Customers = Customers()

        try {
            val identificationNumber = data.IdNumber.orEmpty()
            if (!StringUtils.isBlank(identificationNumber)) {
                // The cast requires the concrete service, and a ClassCastException is not caught
                // by the network handler below.
                searchedCustomer = (customerService as CustomerApplicationService).getCustomersByCriteriaSync(identificationNumber)
            }

            // Joins the non-blank name parts with a space. For example, first name "Ann" and no
            // last name give "Ann".
            val fullName = listOfNotNull(data.firstName, data.lastName).filterNot { it.isBlank() }.joinToString(" ")
            if (searchedCustomer.payload.isNullOrEmpty() && !StringUtils.isBlank(fullName)) {
                searchedCustomer = (customerService as CustomerApplicationService).getCustomersByCriteriaSync(fullName)

                // A single customer found by name is rejected when its ids or date of birth contradict the scanned data
                val customerPayload = searchedCustomer.payload
                if (customerPayload != null && customerPayload.size == 1) {
                    val customer = customerPayload[0]
                    val customerIdentificationNumber = customer.governmentIdentificationData.identificationNumber
                    val customerMedicalId = customer.medicalData?.medCardNumber.orEmpty()
                    logger.debug("identificationNumber [${customerIdentificationNumber}]  data.IdNumber [${data.IdNumber}], searchedCustomerMedId [${customerMedicalId}]  data.medicalId [${data.medicalId}], dateOfBirth [${customer.dateOfBirth}]   data.dateOfBirth [${data.dateOfBirth}]")

                    val identificationNumberCompareResult = compareTwoFields(customerIdentificationNumber, data.IdNumber.orEmpty())
                    val medIdCompareResult = compareTwoFields(customerMedicalId, data.medicalId.orEmpty())
                    val dateOfBirthCompareResult = compareTwoDates(customer.dateOfBirth, "MMM dd, yyyy", data.dateOfBirth.orEmpty(), "MM/dd/yyyy")

                    val identificationNumbersMatch = identificationNumberCompareResult == CompareResult.Equal || medIdCompareResult == CompareResult.Equal
                    val knownComparisonsDoNotMatch = identificationNumberCompareResult == CompareResult.NotEqual || medIdCompareResult == CompareResult.NotEqual
                    val dobComparisonIsDoNotKnow = dateOfBirthCompareResult == CompareResult.CannotCompare
                    val dobComparisonIsOK = dateOfBirthCompareResult == CompareResult.Equal

                    // For example, an id of NotEqual, a medical id of CannotCompare and a birth
                    // date of Equal make knownComparisonsDoNotMatch true, so the match is
                    // rejected. When all three are CannotCompare, the match is accepted.
                    val searchOK = identificationNumbersMatch || (!knownComparisonsDoNotMatch && (dobComparisonIsOK || dobComparisonIsDoNotKnow))

                    if (!searchOK) {
                        // Returning here skips the email and medical id searches entirely.
                        return PagedCustomerSummaries(listOf(), "", listOf())
                    }
                }
            }

            // The email result is returned even when it is empty, so the medical id search never
            // runs once an email is present.
            if (searchedCustomer.payload.isNullOrEmpty() && !StringUtils.isBlank(data.email.orEmpty())) {
                searchRetryCounter = 0
                val pagedCustomerSummaries = (customerService as CustomerApplicationService).getCustomerSummariesByCriteriaSync(data.email.orEmpty(), null, SearchByField.Email, null)
                Analytics.getInstance().logEvent(AnalyticEvent(AnalyticEventName.EmailBarcodeScanned).apply { addProperty(pagedCustomerSummaries.customersObjects.size, "CustomersFound") })
                return pagedCustomerSummaries
            }
            // Medical id results are returned only when they are not empty. Otherwise control
            // falls through to the final return, which then holds an empty payload.
            if (searchedCustomer.payload.isNullOrEmpty() && !StringUtils.isBlank(data.medicalId.orEmpty())) {
                searchRetryCounter = 0
                val pagedCustomerSummaries = (customerService as CustomerApplicationService).getCustomerSummariesByCriteriaSync(data.medicalId.orEmpty(), null, SearchByField.MedicalCard, null)
                Analytics.getInstance().logEvent(AnalyticEvent(AnalyticEventName.MedicalIdBarcodeScanned).apply { addProperty(pagedCustomerSummaries.customersObjects.size, "CustomersFound") })
                if (pagedCustomerSummaries.customersObjects.isNotEmpty()) {
                    return pagedCustomerSummaries
                }
            }
            searchRetryCounter = 0
        } catch (e: POSNetworkException) {
            // Network failures are retried after a short pause, up to SEARCH_RETRY_THRESHOLD times
            if (searchRetryCounter < SEARCH_RETRY_THRESHOLD) {
                searchRetryCounter++

                delay(100)
                return getCustomersForIntake(data, customerService)
            }
            searchRetryCounter = 0
        }

        // Turns the Customers payload into summaries, takes the href of the "next" link or an
        // empty string, and also passes along the raw customer list.
        return PagedCustomerSummaries(searchedCustomer.payload?.map { it.summary } ?: emptyList(),
            searchedCustomer.links?.get("next")?.href.orEmpty(),
            searchedCustomer.payload ?: emptyList()
        )
    }
}
