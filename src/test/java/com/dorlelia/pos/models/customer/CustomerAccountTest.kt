package com.dorlelia.pos.models.customer

import java.math.BigDecimal
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CustomerAccountTest {
    @Test
    fun amountsTravelAsPlainStringsAndANegativeBalanceLowersTheCredit() {
        val account = Json.decodeFromString<CustomerAccount>("""{"creditLimit":"500","balance":"-120"}""")
        assertEquals(BigDecimal("380"), account.availableCredit)
        val json = Json.encodeToString(CustomerAccount.serializer(), account.copy(maximumStoreCredit = BigDecimal("1E+3")))
        assertTrue(json, json.contains(""""maximumStoreCredit":"1000""""))
    }
}
