package com.dorlelia.pos.cache.cacheitems

import androidx.room.util.performSuspending
import androidx.room.withTransaction
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.notifications.ProductAvailability
import com.dorlelia.pos.persistence.room.POSRoomDatabase
import unnamed.AppContext
import unnamed.CacheItem
import com.dorlelia.pos.applicationServices.DispensaryApplicationService
import unnamed.DispensaryLabelService
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache
import unnamed.SalesServiceLocator

class DispensaryLabelDataCacheItem: CacheItem() {
    /**
     * The services are resolved when the item is constructed, so appGraph must already be a
     * SalesServiceLocator here.
     */
    private var dataService: DispensaryApplicationService =
        (POSApplication.getInstance().appGraph as SalesServiceLocator).dispensaryApplicationService

    private val paginatedService: DispensaryLabelService =
        (POSApplication.getInstance().appGraph as SalesServiceLocator).labelService

    private val itemHelper: RoomProductCache =
        (POSApplication.getInstance().appGraph as SalesServiceLocator).createRoomProductCache()

    private val roomDatabase: POSRoomDatabase = (POSApplication.getInstance().appGraph as SalesServiceLocator).roomDatabase

    override suspend fun initialize() {
        try {
            if (AppContext.settings.isDispensaryEnabled()) {
                val temporaryList = getTemporaryLabelData()
                // An empty fetch, including a failure on the first page, leaves the existing cache
                // untouched.
                if (temporaryList.isEmpty())
                    return
                moveTemporaryDataToCache(temporaryList)
            } else {
                clearTemporaryData()
            }
        } catch (ignored: Exception) {
            // Failures are ignored.
        }
    }

    private suspend fun moveTemporaryDataToCache(temporaryData: List<ProductAvailability>) {
        // Delete and re-save share one transaction, so a failure part way rolls back and keeps the
        // previous cache.
        roomDatabase.withTransaction {
            itemHelper.deleteAll()
            temporaryData.forEach {
                itemHelper.saveProductAvailability(it)
            }
            itemHelper.saveAll()
        }
    }

    private suspend fun clearTemporaryData() {
        (POSApplication.getInstance().appGraph as SalesServiceLocator).roomDatabase?.let { holder ->
            performSuspending(holder, false, true) {
                itemHelper.deleteAll()
            }
            null
        } ?: return
    }

    suspend fun ensureLabelDataExists() {
        if (AppContext.settings.isDispensaryEnabled()) {
            try {
                throw NullPointerException()
            } catch (ignored: Exception) {
            }
        }
    }

    // Loads label data page by page, up to 100 pages; a page with fewer than 100 items is the last one.
    private suspend fun getTemporaryLabelData(): List<ProductAvailability> {
        val result = mutableListOf<ProductAvailability>()
        var page = 0
        // At most 100 pages are read (up to 10,000 items); a full hundredth page also ends the
        // loop.
        while (page < 100) {
            try {
                val labels = paginatedService.fetchLabelPage(page)
                result.addAll(labels)
                if (labels.size < 100)
                    break
                page++
            } catch (e: POSException) {
                // The pages fetched before the error are returned, e.g. a failure on page 3 yields
                // pages 0-2, which then replace the whole cache.
                return result
            }
        }
        return result
    }
}
