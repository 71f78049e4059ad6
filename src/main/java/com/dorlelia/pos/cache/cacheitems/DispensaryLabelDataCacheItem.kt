package com.dorlelia.pos.cache.cacheitems

import androidx.room.withTransaction
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.cache.DispensaryLabelData
import com.dorlelia.pos.persistence.room.POSRoomDatabase
import unnamed.AppContext
import unnamed.CacheItem
import com.dorlelia.pos.applicationServices.DispensaryApplicationService
import unnamed.PackageLabelApplicationService
import unnamed.PackageLabelRepositoryImpl
import unnamed.SalesServiceLocator

class DispensaryLabelDataCacheItem: CacheItem() {
    /**
     * The services are resolved when the item is constructed, so appGraph must already be a
     * SalesServiceLocator here.
     */
    private var dataService: DispensaryApplicationService =
        (POSApplication.getInstance().appGraph as SalesServiceLocator).dispensaryApplicationService

    private val paginatedService: PackageLabelApplicationService =
        (POSApplication.getInstance().appGraph as SalesServiceLocator).labelService

    private val itemHelper: PackageLabelRepositoryImpl =
        (POSApplication.getInstance().appGraph as SalesServiceLocator).labelCacheRepository.get()

    private val roomDatabase: POSRoomDatabase = (POSApplication.getInstance().appGraph as SalesServiceLocator).roomDatabase

    override suspend fun initialize() {
        try {
            if (AppContext.settings.isDispensaryEnabled()) {
                val temporaryList = getTemporaryLabelData()
                // An empty fetch, including a failure on any page, leaves the existing cache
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

    private suspend fun moveTemporaryDataToCache(temporaryData: List<DispensaryLabelData>) {
        // Delete and re-save share one transaction, so a failure part way rolls back and keeps the
        // previous cache.
        roomDatabase.withTransaction {
            itemHelper.deleteAll()
            itemHelper.insertLabels(temporaryData)
        }
    }

    private suspend fun clearTemporaryData() {
        (POSApplication.getInstance().appGraph as SalesServiceLocator).roomDatabase?.let { holder ->
            // deleteAll writes in its own transaction on the database.
            itemHelper.deleteAll()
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
    private suspend fun getTemporaryLabelData(): List<DispensaryLabelData> {
        val result = mutableListOf<DispensaryLabelData>()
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
                // A failure on any page returns nothing, so the existing cache is kept, not replaced
                // by the pages fetched before the error.
                return emptyList()
            }
        }
        return result
    }
}
