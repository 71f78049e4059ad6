/*
 * Immutable, Java-serializable customer details for a label; only the name is required, caregiver
 * fields and card number are nullable.
 */
package com.dorlelia.pos.fragments.content

import java.io.Serializable

public data class PrintLabelCustomerData(
    val isMedCustomer: Boolean,
    val cardNumber: String?,
    val customerName: String,
    val caregiverName: String?,
    val careGiverID: String?,
    val customerDob: String?,
    val careGiverDob: String?
): Serializable
