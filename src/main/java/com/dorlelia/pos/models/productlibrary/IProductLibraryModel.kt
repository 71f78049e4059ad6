/*
 * Defines a product-library model exposing product categories, a suspend cache refresh, and
 * suspend lookups by catalog item id or compatibility key.
 */
package com.dorlelia.pos.models.productlibrary

import com.dorlelia.pos.models.catalog.Category
import kotlin.uuid.Uuid

interface IProductLibraryModel {
    val productCategories: MutableList<Category>

    val productCategoryAllProducts: Category?

    suspend fun refreshCache(force: Boolean = false, notify: Boolean = true)

    /**
     * Returns Any?, so callers must cast the result.
     */
    suspend fun getLastUpdatedUTC(): Any?

    suspend fun getProductByCatalogItemId(id: Uuid?): Any?

    suspend fun getAllAvailabilityForProduct(id: Uuid?): List<Any?>?

    suspend fun getCompatibleProducts(compatKey: String?): List<String>?
}
