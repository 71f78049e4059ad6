package com.dorlelia.pos.models.customer

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test

class ARAccountTest {
    @Test
    fun anAccountWithItsCustomerSurvivesJavaSerialization() {
        val account = ARAccount("7", "Ada's account", "500.00", null, "120.00", ARCustomer(UUID.randomUUID(), "Ada", "Clerk"))

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(account) } }.toByteArray()

        assertEquals(account, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }
}
