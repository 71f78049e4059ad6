package com.dorlelia.pos.persistence.room.caching.products

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import unnamed.ManufacturerEntity
import unnamed.ProductCacheMetadata
import unnamed.ProductEntity
import unnamed.ProductPackageInfo
import unnamed.ProductSnapshot
import unnamed.VendorSnapshot

class ProductsDAO_Impl(
    val database: RoomDatabase,
) : ProductsDao() {

    // Rows written by a load are written unmarked and replace the marked ones of the same key.
    val productsInsertAdapter = ProductsInsertAdapter()

    val manufacturersInsertAdapter = ManufacturersInsertAdapter()

    val vendorsInsertAdapter = VendorsInsertAdapter()

    val packageStrainsInsertAdapter = PackageStrainsInsertAdapter()

    val insertLogAdapter = InsertLogAdapter()

    override suspend fun <R> runInTransaction(block: suspend () -> R): R =
        performInTransactionSuspending(database, block)

    private suspend fun execute(sql: String) {
        performSuspending(database, false, true) { connection -> run(connection, sql) }
    }

    private suspend fun <T> readAll(sql: String, read: (SQLiteStatement) -> T): List<T> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                val result = ArrayList<T>()
                while (statement.step()) {
                    result.add(read(statement))
                }
                result
            } finally {
                statement.close()
            }
        }

    private suspend fun deleteByCatalogId(sql: String, id: UUID) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, id.toString())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun getAllManufacturers(): List<CatalogOption> =
        readAll("Select distinct manufacturerId, manufacturerName FROM manufacturers where manufacturerId > 0") {
            CatalogOption(it.getLong(0).toInt(), it.getText(1))
        }

    override suspend fun getAllVendors(): List<CatalogOption> =
        readAll("Select distinct vendorId, vendorName FROM vendors") { CatalogOption(it.getLong(0).toInt(), it.getText(1)) }

    override suspend fun getAllStrains(): List<String> =
        readAll("SELECT DISTINCT strain FROM products WHERE strain IS NOT NULL AND TRIM(strain) <> ''") { it.getText(0) }

    override suspend fun getAllStrainTypes(): List<String> =
        readAll("SELECT DISTINCT strainType FROM products WHERE strainType IS NOT NULL AND TRIM(strainType) <> ''") { it.getText(0) }

    override suspend fun getAllPackageStrains(): List<String> =
        readAll("SELECT DISTINCT strain FROM packageStrains") { it.getText(0) }

    override suspend fun insertProductPackages(packageMappers: List<ProductPackageInfo>) {
        performSuspending(database, false, true) { connection ->
            packageStrainsInsertAdapter.insert(connection, packageMappers)
        }
    }

    override suspend fun upsertProducts(
        productEntities: List<ProductEntity>,
        manufacturerEntities: List<ManufacturerEntity>,
        vendorEntities: List<VendorSnapshot>,
    ) {
        performSuspending(database, false, true) { connection ->
            productsInsertAdapter.insert(connection, productEntities)
            manufacturersInsertAdapter.insert(connection, manufacturerEntities)
            vendorsInsertAdapter.insert(connection, vendorEntities)
        }
    }

    override suspend fun insertUpdateLog(log: ProductCacheMetadata) {
        performSuspending(database, false, true) { connection -> insertLogAdapter.insert(connection, log) }
    }

    override suspend fun clearUpdateLog() = execute("Delete from productCacheMetaData")

    override suspend fun clearCache() = execute("Delete from products")

    override suspend fun markProductsStale() = execute("UPDATE products SET createdDuringPreviousUpdate = 1")

    override suspend fun markManufacturersStale() = execute("UPDATE manufacturers SET createdDuringPreviousUpdate = 1")

    override suspend fun markVendorsStale() = execute("UPDATE vendors SET createdDuringPreviousUpdate = 1")

    override suspend fun deleteStaleProducts() = execute("DELETE FROM products WHERE createdDuringPreviousUpdate = 1")

    override suspend fun deleteStaleManufacturers() = execute("DELETE FROM manufacturers WHERE createdDuringPreviousUpdate = 1")

    override suspend fun deleteStaleVendors() = execute("DELETE FROM vendors WHERE createdDuringPreviousUpdate = 1")

    override suspend fun setCacheVersion(value: Int) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE productCacheMetaData SET cacheDataVersion = ?")
            try {
                statement.bindLong(1, value.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun getMetaData(): ProductCacheMetadata? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("Select * FROM productCacheMetaData limit 1")
            try {
                val lastUpdatedIndex = getColumnIndexOrThrow(statement, "lastUpdated")
                val currentLocationIdIndex = getColumnIndexOrThrow(statement, "currentLocationId")
                val isStaleIndex = getColumnIndexOrThrow(statement, "isStale")
                val cacheDataVersionIndex = getColumnIndexOrThrow(statement, "cacheDataVersion")
                if (!statement.step()) {
                    null
                } else {
                    ProductCacheMetadata(
                        Instant.from(DateTimeFormatter.ISO_INSTANT.parse(statement.getText(lastUpdatedIndex))),
                        if (statement.isNull(currentLocationIdIndex)) null else statement.getLong(currentLocationIdIndex).toInt(),
                        statement.getLong(isStaleIndex).toInt() != 0,
                        statement.getLong(cacheDataVersionIndex).toInt(),
                    )
                }
            } finally {
                statement.close()
            }
        }

    override suspend fun deleteProductById(id: UUID) = deleteByCatalogId("DELETE FROM products WHERE catalogId = ?", id)

    override suspend fun deleteManufacturerById(id: UUID) = deleteByCatalogId("DELETE FROM manufacturers WHERE catalogId = ?", id)

    override suspend fun deleteVendorsById(id: UUID) = deleteByCatalogId("DELETE FROM vendors WHERE catalogId = ?", id)

    override suspend fun deleteProductBatch(ids: List<UUID>) {
        val sb = StringBuilder("DELETE FROM packageStrains WHERE catalogId IN (")
        appendPlaceholders(sb, ids.size)
        val sql = sb.append(")").toString()
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                ids.forEachIndexed { index, id -> statement.bindText(index + 1, id.toString()) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun rawQuery(query: RoomRawQuery): List<ProductEntity?> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(query.sql)
            try {
                query.getBindingFunction().invoke(statement)
                val result = ArrayList<ProductEntity?>()
                // Rows come back in cursor order, and a row may map to null.
                while (statement.step()) {
                    result.add(readProductRow(statement))
                }
                result
            } finally {
                statement.close()
            }
        }

    override suspend fun queryProductIds(query: RoomRawQuery): Int =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(query.sql)
            try {
                query.getBindingFunction().invoke(statement)
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

    override fun productCount(query: RoomRawQuery): Flow<Int> =
        createFlow(database, false, arrayOf("products")) { connection ->
            val statement = connection.prepare(query.sql)
            try {
                query.getBindingFunction().invoke(statement)
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

    override suspend fun findProductById(id: UUID): ProductSnapshot? =
        performSuspending(database, true, true) { connection ->
            val statement = connection.prepare("Select * FROM products WHERE catalogId = ?")
            try {
                statement.bindText(1, id.toString())
                if (!statement.step()) {
                    null
                } else {
                    val product = readProductRow(statement) ?: return@performSuspending null
                    val key = product.catalogId.toString()
                    val manufacturers = HashMap<String, ManufacturerEntity?>().apply { put(key, null) }
                    val vendors = HashMap<String, MutableList<VendorSnapshot>>().apply { put(key, ArrayList()) }
                    fillManufacturers(connection, manufacturers)
                    fillVendors(connection, vendors)
                    val manufacturer = manufacturers[key] ?: throw IllegalStateException(
                        "Relationship item 'manufacturer' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'catalogId' and entityColumn named 'catalogId'."
                    )
                    ProductSnapshot(product, manufacturer, vendors.getValue(key))
                }
            } finally {
                statement.close()
            }
        }

    // Returns null when a required column is missing from the result.
    fun readProductRow(cursor: SQLiteStatement): ProductEntity? {
        val j = getColumnIndex(cursor, "catalogId")
        val j2 = getColumnIndex(cursor, "name")
        val j3 = getColumnIndex(cursor, "searchTerm")
        val j4 = getColumnIndex(cursor, "canonicalClassification")
        val j5 = getColumnIndex(cursor, "specificationsString")
        val j6 = getColumnIndex(cursor, "productAvailabilityString")
        val j7 = getColumnIndex(cursor, "possibleProductPackageIDs")
        val j8 = getColumnIndex(cursor, "isProductInStock")
        val j9 = getColumnIndex(cursor, "productLicenseType")
        val j10 = getColumnIndex(cursor, "manufacturerId")
        val j11 = getColumnIndex(cursor, "upcs")
        val j12 = getColumnIndex(cursor, "vendorIds")
        val j13 = getColumnIndex(cursor, "productObjectType")
        val j14 = getColumnIndex(cursor, "json")
        val j15 = getColumnIndex(cursor, "createdDuringPreviousUpdate")
        val j16 = getColumnIndex(cursor, "strain")
        val j17 = getColumnIndex(cursor, "strainType")
        val j18 = getColumnIndex(cursor, "strainKey")
        val j19 = getColumnIndex(cursor, "strainTypeKey")
        val j20 = getColumnIndex(cursor, "minimumTHCPercentage")
        val j21 = getColumnIndex(cursor, "maximumTHCPercentage")
        val j22 = getColumnIndex(cursor, "minimumCBDPercentage")
        val j23 = getColumnIndex(cursor, "maximumCBDPercentage")
        val j24 = getColumnIndex(cursor, "netWeight")
        val j25 = getColumnIndex(cursor, "regularPrice")
        val j26 = getColumnIndex(cursor, "possibleProductParentPackageIDs")
        val j27 = getColumnIndex(cursor, "minimumTotalTHCPercentage")
        val j28 = getColumnIndex(cursor, "maximumTotalTHCPercentage")
        val required = listOf(
            j to "catalogId", j2 to "name", j3 to "searchTerm", j4 to "canonicalClassification",
            j5 to "specificationsString", j6 to "productAvailabilityString", j7 to "possibleProductPackageIDs",
            j9 to "productLicenseType", j11 to "upcs", j12 to "vendorIds", j13 to "productObjectType", j14 to "json",
            j26 to "possibleProductParentPackageIDs",
        )
        required.firstOrNull { it.first == -1 }?.let {
            throw IllegalStateException("Missing column '${it.second}' for a NON-NULL value, column not found in result.")
        }
        fun text(index: Int) = if (index == -1 || cursor.isNull(index)) null else cursor.getText(index)
        fun real(index: Int) = if (index == -1 || cursor.isNull(index)) null else cursor.getDouble(index)
        return ProductEntity(
            UUID.fromString(cursor.getText(j)),
            cursor.getText(j2),
            cursor.getText(j3),
            cursor.getText(j4),
            cursor.getText(j5),
            cursor.getText(j6),
            cursor.getText(j7),
            if (j8 == -1) 0 else cursor.getLong(j8).toInt(),
            cursor.getText(j9),
            if (j10 == -1) 0 else cursor.getLong(j10).toInt(),
            cursor.getText(j11),
            cursor.getText(j12),
            cursor.getText(j13),
            cursor.getText(j14),
            j15 != -1 && cursor.getLong(j15).toInt() != 0,
            text(j16),
            text(j17),
            text(j18),
            text(j19),
            real(j20),
            real(j21),
            real(j22),
            real(j23),
            real(j24),
            real(j25),
            cursor.getText(j26),
            real(j27),
            real(j28),
        )
    }

    fun fillManufacturers(dB: SQLiteConnection, productPackageEntityMap: MutableMap<String, ManufacturerEntity?>) {
        // Too many keys for one statement: fetch in chunks.
        for (keys in productPackageEntityMap.keys.toList().chunked(999)) {
            val sb = StringBuilder("SELECT `manufacturerId`,`manufacturerName`,`catalogId`,`createdDuringPreviousUpdate` FROM `manufacturers` WHERE `catalogId` IN (")
            appendPlaceholders(sb, keys.size)
            val query = dB.prepare(sb.append(")").toString())
            try {
                keys.forEachIndexed { index, key -> query.bindText(index + 1, key) }
                while (query.step()) {
                    val key2 = query.getText(2)
                    if (productPackageEntityMap.containsKey(key2)) {
                        productPackageEntityMap[key2] = ManufacturerEntity(
                            query.getLong(0).toInt(), query.getText(1), UUID.fromString(key2), query.getLong(3).toInt() != 0,
                        )
                    }
                }
            } finally {
                query.close()
            }
        }
    }

    fun fillVendors(dB: SQLiteConnection, productPackageEntityMap: Map<String, MutableList<VendorSnapshot>>) {
        for (keys in productPackageEntityMap.keys.toList().chunked(999)) {
            val sb = StringBuilder("SELECT `vendorId`,`vendorName`,`catalogId`,`createdDuringPreviousUpdate` FROM `vendors` WHERE `catalogId` IN (")
            appendPlaceholders(sb, keys.size)
            val query = dB.prepare(sb.append(")").toString())
            try {
                keys.forEachIndexed { index, key -> query.bindText(index + 1, key) }
                while (query.step()) {
                    val key2 = query.getText(2)
                    productPackageEntityMap[key2]?.add(
                        VendorSnapshot(query.getLong(0).toInt(), query.getText(1), UUID.fromString(key2), query.getLong(3).toInt() != 0)
                    )
                }
            } finally {
                query.close()
            }
        }
    }

    private fun run(connection: SQLiteConnection, sql: String) {
        val statement = connection.prepare(sql)
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }
}

class ProductsInsertAdapter : EntityInsertAdapter<ProductEntity>() {
    override fun createQuery() =
        "INSERT OR REPLACE INTO `products` (`catalogId`,`name`,`searchTerm`,`canonicalClassification`,`specificationsString`,`productAvailabilityString`,`possibleProductPackageIDs`,`isProductInStock`,`productLicenseType`,`manufacturerId`,`upcs`,`vendorIds`,`productObjectType`,`json`,`createdDuringPreviousUpdate`,`strain`,`strainType`,`strainKey`,`strainTypeKey`,`minimumTHCPercentage`,`maximumTHCPercentage`,`minimumCBDPercentage`,`maximumCBDPercentage`,`netWeight`,`regularPrice`,`possibleProductParentPackageIDs`,`minimumTotalTHCPercentage`,`maximumTotalTHCPercentage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ProductEntity) {
        val texts = listOf(
            entity.catalogId.toString(), entity.name, entity.searchTerm, entity.canonicalClassification,
            entity.specificationsString, entity.productAvailabilityString, entity.possibleProductPackageIds,
        )
        texts.forEachIndexed { index, value -> statement.bindText(index + 1, value) }
        statement.bindLong(8, entity.inStock.toLong())
        statement.bindText(9, entity.productLicenseType)
        statement.bindLong(10, entity.manufacturerId.toLong())
        statement.bindText(11, entity.upcs)
        statement.bindText(12, entity.vendorIds)
        statement.bindText(13, entity.productObjectType)
        statement.bindText(14, entity.json)
        statement.bindLong(15, if (entity.createdDuringPreviousUpdate) 1L else 0L)
        listOf(entity.strain, entity.strainType, entity.strainKey, entity.strainTypeKey).forEachIndexed { index, value ->
            if (value == null) statement.bindNull(16 + index) else statement.bindText(16 + index, value)
        }
        bindReals(statement, 20, entity.minimumThcPercentage, entity.maximumThcPercentage, entity.minimumCbdPercentage,
            entity.maximumCbdPercentage, entity.netWeight, entity.regularPrice)
        statement.bindText(26, entity.possibleProductParentPackageIds)
        bindReals(statement, 27, entity.minimumTotalThcPercentage, entity.maximumTotalThcPercentage)
    }

    private fun bindReals(statement: SQLiteStatement, first: Int, vararg values: Double?) {
        values.forEachIndexed { index, value ->
            if (value == null) statement.bindNull(first + index) else statement.bindDouble(first + index, value)
        }
    }
}

class ManufacturersInsertAdapter : EntityInsertAdapter<ManufacturerEntity>() {
    override fun createQuery() =
        "INSERT OR REPLACE INTO `manufacturers` (`manufacturerId`,`manufacturerName`,`catalogId`,`createdDuringPreviousUpdate`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ManufacturerEntity) {
        statement.bindLong(1, entity.manufacturerId.toLong())
        statement.bindText(2, entity.manufacturerName)
        statement.bindText(3, entity.catalogId.toString())
        statement.bindLong(4, if (entity.createdDuringPreviousUpdate) 1L else 0L)
    }
}

class VendorsInsertAdapter : EntityInsertAdapter<VendorSnapshot>() {
    override fun createQuery() =
        "INSERT OR REPLACE INTO `vendors` (`vendorId`,`vendorName`,`catalogId`,`createdDuringPreviousUpdate`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: VendorSnapshot) {
        statement.bindLong(1, entity.vendorId.toLong())
        statement.bindText(2, entity.vendorName)
        statement.bindText(3, entity.catalogId.toString())
        statement.bindLong(4, if (entity.createdDuringPreviousUpdate) 1L else 0L)
    }
}

class PackageStrainsInsertAdapter : EntityInsertAdapter<ProductPackageInfo>() {
    override fun createQuery() = "INSERT OR REPLACE INTO `packageStrains` (`catalogId`,`strain`,`strainKey`) VALUES (?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ProductPackageInfo) {
        statement.bindText(1, entity.catalogId.toString())
        statement.bindText(2, entity.strain)
        statement.bindText(3, entity.strainKey)
    }
}

class InsertLogAdapter : EntityInsertAdapter<ProductCacheMetadata>() {
    override fun createQuery() =
        "INSERT OR REPLACE INTO `productCacheMetaData` (`lastUpdated`,`currentLocationId`,`isStale`,`cacheDataVersion`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ProductCacheMetadata) {
        statement.bindText(1, DateTimeFormatter.ISO_INSTANT.format(entity.lastUpdated))
        val locationId = entity.currentLocationId
        if (locationId == null) statement.bindNull(2) else statement.bindLong(2, locationId.toLong())
        statement.bindLong(3, if (entity.isStale) 1L else 0L)
        statement.bindLong(4, entity.cacheDataVersion.toLong())
    }
}
