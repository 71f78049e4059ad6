/*
 * Decides whether a sale must be blocked because a customer's medical recommendation and med card,
 * government ID or prescription fail a location-enabled check, and shows an expired-ID dialog when
 * needed. The ID checks read a location setting, load it from the settings store on first use and
 * cache it on the location settings, then test each ID number and expiry date against the start of
 * today. When given a location, a blocking check also records an analytics event naming where it
 * happened. The dialog path runs the same checks with no location, and its close handler passes
 * the user's choice to a callback and posts a dialog-closed event.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
import androidx.fragment.app.Fragment

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.utilities.LocationsInApp
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting

import java.util.Date

import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.AppContext
import unnamed.DateUtils
import unnamed.DialogClosedEvent
import unnamed.DialogResultHandler
import unnamed.MessageDisplay
import unnamed.SettingsStore
import unnamed.StringUtils

/**
 * A single shared instance is created lazily by the synchronized getter below, and the private
 * constructor keeps other code from making more.
 */
class CustomerUtilities private constructor() {

    init {
        // Hands the new instance to the application graph for injection, once, when the getter
        // first creates it.
        POSApplication.getInstance().appGraph.inject(this)
    }

    companion object {
        private var _instance: CustomerUtilities? = null

        @JvmStatic
        val instance: CustomerUtilities
            /**
             * Synchronized so that two threads reading instance at the same time cannot each
             * create an instance.
             */
            @Synchronized get() {
                if (_instance == null) {
                    _instance = CustomerUtilities()
                }
                return _instance!!
            }

        /**
         * True if the government ID number is blank or its expiry date is missing, unreadable or already passed
         */
        private fun isGovernmentIdExpired(governmentIdentificationData: GovernmentIdentificationData): Boolean {
            return !isIDValidateAndInEffectiveDate(
                governmentIdentificationData.identificationNumber,
                governmentIdentificationData.identificationExpiryDate
            )
        }

        /**
         * True if the ID number is not blank and its expiry date is today or later, otherwise false
         */
        private fun isIDValidateAndInEffectiveDate(idNumber: String?, expiryDate: String?): Boolean {
            if (!StringUtils.isBlank(idNumber)) {
                try {
                    val dateFormat = DateUtils.getShortDateFormat()
                    val today = DateUtils.getStartOfDay(Date())
                    // Today is cut to the start of the day, so an expiry of today's date parses to
                    // midnight, compares as 0 and still counts as in effect; a null or unparsable
                    // date throws, is caught and gives false.
                    if (dateFormat.parse(expiryDate).compareTo(today) >= 0) {
                        return true
                    }
                } catch (ex: Exception) {
                }
            }
            return false
        }

        /**
         * True if the customer is a med patient and neither the medical recommendation
         * nor the med card is valid and in effect, and false otherwise
         */
        private fun isMedRecommendationOrCardExpired(customerMedicalData: CustomerMedicalData): Boolean {
            // Non-patients never block here, and either document in effect is enough: a
            // recommendation that expired yesterday with a card valid until next month makes the
            // second clause of the and false, so the result is false.
            return if (!customerMedicalData.isMedPatient) {
                false
            } else !isIDValidateAndInEffectiveDate(
                customerMedicalData.medicalRecommendationNumber,
                customerMedicalData.medicalRecommendationExpiryDate
            )
                    && !isIDValidateAndInEffectiveDate(
                customerMedicalData.medCardNumber,
                customerMedicalData.medCardExpiryDate
            )
        }

        private fun shouldPreventSaleIfCustomerPrescriptionIsInvalid(customer: Customer?, location: LocationsInApp?): Boolean {
            // Blocks only when the prescription check is on and a med patient has no prescription
            // data at all; the content of existing prescription data is not inspected here.
            if (AppContext.getLocationSettings().isPrescriptionCheckEnabled && customer?.medicalData != null && customer.medicalData.isMedPatient && customer.customerPrescriptionData == null) {
                location?.let {
                    val event = AnalyticEvent(AnalyticEventName.BlockedSaleForInvalidPrescription)
                    event.addParameter("LocationOfBlocking", it.value)
                    Analytics.getInstance().trackEvent(event)
                }
                return true
            }
            return false
        }

        private fun shouldPreventSaleIfGovtIdExpired(customer: Customer?, location: LocationsInApp?): Boolean {
            val locationSettings = AppContext.getLocationSettings()
            // A null value means the setting is not loaded yet: it is read from the store,
            // defaulting to false, and written back to the location settings so that later calls
            // skip the store.
            var preventSalesCheckGovId = locationSettings.preventSalesWithInvalidGovernmentId
            if (preventSalesCheckGovId == null) {
                preventSalesCheckGovId = SettingsStore.getBoolean(SettingType.LOCATION, Setting.PreventSalesWithInvalidGovernmentId, false)
                locationSettings.preventSalesWithInvalidGovernmentId = preventSalesCheckGovId
            }
            // A customer with no government ID data passes this check; only ID data that is
            // present with a blank number or a bad or past expiry date blocks.
            if (preventSalesCheckGovId && customer != null && customer.governmentIdentificationData != null && isGovernmentIdExpired(customer.governmentIdentificationData!!)) {
                // The analytics event is sent only when a location is given, so callers passing
                // null, like the dialog path, block without tracking.
                location?.let {
                    val event = AnalyticEvent(AnalyticEventName.BlockedSaleForExpiredGovernmentId)
                    event.addParameter("LocationOfBlocking", it.value)
                    Analytics.getInstance().trackEvent(event)
                }
                return true
            }
            return false
        }

        private fun shouldPreventSaleIfMedicalIdsExpired(customer: Customer?, location: LocationsInApp?): Boolean {
            val locationSettings = AppContext.getLocationSettings()
            // Same load-once-and-cache pattern as the government ID check, using its own setting
            // and field.
            var preventSalesCheckIdValidity: Boolean? = locationSettings.preventSalesWithExpiredMedicalId
            if (preventSalesCheckIdValidity == null) {
                preventSalesCheckIdValidity = SettingsStore.getBoolean(SettingType.LOCATION, Setting.PreventSalesWithExpiredMedicalId, false)
                locationSettings.preventSalesWithExpiredMedicalId = preventSalesCheckIdValidity
            }
            if (preventSalesCheckIdValidity && customer != null &&
                customer.medicalData != null &&
                isMedRecommendationOrCardExpired(customer.medicalData!!)
            ) {
                location?.let {
                    val event = AnalyticEvent(AnalyticEventName.BlockedSaleForExpiredMedRecOrMedId)
                    event.addParameter("LocationOfBlocking", it.value)
                    Analytics.getInstance().trackEvent(event)
                }
                return true
            }
            return false
        }

        @JvmOverloads
        fun popUpExpiredIDsDialog(customer: Customer?, caller: Fragment, showError: Boolean = true, callback: (valueCallback: Boolean?) -> Unit) {
            val valueCallback = callback
            // Medical IDs are checked before the government ID, so at most one dialog appears and
            // the medical one wins; if neither check blocks, no dialog is shown and the callback
            // is never invoked. The null location keeps these checks from sending analytics
            // events.
            if (shouldPreventSaleIfMedicalIdsExpired(customer, null)) {
                popUpExpiredIDsDialog(R.string.sales_please_check_expiry_dates_and_id_numbers, R.string.sales_invalid_medical_id, customer, caller, showError, valueCallback)
            } else if (shouldPreventSaleIfGovtIdExpired(customer, null)) {
                popUpExpiredIDsDialog(R.string.sales_please_check_expiry_date_and_id_number, R.string.sales_invalid_govt_id, customer, caller, showError, valueCallback)
            }
        }

        fun shouldPreventSaleIfIdsExpired(customer: Customer?, location: LocationsInApp?): Boolean {
            // Short-circuits: when medical IDs already block, the government ID check is skipped
            // and sends no event of its own.
            return shouldPreventSaleIfMedicalIdsExpired(customer, location) || shouldPreventSaleIfGovtIdExpired(customer, location)
        }

        /** The expired ID dialog closed (DialogResultHandler's kind 0 is this callback). */
        @JvmStatic
        fun handleExpiredIdsDialogClosed(
            valueCallback: (valueCallback: Boolean?) -> Unit,
            customer: Customer?,
            boxValue: MessageBoxFragmentBase.MessageBoxClosedValue?,
            reason: Any?
        ) {
            // The callback gets true only when the box closed with FALSE; any other value, or
            // null, gives false. The closed event is posted after the callback returns.
            valueCallback.invoke(boxValue == MessageBoxFragmentBase.MessageBoxClosedValue.FALSE)
            POSApplication.getInstance().eventBus.post(DialogClosedEvent())
        }

        /**
         * Shows the expired ID dialog
         *
         * @param customer
         * @param caller
         * @param showError true to also offer a button to the customer profile
         */
        private fun popUpExpiredIDsDialog(
            messageId: Int,
            titleId: Int,
            customer: Customer?,
            caller: Fragment,
            showError: Boolean,
            valueCallback: (valueCallback: Boolean?) -> Unit
        ) {
            // Adapts the message box's two-argument callback to the close handler, carrying the
            // caller's callback and the customer along.
            val callback = MessageBoxCallback { boxValue, reason ->
                handleExpiredIdsDialogClosed(valueCallback, customer, boxValue, reason)
            }
            if (showError) {
                // The third argument is the second button's text: the customer profile label here,
                // and -1 in the other branch.
                MessageDisplay.displayMessage(titleId, R.string.all_ok, R.string.customers_customer_profile, -1, caller, callback, StringUtils.getString(messageId))
            } else {
                MessageDisplay.displayMessage(titleId, R.string.all_ok, -1, -1, caller, callback, StringUtils.getString(messageId))
            }
        }
    }
}
