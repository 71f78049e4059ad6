/*
 * Checks formValid of ACHPaymentViewModel built from a SavedStateHandle: both names plus ten phone
 * digits, even written as (555) 123-4567, make it true; seven digits or a null last name make it
 * false.
 */
package com.dorlelia.pos.checkout.payment

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Test

class ACHPaymentViewModelTest {
    private fun form(first: String?, last: String?, phone: String?) = ACHPaymentViewModel(
        SavedStateHandle(mapOf("paymentAmount" to "25.40", "firstName" to first, "lastName" to last, "phone" to phone))
    )

    @Test
    fun formIsValidOnlyWithBothNamesAndTenPhoneDigits() {
        assertEquals(true, form("Ann", "Lee", "(555) 123-4567").formValid.value)
        assertEquals(false, form("Ann", "Lee", "555-1234").formValid.value)
        assertEquals(false, form("Ann", null, "5551234567").formValid.value)
    }

}
