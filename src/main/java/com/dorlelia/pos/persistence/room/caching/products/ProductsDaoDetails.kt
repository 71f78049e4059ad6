/*
 * Each write path maps every IProductDetails through ProductSnapshotMapper.buildSnapshot and
 * passes the deduplicated product, manufacturer and vendor rows to upsertProducts in one call.
 * saveProducts stops there. insertProducts also runs batched deletes by catalog id and then writes
 * package rows. The other two functions call these inside their own runInTransaction block.
 */
package com.dorlelia.pos.persistence.room.caching.products

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.google.gson.Gson
import unnamed.PackageMapper
import unnamed.ProductPackageInfo
import unnamed.ProductSnapshotMapper

// The product-details side of ProductsDao: details become product, manufacturer, vendor and
// package-strain rows.

suspend fun ProductsDao.saveProducts(jsonProvider: Gson, model: List<IProductDetails>) = runInTransaction {
    val snapshots = model.map { details -> ProductSnapshotMapper.buildSnapshot(jsonProvider, details) }
    // flatMap merges every snapshot's vendor list before distinct(), which keeps the first of
    // equal rows, so a vendor shared by several products is upserted once.
    val vendorEntities = snapshots.flatMap { snapshot -> snapshot.vendors }.distinct()
    val manufacturerEntities = snapshots.map { snapshot -> snapshot.manufacturer }.distinct()
    val productEntities = snapshots.map { snapshot -> snapshot.entity }.distinct()
    upsertProducts(productEntities, manufacturerEntities, vendorEntities)
}

/**
 * New products get package rows through insertProducts, while updated ones only have their
 * product, manufacturer and vendor rows upserted by saveProducts.
 */
suspend fun ProductsDao.updateProductsInCache(
    jsonProvider: Gson,
    newProducts: List<IProductDetails>,
    updatedProducts: List<IProductDetails>
) = runInTransaction {
    insertProducts(jsonProvider, newProducts)
    saveProducts(jsonProvider, updatedProducts)
}

/** A page of a load: active products are written, archived ones leave the cache. */
suspend fun ProductsDao.saveActiveAndArchived(
    jsonProvider: Gson,
    active: List<IProductDetails>,
    archived: List<IProductDetails>
) = runInTransaction {
    insertProducts(jsonProvider, active)
    for (product in archived) {
        val id = product.catalogItemId
        deleteVendorsById(id)
        deleteManufacturerById(id)
        deleteProductById(id)
    }
    // windowed(500, 500, true) cuts the ids into non-overlapping chunks and keeps the short tail,
    // so 1,203 ids give chunks of 500, 500 and 203.
    archived.map { it.catalogItemId }.windowed(500, 500, true).forEach { deleteProductBatch(it) }
}

suspend fun ProductsDao.insertProducts(jsonProvider: Gson, model: List<IProductDetails>) = runInTransaction {
    val snapshots = model.map { details -> ProductSnapshotMapper.buildSnapshot(jsonProvider, details) }
    val vendorEntities = snapshots.flatMap { snapshot -> snapshot.vendors }.distinct()
    val manufacturerEntities = snapshots.map { snapshot -> snapshot.manufacturer }.distinct()
    val productEntities = snapshots.map { snapshot -> snapshot.entity }.distinct()
    upsertProducts(productEntities, manufacturerEntities, vendorEntities)
    productEntities
        .map { it.catalogId }
        .windowed(500, 500, true)
        .forEach {
            deleteProductBatch(it)
        }
    val allPackageMappers = model
        .flatMap { product ->
            val productId = product.catalogItemId
            // Packages without a known strain are skipped. Duplicates are removed within one
            // product only, so a product listed twice in model yields its pairs twice.
            product.possiblePackageIds.asSequence()
                .mapNotNull { PackageMapper(productId, 0).invoke(it) as ProductPackageInfo? }
                .distinct()
                .toList()
        }
    // One insert writes the package rows of all products, after the product rows.
    insertProductPackages(allPackageMappers)
}
