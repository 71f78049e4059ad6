/*
 * Checks that CanUSIdentificationFieldType.fromIdentifier maps field codes to enum entries. The
 * last case shows that matching is case-sensitive: a lowercase code gives UNKNOWN rather than
 * DateOfBirth.
 */
package net.elrozo.domain.common.barcodes.mappers.identificationBarcodeMappers

import org.junit.Assert.assertEquals
import org.junit.Test

class CanUSIdentificationFieldTypeTest {
    @Test
    fun licenceFieldCodesMapToTheirFields() {
        assertEquals(CanUSIdentificationFieldType.DateOfBirth, CanUSIdentificationFieldType.fromIdentifier("DBB"))
        assertEquals(CanUSIdentificationFieldType.LastName, CanUSIdentificationFieldType.fromIdentifier("DCS"))
        assertEquals(CanUSIdentificationFieldType.MSPrescriberLicenseNumber, CanUSIdentificationFieldType.fromIdentifier("ZMPRACTITIONER_NUMBER"))
        assertEquals(CanUSIdentificationFieldType.UNKNOWN, CanUSIdentificationFieldType.fromIdentifier("dbb"))
    }
}
