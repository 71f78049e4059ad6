package com.dorlelia.pos.persistence.room.caching.products

import androidx.room.RoomRawQuery
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import java.util.UUID
import unnamed.ManufacturerEntity
import unnamed.ProductCacheMetadata
import unnamed.ProductEntity
import unnamed.ProductPackageInfo
import unnamed.ProductSnapshot
import unnamed.VendorSnapshot

/**
 * The caching database's products, manufacturers, vendors, package strains and cache metadata.
 * A full load marks every row (beginBulkUpdate); rows written by the load clear their mark, and
 * endBulkUpdate deletes the rows still marked. The product-details side (saveProducts,
 * insertProducts, updateProductsInCache, saveActiveAndArchived) is in ProductsDaoDetails.kt.
 */
abstract class ProductsDao {

    abstract suspend fun <R> runInTransaction(block: suspend () -> R): R

    abstract suspend fun deleteProductBatch(ids: List<UUID>)

    abstract suspend fun rawQuery(query: RoomRawQuery): List<ProductEntity?>

    abstract suspend fun queryProductIds(query: RoomRawQuery): Int

    /** The count that the given COUNT query reads, read again whenever the products table changes. */
    abstract fun productCount(query: RoomRawQuery): Flow<Int>

    abstract suspend fun upsertProducts(
        productEntities: List<ProductEntity>,
        manufacturerEntities: List<ManufacturerEntity>,
        vendorEntities: List<VendorSnapshot>
    )

    abstract suspend fun insertUpdateLog(log: ProductCacheMetadata)

    abstract suspend fun findProductById(id: UUID): ProductSnapshot?

    abstract suspend fun insertProductPackages(packageMappers: List<ProductPackageInfo>)

    abstract suspend fun deleteProductById(id: UUID)

    abstract suspend fun deleteManufacturerById(id: UUID)

    abstract suspend fun deleteVendorsById(id: UUID)

    abstract suspend fun getMetaData(): ProductCacheMetadata?

    abstract suspend fun setCacheVersion(value: Int)

    abstract suspend fun getAllManufacturers(): List<CatalogOption>

    abstract suspend fun getAllVendors(): List<CatalogOption>

    abstract suspend fun getAllStrains(): List<String>

    abstract suspend fun getAllStrainTypes(): List<String>

    abstract suspend fun getAllPackageStrains(): List<String>

    abstract suspend fun clearCache()

    abstract suspend fun markProductsStale()

    abstract suspend fun markManufacturersStale()

    abstract suspend fun markVendorsStale()

    abstract suspend fun deleteStaleProducts()

    abstract suspend fun deleteStaleManufacturers()

    abstract suspend fun deleteStaleVendors()

    abstract suspend fun clearUpdateLog()

    open suspend fun logUpdated(totalBytes: Instant, totalBytesValue: Int, totalBytesLimiter: Int) = runInTransaction {
        // The log is cleared first, so this entry replaces earlier ones. Its boolean field is
        // always false.
        clearUpdateLog()
        insertUpdateLog(ProductCacheMetadata(totalBytes, totalBytesValue, false, totalBytesLimiter))
    }

    open suspend fun beginBulkUpdate() = runInTransaction {
        // Every product, manufacturer and vendor is marked; the rows the load writes again are
        // written unmarked.
        markProductsStale()
        markManufacturersStale()
        markVendorsStale()
    }

    open suspend fun endBulkUpdate(timestamp: Instant, size: Int) = runInTransaction {
        // Only the rows the load did not write again are still marked, and only those go.
        deleteStaleProducts()
        deleteStaleManufacturers()
        deleteStaleVendors()
        logUpdated(timestamp, size, 9)
    }

    open suspend fun purgeCorruptProduct(id: UUID) = runInTransaction {
        // Package links are removed before the product row, then the cache version is set to 0.
        deleteVendorsById(id)
        deleteManufacturerById(id)
        deleteProductBatch(listOf(id))
        deleteProductById(id)
        setCacheVersion(0)
    }
}

/** A manufacturer's or vendor's id and name, as the search filters list them. */
data class CatalogOption(val id: Int, val name: String)
