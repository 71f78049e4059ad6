package com.dorlelia.pos.models.productlibrary

import com.dorlelia.pos.models.catalog.Category
import kotlin.uuid.Uuid

interface IProductLibraryModel {
    fun getProductCategories(): List<Category>

    fun getProductCategoryAllProducts(): Category

    /**
     * Overrides inherit these defaults and cannot redeclare them; callers through this interface
     * always get them.
     */
    suspend fun refreshCache(force: Boolean = false, notify: Boolean = true)

    suspend fun getLastUpdatedUTC()

    suspend fun getProductByCatalogItemId(id: Uuid)

    suspend fun getAllAvailabilityForProduct(id: Uuid)

    suspend fun getCompatibleProducts(compatKey: String)
}
