/*
 * Holds one fully described product record decoded from JSON, with each PascalCase key mapped
 * through @SerialName to a camelCase property. The nested SKU, UPC, specification, asset,
 * availability and price lists are decoded by their own resource serializers. Timestamps and the
 * life-cycle value stay as raw strings, with no parsing. The class also implements
 * java.io.Serializable, so it can go through Java object serialization as well as JSON.
 */
package com.dorlelia.pos.models.productlibrary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present, and a
 * missing one fails decoding; nullable properties may hold null but still need their key. Java
 * serialization also needs every nested resource type to be serializable.
 */
@Serializable
data class DetailedProductResource(
    @SerialName("ProductId")
    val productId: String,
    @SerialName("MasterProductId")
    val masterProductId: Int,
    @SerialName("VariationId")
    val variationId: Int?,
    @SerialName("Slug")
    val slug: String,
    @SerialName("CatalogSku")
    val catalogSku: String,
    @SerialName("IsArchived")
    val isArchived: Boolean,
    @SerialName("MeasurementType")
    val measurementType: MeasurementTypes,
    @SerialName("IsBatchTracked")
    val isBatchTracked: Boolean,
    @SerialName("IsNonStock")
    val isNonStock: Boolean,
    @SerialName("LifeCycle")
    val lifeCycle: String,
    @SerialName("ClassificationId")
    val classificationId: Int,
    @SerialName("ClassificationTreeId")
    val classificationTreeId: Int?,
    @SerialName("ClassificationName")
    val classificationName: String,
    @SerialName("ClassificationPath")
    val classificationPath: String,
    @SerialName("Name")
    val name: String,
    @SerialName("Manufacturer")
    val manufacturer: String?,
    @SerialName("ManufacturerId")
    val manufacturerId: Int?,
    @SerialName("ShortDescription")
    val shortDescription: String,
    @SerialName("LongDescription")
    val longDescription: String,
    @SerialName("HeroShotAssetId")
    val heroShotAssetId: String?,
    @SerialName("HeroShotUri")
    val heroShotUri: String?,
    @SerialName("SupplierSkus")
    val supplierSkus: List<SupplierSkuResource>,
    @SerialName("ManufacturerSkus")
    val manufacturerSkus: List<ManufacturerSkuResource>,
    @SerialName("Upcs")
    val upcs: List<UpcResource>,
    @SerialName("ProductSpecifications")
    val productSpecifications: List<SpecificationResource>,
    @SerialName("Assets")
    val assets: List<AssetResource>,
    @SerialName("Availability")
    val availability: List<AvailabilityResource>,
    @SerialName("Prices")
    val prices: List<PriceResource>,
    @SerialName("CreatedDateUtc")
    val createdDateUtc: String,
    @SerialName("UpdatedDateUtc")
    val updatedDateUtc: String,
    @SerialName("ApplicableTaxRates")
    val applicableTaxRates: List<String>,
) : java.io.Serializable
