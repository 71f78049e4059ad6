/*
 * Carries product-library data in one object: products, packages, tax rates and classification
 * breadcrumbs, each read from a capitalized JSON key.
 */
package com.dorlelia.pos.models.productlibrary

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Every list may be null, which callers must treat apart from empty.
 */
@KSerializable
data class DetailedProductDataResource(
    @SerialName("Products") val products: List<DetailedProductResource>?,
    @SerialName("Packages") val packages: List<PackageResource>?,
    @SerialName("TaxRates") val taxRates: List<TaxRateResource>?,
    @SerialName("Classifications") val classifications: List<ClassificationBreadcrumbResource>?
): Serializable
