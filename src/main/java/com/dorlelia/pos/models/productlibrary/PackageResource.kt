/*
 * Holds one product-library package record as an immutable value, decoded from JSON whose
 * PascalCase keys are mapped onto camelCase properties by SerialName. It also implements
 * java.io.Serializable, so the same object can pass through Java serialization as well as
 * kotlinx.serialization.
 */
package com.dorlelia.pos.models.productlibrary

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Only packageId and createdDateUtc are non-null, and every other field may be null. Dates stay as
 * raw strings, so any parsing or time-zone handling happens wherever they are read.
 */
@KSerializable
data class PackageResource(
    @SerialName("PackageId")
    val packageId: String,
    @SerialName("ParentPackageId")
    val parentPackageId: String?,
    @SerialName("BatchId")
    val batchId: String?,
    @SerialName("ExpiryDate")
    val expiryDate: String?,
    @SerialName("Strain")
    val strain: String?,
    @SerialName("SupplierLicense")
    val supplierLicense: String?,
    @SerialName("TestDate")
    val testDate: String?,
    @SerialName("HarvestDate")
    val harvestDate: String?,
    @SerialName("TestingFacilityName")
    val testingFacilityName: String?,
    @SerialName("TestBatchNumber")
    val testBatchNumber: String?,
    @SerialName("SupplierName")
    val supplierName: String?,
    @SerialName("SupplierId")
    val supplierId: Int?,
    @SerialName("TerpeneProfile")
    val terpeneProfile: String?,
    @SerialName("ReceivingId")
    val receivingId: String?,
    @SerialName("ReceivingDate")
    val receivingDate: String?,
    @SerialName("Cannabinoids")
    val cannabinoids: List<CannabinoidResource>?,
    @SerialName("PackagedDate")
    val packagedDate: String?,
    @SerialName("ProductionDate")
    val productionDate: String?,
    @SerialName("UseByDate")
    val useByDate: String?,
    @SerialName("Url")
    val url: String?,
    @SerialName("CreatedDateUtc")
    val createdDateUtc: String,
    @SerialName("UpdatedDateUtc")
    val updatedDateUtc: String?
) : Serializable
