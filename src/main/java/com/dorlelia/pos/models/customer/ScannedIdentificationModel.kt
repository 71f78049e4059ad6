package com.dorlelia.pos.models.customer

import java.io.Serializable
import net.elrozo.domain.common.barcodes.IdentificationMatchType

/**
 * Model for parsed identification barcode data.
 *
 * @property matchType Which identification method matched this customer
 * @property rawBarcodeData The original barcode data
 */
data class ScannedIdentificationModel(

        // ── Core identity fields ────────────────────────────────────────────
        val firstName: String?,
        val middleName: String?,
        val lastName: String?,
        /** Government issued ID number */
        val IdNumber: String?,
        val dateOfBirth: String?,

        // ── Driver's license address ────────────────────────────────────────
        val countryId: String?,
        val streetAddress1: String?,
        val addressCity: String?,
        val addressJuristictionCode: String?,
        val addressPostalCode: String?,
        val expirationDate: String?,
        val customerAddress: Address?,
        val driverResidenceStreetAddress1: String?,

        // ── Medical fields ──────────────────────────────────────────────────
        val medicalId: String?,
        val medicalIdIssueDate: String?,
        val medicalIdExpirationDate: String?,

        // ── Contact ─────────────────────────────────────────────────────────
        val email: String?,

        // ── Prescriber fields ───────────────────────────────────────────────
        val prescriberLicenseNumber: String?,

        // ── Identification match strategy used ──────────────────────────────
        val matchType: IdentificationMatchType = IdentificationMatchType.GOVERNMENT_ID,

        // ── Raw source data ─────────────────────────────────────────────────
        /** The full barcode string as scanned. */
        val rawBarcodeData: String = "",

        ) : Serializable
