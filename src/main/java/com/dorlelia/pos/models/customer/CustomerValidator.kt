/*
 * Checks a customer record and returns the given messages joined with one message per failed rule:
 * an invalid physician phone, no primary name together with no emails and no phones, and whatever
 * each address and contact method reports from its own validate.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.R

import unnamed.MessageDisplay
import unnamed.StringUtils

class CustomerValidator {

    fun validate(customer: Customer, messages: String = ""): String {
        var messages = messages
        // medicalData must be non-null or the !! throws; a blank physician phone is allowed, and
        // only a non-blank one that fails the phone check adds a message.
        if (!StringUtils.isBlank(customer.medicalData!!.physicianPhone) && !ContactMethod.isValidPhone(customer.medicalData!!.physicianPhone)) {
            messages = MessageDisplay.joinMessages(messages, StringUtils.getString(R.string.customers_invalid_physician_phone_number))
        }
        // At least one of primary name, email or phone must be present
        if (StringUtils.isBlank(customer.name.primaryName) && customer.contactMethodData.emails.isEmpty() && customer.contactMethodData.phones.isEmpty()) {
            messages = MessageDisplay.joinMessages(messages, StringUtils.getString(R.string.customer_one_of_primary_name_email_or_phone_is_required))
        }
        for (a in customer.addressData.addresses) {
            messages = MessageDisplay.joinMessages(messages, a.validate())
        }
        for (c in customer.contactMethodData.contactMethods) {
            messages = MessageDisplay.joinMessages(messages, c.validate())
        }
        return messages
    }
}
