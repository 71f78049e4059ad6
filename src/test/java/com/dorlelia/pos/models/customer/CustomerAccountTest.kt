package com.dorlelia.pos.models.customer

import java.math.BigDecimal
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CustomerAccount4
import unnamed.CustomerProfile
import unnamed.CustomerPurchaseHistory
import unnamed.DatedText
import unnamed.LoyaltyPoints
import unnamed.RecordStatus
import unnamed.StateFlag
import kotlin.uuid.Uuid

class CustomerAccountTest {
    @Test
    fun amountsTravelAsPlainStringsAndANegativeBalanceLowersTheCredit() {
        val account = Json.decodeFromString<CustomerAccount>("""{"creditLimit":"500","balance":"-120"}""")
        assertEquals(BigDecimal("380"), account.availableCredit)
        val json = Json.encodeToString(CustomerAccount.serializer(), account.copy(maximumStoreCredit = BigDecimal("1E+3")))
        assertTrue(json, json.contains(""""maximumStoreCredit":"1000""""))
    }

    @Test
    fun aCartCustomerKeepsHerConsentAndHerIdNumberWithoutExpiry() {
        val account = CustomerAccount4(
            CustomerProfile(Uuid.random(), "Ada", "Lovelace", null, null, null, null, null, null, DatedText("D1234567", null), null, null, "", RecordStatus.Second.INSTANCE, StateFlag.InState, true),
            null, LoyaltyPoints(0, 0), 0, null, CustomerPurchaseHistory(null, null),
        )
        val customer = fromDomain(account)
        assertFalse(customer.doNotContact)
        assertEquals("D1234567", customer.governmentIdentificationData.identificationNumber)
    }
}
