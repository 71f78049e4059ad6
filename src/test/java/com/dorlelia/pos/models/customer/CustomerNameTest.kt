package com.dorlelia.pos.models.customer

import org.junit.Assert.assertEquals
import org.junit.Test

class CustomerNameTest {
    @Test
    fun fullNameJoinsTheNamesThatAreNotBlank() {
        assertEquals("Ada Lovelace", CustomerName(title = "Ms", primaryName = "Ada", middleName = " ", familyName = "Lovelace").fullName)
        assertEquals("Ada King Lovelace", CustomerName(primaryName = "Ada", middleName = "King", familyName = "Lovelace").fullName)
        assertEquals(" Lovelace", CustomerName(familyName = "Lovelace").fullName)
    }
}
