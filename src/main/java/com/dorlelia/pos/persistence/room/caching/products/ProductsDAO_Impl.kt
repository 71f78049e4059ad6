package com.dorlelia.pos.persistence.room.caching.products

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import java.time.Instant
import unnamed.CacheVersion
import unnamed.CountQuery
import unnamed.CursorUtil
import unnamed.DbConnection
import unnamed.DbStatement
import unnamed.DeleteStatement
import unnamed.FetchRelationBlock
import unnamed.IndexedMap
import unnamed.InsertLogAdapter
import unnamed.InsertPackagesBlock
import unnamed.KeySetView
import unnamed.ManufacturerEntity
import unnamed.Placeholders
import unnamed.ProductEntity
import unnamed.ProductPagingSource
import unnamed.ProductsDaoCompanion
import unnamed.ProductsInsertAdapter
import unnamed.ProductsUpdateAdapter
import unnamed.QueryBuilder
import unnamed.QueryFlow
import unnamed.RawSqlQuery
import unnamed.RelationChunks
import unnamed.RoomFlows
import unnamed.SqlQuerySnapshot
import unnamed.SqlQuerySource
import unnamed.StatementColumns
import unnamed.StringBuilders
import unnamed.SwitchingFunction
import unnamed.SwitchingLambda
import unnamed.ThrowHelpers
import unnamed.UpdateBlock
import unnamed.UpdateContext
import unnamed.UpdateLogEntry
import unnamed.UuidConverter
import unnamed.UuidStatement
import unnamed.VendorEntity
import java.util.UUID

class ProductsDAO_Impl(
    val database: RoomDatabase,
) : ProductsDao() {
    val uuidConverter = UuidConverter()

    val productsInsertAdapter = ProductsInsertAdapter(this, 0)

    val strainsInsertAdapter = ProductsInsertAdapter(this, 1)

    val manufacturersInsertAdapter = ProductsInsertAdapter(this, 2)

    val vendorsInsertAdapter = ProductsInsertAdapter(this, 3)

    val insertLogAdapter = InsertLogAdapter()

    val productsDeleteAdapter = ProductsInsertAdapter(this, 4)

    val updateAdapter = ProductsUpdateAdapter(this, 0)

    val deleteLogAdapter = ProductsUpdateAdapter(this, 1)

    val updateLogAdapter = ProductsUpdateAdapter(this, 2)

    override suspend fun deleteAllProducts(): Any? {
        val fm = DeleteStatement(16)
        return performSuspending(database, true, false, fm)
    }

    override suspend fun deleteAllPackages(): Any? {
        val fm = DeleteStatement(15)
        return performSuspending(database, true, false, fm)
    }

    override suspend fun insertProductPackages(packages: ArrayList<ProductPackageEntity>) {
        val fm = InsertPackagesBlock(this, packages, 2)
        performSuspending(database, false, true, fm)
    }

    override suspend fun insertProductRows(
        packages: List<ProductEntity>,
        strainCrossRefs: List<ProductPackageStrainCrossRef>,
        vendors: List<VendorEntity>,
    ) {
        val fm = UpdateBlock(this, packages, strainCrossRefs, vendors, 1)
        performSuspending(database, false, true, fm)
    }

    override suspend fun insertProducts(
        manufacturers: UpdateContext,
        productRows: List<InsertLog>,
    ) {
        performInTransactionSuspending(database) {
            super.insertProducts(manufacturers, productRows)
        }
    }

    override suspend fun logUpdated(
        timestamp: Instant,
        action: Int,
        processed: Int,
    ) {
        performInTransactionSuspending(database) {
            super.logUpdated(timestamp, action, processed)
        }
    }

    override suspend fun flushPendingWrites() {
        val fm = DeleteStatement(12)
        performSuspending(database, false, true, fm)
    }

    override suspend fun disableTriggers() {
        val fm = DeleteStatement(11)
        performSuspending(database, false, true, fm)
    }

    override suspend fun enableTriggers() {
        val fm = DeleteStatement(23)
        performSuspending(database, false, true, fm)
    }

    override suspend fun purgeCorruptProduct(productId: UUID) {
        performInTransactionSuspending(database) {
            super.purgeCorruptProduct(productId)
        }
    }

    override suspend fun insertUpdateLog(body: UpdateLogEntry) {
        val fm = InsertPackagesBlock(this, body, 3)
        performSuspending(database, false, true, fm)
    }

    override suspend fun queryProductsPage(cursor: SqlQuerySource): Any? {
        val rawQuery = SqlQuerySnapshot.copyFrom(cursor).toRawQuery()
        val sql = rawQuery.sql
        val fm = SwitchingLambda(sql, rawQuery, this, 22)
        return performSuspending(database, true, true, fm)
    }

    override fun productsPagingSource(cursor: SqlQuerySource): ProductPagingSource {
        val rawQuery = SqlQuerySnapshot.copyFrom(cursor).toRawQuery()
        val sql = rawQuery.sql
        val query = RawSqlQuery(sql, SwitchingFunction(rawQuery, 27))
        val tables = arrayOf("TempListener")
        return ProductPagingSource(query, this, database, tables)
    }

    override suspend fun setCacheVersion(value: CacheVersion) {
        val fm = InsertPackagesBlock(this, value, 1)
        performSuspending(database, false, true, fm)
    }

    override suspend fun updateProductsInCache(
        manufacturers: UpdateContext,
        forceFullSync: List<CacheFetchData>,
        strainedProductBlockList: List<ReplacementProduct>,
    ) {
        performInTransactionSuspending(database) {
            super.updateProductsInCache(manufacturers, forceFullSync, strainedProductBlockList)
        }
    }

    // Returns null when a required column is missing from the result.
    fun readProductRow(cursor: DbStatement): ProductEntity? {
        val j = StatementColumns.getColumnIndex(cursor, "catalogId")
        val j2 = StatementColumns.getColumnIndex(cursor, "name")
        val j3 = StatementColumns.getColumnIndex(cursor, "searchTerm")
        val j4 = StatementColumns.getColumnIndex(cursor, "canonicalClassification")
        val j5 = StatementColumns.getColumnIndex(cursor, "specificationsString")
        val j6 = StatementColumns.getColumnIndex(cursor, "productAvailabilityString")
        val j7 = StatementColumns.getColumnIndex(cursor, "possibleProductPackageIDs")
        val j8 = StatementColumns.getColumnIndex(cursor, "isProductInStock")
        val j9 = StatementColumns.getColumnIndex(cursor, "productLicenseType")
        val j10 = StatementColumns.getColumnIndex(cursor, "manufacturerId")
        val j11 = StatementColumns.getColumnIndex(cursor, "upcs")
        val j12 = StatementColumns.getColumnIndex(cursor, "vendorIds")
        val j13 = StatementColumns.getColumnIndex(cursor, "productObjectType")
        val j14 = StatementColumns.getColumnIndex(cursor, "json")
        val j15 = StatementColumns.getColumnIndex(cursor, "createdDuringPreviousUpdate")
        val j16 = StatementColumns.getColumnIndex(cursor, "strain")
        val j17 = StatementColumns.getColumnIndex(cursor, "strainType")
        val j18 = StatementColumns.getColumnIndex(cursor, "strainKey")
        val j19 = StatementColumns.getColumnIndex(cursor, "strainTypeKey")
        val j20 = StatementColumns.getColumnIndex(cursor, "minimumTHCPercentage")
        val j21 = StatementColumns.getColumnIndex(cursor, "maximumTHCPercentage")
        val j22 = StatementColumns.getColumnIndex(cursor, "minimumCBDPercentage")
        val j23 = StatementColumns.getColumnIndex(cursor, "maximumCBDPercentage")
        val j24 = StatementColumns.getColumnIndex(cursor, "netWeight")
        val j25 = StatementColumns.getColumnIndex(cursor, "regularPrice")
        val j26 = StatementColumns.getColumnIndex(cursor, "possibleProductParentPackageIDs")
        val j27 = StatementColumns.getColumnIndex(cursor, "minimumTotalTHCPercentage")
        val j28 = StatementColumns.getColumnIndex(cursor, "maximumTotalTHCPercentage")
        if (j == -1) {
            ThrowHelpers.fail("Missing column 'catalogId' for a NON-NULL value, column not found in result.")
            return null
        }
        val it = uuidConverter.toUuid(if (cursor.isNull(j)) null else cursor.getText(j))
        if (j2 == -1) {
            ThrowHelpers.fail("Missing column 'name' for a NON-NULL value, column not found in result.")
            return null
        } else if (j3 == -1) {
            ThrowHelpers.fail("Missing column 'searchTerm' for a NON-NULL value, column not found in result.")
            return null
        } else if (j4 == -1) {
            ThrowHelpers.fail("Missing column 'canonicalClassification' for a NON-NULL value, column not found in result.")
            return null
        } else if (j5 == -1) {
            ThrowHelpers.fail("Missing column 'specificationsString' for a NON-NULL value, column not found in result.")
            return null
        } else if (j6 == -1) {
            ThrowHelpers.fail("Missing column 'productAvailabilityString' for a NON-NULL value, column not found in result.")
            return null
        } else if (j7 == -1) {
            ThrowHelpers.fail("Missing column 'possibleProductPackageIDs' for a NON-NULL value, column not found in result.")
            return null
        } else if (j9 == -1) {
            ThrowHelpers.fail("Missing column 'productLicenseType' for a NON-NULL value, column not found in result.")
            return null
        } else if (j11 == -1) {
            ThrowHelpers.fail("Missing column 'upcs' for a NON-NULL value, column not found in result.")
            return null
        } else if (j12 == -1) {
            ThrowHelpers.fail("Missing column 'vendorIds' for a NON-NULL value, column not found in result.")
            return null
        } else if (j13 == -1) {
            ThrowHelpers.fail("Missing column 'productObjectType' for a NON-NULL value, column not found in result.")
            return null
        } else if (j14 == -1) {
            ThrowHelpers.fail("Missing column 'json' for a NON-NULL value, column not found in result.")
            return null
        } else if (j26 == -1) {
            ThrowHelpers.fail("Missing column 'possibleProductParentPackageIDs' for a NON-NULL value, column not found in result.")
            return null
        }
        val string = cursor.getText(j2)
        val string2 = cursor.getText(j3)
        val string3 = cursor.getText(j4)
        val string4 = cursor.getText(j5)
        val string5 = cursor.getText(j6)
        val string6 = cursor.getText(j7)
        val int: Int = if (j8 == -1) 0 else cursor.getLong(j8).toInt()
        val string7 = cursor.getText(j9)
        val int2: Int = if (j10 == -1) 0 else cursor.getLong(j10).toInt()
        val string8 = cursor.getText(j11)
        val string9 = cursor.getText(j12)
        val string10 = cursor.getText(j13)
        val string11 = cursor.getText(j14)
        val z = j15 != -1 && cursor.getLong(j15).toInt() != 0
        val string12 = if (j16 == -1) null else if (cursor.isNull(j16)) null else cursor.getText(j16)
        val string13 = if (j17 == -1) null else if (cursor.isNull(j17)) null else cursor.getText(j17)
        val string14 = if (j18 == -1) null else if (cursor.isNull(j18)) null else cursor.getText(j18)
        val string15 = if (j19 == -1) null else if (cursor.isNull(j19)) null else cursor.getText(j19)
        val double = if (j20 == -1) null else if (cursor.isNull(j20)) null else cursor.getDouble(j20)
        val double2 = if (j21 == -1) null else if (cursor.isNull(j21)) null else cursor.getDouble(j21)
        val double3 = if (j22 == -1) null else if (cursor.isNull(j22)) null else cursor.getDouble(j22)
        val double4 = if (j23 == -1) null else if (cursor.isNull(j23)) null else cursor.getDouble(j23)
        val double5 = if (j24 == -1) null else if (cursor.isNull(j24)) null else cursor.getDouble(j24)
        val double6 = if (j25 == -1) null else if (cursor.isNull(j25)) null else cursor.getDouble(j25)
        val string16 = cursor.getText(j26)
        return ProductEntity(
            it,
            string,
            string2,
            string3,
            string4,
            string5,
            string6,
            int,
            string7,
            int2,
            string8,
            string9,
            string10,
            string11,
            z,
            string12,
            string13,
            string14,
            string15,
            double,
            double2,
            double3,
            double4,
            double5,
            double6,
            string16,
            if (j27 == -1) null else if (cursor.isNull(j27)) null else cursor.getDouble(j27),
            if (j28 == -1) null else if (cursor.isNull(j28)) null else cursor.getDouble(j28),
        )
    }

    fun fillManufacturers(dB: DbConnection, productPackageEntityMap: IndexedMap<String, ManufacturerEntity?>) {
        val keySet = productPackageEntityMap.keys
        val keyMap = (keySet as KeySetView).owner
        if (keyMap.isEmpty()) return
        // Too many keys for one statement: fetch in chunks.
        if (productPackageEntityMap.mapSize > 999) {
            RelationChunks.fetchInChunks(productPackageEntityMap, false, FetchRelationBlock(this, dB, 1))
            return
        }
        val query = QueryBuilder.prepareInQuery(
            StringBuilders.newBuilder("SELECT `manufacturerId`,`manufacturerName`,`catalogId`,`createdDuringPreviousUpdate` FROM `manufacturers` WHERE `catalogId` IN ("),
            keyMap.mapSize,
            ")",
            dB,
        )
        var argIndex = 1
        for (key in keySet) {
            query.bindText(argIndex, key)
            argIndex++
        }
        try {
            val columnIndex = CursorUtil.getColumnIndex(query, "catalogId")
            if (columnIndex == -1) return
            while (query.step()) {
                val key2 = query.getText(columnIndex)
                if (productPackageEntityMap.containsKey(key2)) {
                    val manufacturerId = query.getLong(0).toInt()
                    val manufacturerName = query.getText(1)
                    val catalogId = uuidConverter.toUuid(if (query.isNull(2)) null else query.getText(2))
                    val createdDuringPreviousUpdate = query.getLong(3).toInt() != 0
                    productPackageEntityMap.put(
                        key2,
                        ManufacturerEntity(manufacturerId, manufacturerName, catalogId, createdDuringPreviousUpdate),
                    )
                }
            }
        } finally {
            query.close()
        }
    }

    fun fillVendors(dB: DbConnection, productPackageEntityMap: IndexedMap<String, MutableList<VendorEntity>>) {
        val keySet = productPackageEntityMap.keys
        val keyMap = (keySet as KeySetView).owner
        if (keyMap.isEmpty()) return
        // Too many keys for one statement: fetch in chunks.
        if (productPackageEntityMap.mapSize > 999) {
            RelationChunks.fetchInChunks(productPackageEntityMap, true, FetchRelationBlock(this, dB, 0))
            return
        }
        val query = QueryBuilder.prepareInQuery(
            StringBuilders.newBuilder("SELECT `vendorId`,`vendorName`,`catalogId`,`createdDuringPreviousUpdate` FROM `vendors` WHERE `catalogId` IN ("),
            keyMap.mapSize,
            ")",
            dB,
        )
        var argIndex = 1
        for (key in keySet) {
            query.bindText(argIndex, key)
            argIndex++
        }
        try {
            val columnIndex = CursorUtil.getColumnIndex(query, "catalogId")
            if (columnIndex == -1) return
            while (query.step()) {
                val orDefault = productPackageEntityMap.get(query.getText(columnIndex))
                if (orDefault != null) {
                    val vendorId = query.getLong(0).toInt()
                    val vendorName = query.getText(1)
                    val catalogId = uuidConverter.toUuid(if (query.isNull(2)) null else query.getText(2))
                    val createdDuringPreviousUpdate = query.getLong(3).toInt() != 0
                    orDefault.add(VendorEntity(vendorId, vendorName, catalogId, createdDuringPreviousUpdate))
                }
            }
        } finally {
            query.close()
        }
    }

    override suspend fun beginBulkUpdate() {
        performInTransactionSuspending(database) {
            super.beginBulkUpdate()
        }
    }

    override suspend fun markBulkStart() {
        val fm = DeleteStatement(20)
        performSuspending(database, false, true, fm)
    }

    override suspend fun checkBulkUpdate() {
        val fm = DeleteStatement(22)
        performSuspending(database, false, true, fm)
    }

    override suspend fun clearCache() {
        val fm = DeleteStatement(9)
        performSuspending(database, false, true, fm)
    }

    override suspend fun deleteProductById(productId: UUID) {
        val fm = UuidStatement(this, productId, 2)
        performSuspending(database, false, true, fm)
    }

    override suspend fun deleteProductBatch(productIds: List<UUID>) {
        val sb = StringBuilders.newBuilder("DELETE FROM packageStrains WHERE catalogId IN (")
        Placeholders.appendPlaceholders(productIds.size, sb)
        val sql = sb.append(")").toString()
        val fm = SwitchingLambda(sql, productIds, this, 23)
        performSuspending(database, false, true, fm)
    }

    override suspend fun upsertProducts(
        packages: List<ProductEntity>,
        strainCrossRefs: List<ProductPackageStrainCrossRef>,
        vendors: List<VendorEntity>,
    ) {
        val fm = UpdateBlock(this, packages, strainCrossRefs, vendors, 0)
        performSuspending(database, false, true, fm)
    }

    override suspend fun countReferences(productId: UUID) {
        val fm = UuidStatement(this, productId, 1)
        performSuspending(database, false, true, fm)
    }

    override suspend fun deleteProducts(
        products: UpdateContext,
        strains: List<ProductWithChildren>,
    ) {
        performInTransactionSuspending(database) {
            super.deleteProducts(products, strains)
        }
    }

    override suspend fun runCleanupStatement() {
        val fm = DeleteStatement(14)
        performSuspending(database, false, true, fm)
    }

    override suspend fun flushLogs() {
        val fm = DeleteStatement(8)
        performSuspending(database, false, true, fm)
    }

    override suspend fun deletePackageLinks(productId: UUID) {
        val fm = UuidStatement(this, productId, 3)
        performSuspending(database, false, true, fm)
    }

    override suspend fun endBulkUpdate(
        timestamp: Instant,
        totalProducts: Int,
    ) {
        performInTransactionSuspending(database) {
            super.endBulkUpdate(timestamp, totalProducts)
        }
    }

    override suspend fun findProductById(productId: UUID): ProductWithRelations? {
        val fm = UuidStatement(this, productId, 0)
        return performSuspending(database, true, true, fm)
    }

    override suspend fun queryProductIds(cursor: SqlQuerySource): List<UUID> {
        val rawQuery = SqlQuerySnapshot.copyFrom(cursor).toRawQuery()
        val sql = rawQuery.sql
        val fm = CountQuery(sql, rawQuery, 1)
        return performSuspending(database, true, false, fm)
    }

    override fun productCountFlow(cursor: SqlQuerySource): QueryFlow<Int> {
        val rawQuery = SqlQuerySnapshot.copyFrom(cursor).toRawQuery()
        val sql = rawQuery.sql
        val tables = arrayOf("TempListener")
        val km = CountQuery(sql, rawQuery, 0)
        return RoomFlows.createFlow(database, false, tables, km)
    }

    override suspend fun getLastPurge(): Instant? {
        val fm = DeleteStatement(7)
        return performSuspending(database, true, false, fm)
    }

    override suspend fun getCachedProductIds(): List<UUID> {
        val fm = DeleteStatement(21)
        return performSuspending(database, true, false, fm)
    }

    override suspend fun getCatalogVersion(): CacheVersion? {
        val fm = DeleteStatement(10)
        return performSuspending(database, true, false, fm)
    }

    override suspend fun getPendingUpdates(): List<InsertLog> {
        val fm = DeleteStatement(13)
        return performSuspending(database, true, false, fm)
    }

    override suspend fun getProductCount(): Int? {
        val fm = DeleteStatement(18)
        return performSuspending(database, true, false, fm)
    }

    override suspend fun refreshStaleProducts(): Int {
        val q = SwitchingFunction(this, 26)
        return performSuspending(database, true, false, q)
    }

    override suspend fun clearStaleEntries(): Int {
        val fm = DeleteStatement(19)
        return performSuspending(database, true, false, fm)
    }

    override suspend fun vacuumCache(): Any? {
        val fm = DeleteStatement(17)
        return performSuspending(database, true, false, fm)
    }

    companion object {
        @JvmField
        val companionInstance: ProductsDaoCompanion = ProductsDaoCompanion(0)
    }
}
