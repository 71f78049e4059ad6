/*
 * Holds one product's aggregated catalog record as a single value: descriptions, identifiers such
 * as SKUs and UPC codes, specifications, assets, prices, taxes, availability and stock flags. It
 * travels as one object and compares by value.
 */
package com.dorlelia.pos.models.productlibrary

import com.dorlelia.pos.models.catalog.CanonicalClassification
import com.dorlelia.pos.models.pricing.PriceDetailsModel
import com.dorlelia.pos.models.pricing.PricingInformation

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

/**
 * Every property is a constructor val, so equals, hashCode and copy cover all of them. The
 * reference-typed properties are nullable, while the Boolean and Int properties always hold a
 * value. Java serialization succeeds only if each non-null nested value is itself Serializable.
 */
data class AggregatorProductDetails(
    val Slug: String?,
    val ShortDescription: String?,
    val LongDescription: String?,
    val Manufacturer: Entity?,
    val ManufacturerSkus: List<ManufacturerSku>?,
    val VendorSkus: List<VendorSku>?,
    val UpcCodes: List<UpcCode>?,
    val Msrp: CurrencyAmount?,
    val ReleaseDate: String?,
    val Specifications: List<SpecificationGroup>?,
    val Assets: List<Asset>?,
    val Name: String?,
    val CanonicalClassification: CanonicalClassification?,
    val HeroShotId: UUID?,
    val IsLinkedToCuratedProduct: Boolean,
    val ProductVersion: Int,
    val CatalogItemId: UUID?,
    val CatalogSku: String?,
    val CompanyId: Int,
    val IsSaleable: Boolean,
    val AvailabilityDetailed: AggregatorAvailabilityDetails?,
    val MeasurementType: String?,
    val BatchTracked: Boolean,
    val Prices: List<PricingInformation>?,
    val DetailedPrices: PriceDetailsModel?,
    val Taxes: AggregatorTaxDetails?,
    val MaximumMostRecentCost: BigDecimal?,
    val NonStock: Boolean,
    ) : Serializable {
}
