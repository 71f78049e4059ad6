package com.dorlelia.pos.persistence.room.caching.products

import androidx.paging.PagingSource
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomRawQuery
import com.dorlelia.pos.persistence.room.caching.CachingDatabaseOpenDelegate
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ManufacturerEntity
import unnamed.ProductEntity
import unnamed.ProductPackageInfo
import unnamed.VendorSnapshot

@RunWith(RobolectricTestRunner::class)
class ProductsDaoBulkUpdateTest {

    /** The caching database's schema with only the products DAO, until the whole database builds. */
    class ProductsOnlyDatabase : RoomDatabase() {
        val dao: ProductsDao by lazy { ProductsDAO_Impl(this) }
        override fun createOpenDelegate(): RoomOpenDelegate = CachingDatabaseOpenDelegate(this)
        override fun createInvalidationTracker() =
            InvalidationTracker(this, "products", "vendors", "manufacturers", "productCacheMetaData", "packageStrains")
        override fun clearAllTables() = performClear(false, "products", "vendors", "manufacturers", "productCacheMetaData")
    }

    private fun product(id: UUID, name: String) = ProductEntity(
        id, name, name, "", "", "", "", 1, "Both", 3, "", "", "Single", "{}", false,
        null, null, null, null, null, null, null, null, null, null, "", null, null,
    )

    private suspend fun load(dao: ProductsDao, vararg ids: UUID) = dao.upsertProducts(
        ids.mapIndexed { i, id -> product(id, "p$i") },
        ids.map { ManufacturerEntity(3, "Maker", it, false) },
        ids.map { VendorSnapshot(5, "Supplier", it, false) },
    )

    @Test
    fun fullLoadDeletesOnlyTheRowsItDidNotWriteAgain() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication()) { ProductsOnlyDatabase() }.build()
        val dao = db.dao
        val (kept, updated, stale) = List(3) { UUID.randomUUID() }
        load(dao, kept, updated, stale)

        dao.beginBulkUpdate()
        load(dao, kept, updated)
        val now = Instant.parse("2026-03-01T10:15:30.123Z")
        dao.endBulkUpdate(now, 42)

        val ids = dao.rawQuery(RoomRawQuery("SELECT * FROM products")).map { it!!.catalogId }.toSet()
        assertEquals(setOf(kept, updated), ids)
        assertEquals(null, dao.findProductById(stale))
        assertEquals(listOf(VendorSnapshot(5, "Supplier", kept, false)), dao.findProductById(kept)!!.vendors)
        val meta = dao.getMetaData()!!
        assertEquals(listOf(now, 42, 9), listOf(meta.lastUpdated, meta.currentLocationId, meta.cacheDataVersion))
        db.close()
    }

    @Test
    fun purgingACorruptProductDropsItsRowsAndForcesAFullRefresh() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication()) { ProductsOnlyDatabase() }.build()
        val dao = db.dao
        val (corrupt, other) = List(2) { UUID.randomUUID() }
        load(dao, corrupt, other)
        dao.insertProductPackages(listOf(ProductPackageInfo(corrupt, "Indica", "indica"), ProductPackageInfo(other, "Sativa", "sativa")))
        dao.logUpdated(Instant.parse("2026-03-01T10:00:00Z"), 42, 9)

        dao.purgeCorruptProduct(corrupt)

        assertEquals(null, dao.findProductById(corrupt))
        assertEquals(listOf("Sativa"), dao.getAllPackageStrains())
        assertEquals(0, dao.getMetaData()!!.cacheDataVersion)
        assertEquals(listOf(VendorSnapshot(5, "Supplier", other, false)), dao.findProductById(other)!!.vendors)
        db.close()
    }

    @Test
    fun pagedProductsQueryLoadsOnePageOfRows() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication()) { ProductsOnlyDatabase() }.build()
        load(db.dao, UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID())

        val source = RoomPagingSource(db.dao, RoomRawQuery("SELECT * FROM products order by name "))
        val page = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page

        assertEquals(listOf("p0", "p1"), page.data.map { it.name })
        assertEquals(2, page.nextKey)
        db.close()
    }
}
