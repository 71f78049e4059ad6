package com.dorlelia.pos.persistence.room.caching.products

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import java.time.Instant
import java.util.UUID
import unnamed.CacheVersion
import unnamed.JsonCodec
import unnamed.PackageMapper
import unnamed.ProductEntity
import unnamed.ProductPagingSource
import unnamed.ProductQuery
import unnamed.ProductSnapshotMapper
import unnamed.UpdateLogEntity
import unnamed.rx3

abstract class ProductsDAO {

    open suspend fun saveProducts(jsonProvider: JsonCodec, model: List<IProductDetails>) {
        val snapshots = model.map { details -> ProductSnapshotMapper.buildSnapshot(jsonProvider, details) }
        // distinct() keeps one of each equal item, so an entity shared by several products is
        // written once. An empty model still calls upsertProducts with empty lists.
        val packageEntities = snapshots.flatMap { snapshot -> snapshot.packages }.distinct()
        val manufacturerEntities = snapshots.map { snapshot -> snapshot.manufacturerId }.distinct()
        val productEntities = snapshots.map { snapshot -> snapshot.entity }.distinct()
        upsertProducts(productEntities, packageEntities, manufacturerEntities)
    }

    open suspend fun updateProductsInCache(
        jsonProvider: JsonCodec,
        newProducts: List<IProductDetails>,
        updatedProducts: List<IProductDetails>
    ) {
        // New products are inserted before updated ones are upserted, so the upserts run after the
        // inserts from this call.
        insertProducts(jsonProvider, newProducts)
        saveProducts(jsonProvider, updatedProducts)
    }

    open suspend fun insertProducts(jsonProvider: JsonCodec, model: List<IProductDetails>) {
        val snapshots = model.map { details -> ProductSnapshotMapper.buildSnapshot(jsonProvider, details) }
        val packageEntities = snapshots.flatMap { snapshot -> snapshot.packages }.distinct()
        val manufacturerEntities = snapshots.map { snapshot -> snapshot.manufacturerId }.distinct()
        val productEntities = snapshots.map { snapshot -> snapshot.entity }.distinct()
        insertProductRows(productEntities, packageEntities, manufacturerEntities)
        // Catalog ids are deleted in separate chunks of at most 500, and the last shorter chunk is
        // kept. For example, 1,203 ids give calls of 500, 500 and 203.
        productEntities
            .map { it.catalogId }
            .windowed(500, 500, true)
            .forEach {
                deleteProductBatch(it)
            }
        val allPackageMappers = model
            .flatMap { product ->
                val productId = product.catalogItemId
                // Null package ids are skipped. Duplicates are removed within one product only, so
                // a product listed twice in model yields its pairs twice.
                product.possiblePackageIds.asSequence()
                    .filter { it.id != null }
                    .map { PackageMapper(productId = productId, packageId = it.id) }
                    .distinct()
                    .toList()
            }
        insertProductPackages(allPackageMappers)
    }

    abstract suspend fun deleteProductBatch(ids: List<UUID>)

    abstract fun productsPagingSource(query: ProductQuery): ProductPagingSource

    abstract suspend fun queryProductsPage(query: ProductQuery): ProductPage

    abstract suspend fun queryProductIds(query: ProductQuery): List<UUID>

    abstract fun productCountFlow(query: ProductQuery): rx3<Int>

    abstract suspend fun upsertProducts(
        productEntities: List<ProductEntity>,
        packageEntities: List<PackageMapper>,
        manufacturerEntities: List<String>
    )

    abstract suspend fun insertProductRows(
        productEntities: List<ProductEntity>,
        packageEntities: List<PackageMapper>,
        manufacturerEntities: List<String>
    )

    abstract suspend fun insertUpdateLog(log: UpdateLogEntity)

    abstract suspend fun findProductById(id: UUID): ProductEntity?

    abstract suspend fun insertProductPackages(packageMappers: List<PackageMapper>)

    abstract suspend fun deleteProductById(id: UUID)

    abstract suspend fun getCachedProductIds(): List<UUID>

    abstract suspend fun refreshStaleProducts(): List<UUID>

    abstract suspend fun getPendingUpdates(): List<UpdateLogEntity>

    abstract suspend fun countReferences(id: UUID): ProductRefCount

    abstract suspend fun deletePackageLinks(id: UUID)

    abstract suspend fun getCatalogVersion(): Int?

    abstract suspend fun setCacheVersion(value: CacheVersion)

    abstract suspend fun getProductCount(): Int

    abstract suspend fun loadSyncState(): CatalogEntity

    abstract suspend fun clearStaleEntries()

    abstract suspend fun deleteAllProducts()

    abstract suspend fun deleteAllPackages()

    abstract suspend fun vacuumCache()

    abstract suspend fun disableTriggers()

    abstract suspend fun enableTriggers()

    abstract suspend fun checkBulkUpdate()

    abstract suspend fun flushPendingWrites()

    abstract suspend fun clearUpdateLog()

    abstract suspend fun resetSyncState()

    open suspend fun logUpdated(totalBytes: Instant, totalBytesValue: Int, totalBytesLimiter: Int) {
        // The log is cleared first, so this entry replaces earlier ones. Its boolean field is
        // always false.
        clearUpdateLog()
        insertUpdateLog(UpdateLogEntity(totalBytes, totalBytesValue, false, totalBytesLimiter))
    }

    abstract suspend fun markBulkStart()

    abstract suspend fun flushLogs()

    open suspend fun beginBulkUpdate() {
        // Triggers are off only while pending writes flush. An exception from flushPendingWrites
        // skips enableTriggers.
        disableTriggers()
        flushPendingWrites()
        enableTriggers()
    }

    open suspend fun endBulkUpdate(timestamp: Instant, size: Int) {
        markBulkStart()
        checkBulkUpdate()
        flushLogs()
        logUpdated(timestamp, size, 9)
    }

    open suspend fun purgeCorruptProduct(id: UUID) {
        countReferences(id)
        // Package links are removed before the product row, then the cache version is set to 0.
        deletePackageLinks(id)
        deleteProductById(id)
        setCacheVersion(CacheVersion(0))
    }
}
