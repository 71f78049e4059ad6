package com.dorlelia.pos.cache.cacheitems

import androidx.room.util.performSuspending
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.FeatureToggle
import com.dorlelia.pos.models.cache.DispensaryLabelData
import com.dorlelia.pos.utilities.ISecurityUtility.FeatureToggles
import java.util.Hashtable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContext
import unnamed.PackageLabelApplicationService
import unnamed.SalesServiceLocator

/**
 * The label cache item's load at sign-in, with the company's dispensary toggle on: the label pages come from the
 * label service (a stand-in here, whose first page is full and whose second fails) and replace the cached labels.
 */
@RunWith(RobolectricTestRunner::class)
class DispensaryLabelDataCacheItemTest {

    private fun labels(prefix: String, count: Int) = ArrayList((0 until count).map { DispensaryLabelData(Id = "$prefix$it", packageId = "$prefix$it") })

    @Test
    fun aLabelPageThatFailsKeepsTheCachedLabels() = runBlocking {
        // The load under test is expected to run only with the company's dispensary toggle on.
        AppContext.companyHolder.featureToggles = Hashtable(mapOf(FeatureToggles.Dispensary to FeatureToggle().apply { Toggle = true }))
        val repository = (POSApplication.getInstance().appGraph as SalesServiceLocator).labelCacheRepository.get()
        repository.insertLabels(labels("old-", 150))
        val item = DispensaryLabelDataCacheItem()
        val pages = object : PackageLabelApplicationService {
            override suspend fun fetchLabelDataForPackage(id: String): DispensaryLabelData? = null
            // The first call (argument 0) returns 100 new labels; any later call throws, so the
            // load fails after one full page.
            override suspend fun fetchLabelPage(pageSize: Int): ArrayList<DispensaryLabelData> =
                if (pageSize == 0) labels("new-", 100) else throw POSException("The service did not answer")
            override suspend fun syncLabelData(packageNumber: String): DispensaryLabelData? = null
        }
        // The service is set on the private field by reflection, which must happen before
        // initialize() reads it.
        DispensaryLabelDataCacheItem::class.java.getDeclaredField("paginatedService").apply { isAccessible = true }.set(item, pages)

        item.initialize()

        // Only the "old-" rows are counted, so any new labels written do not change the result.
        val cached = performSuspending(repository.dao.db, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM `DispensaryLabelData` WHERE Id LIKE 'old-%'").use { it.step(); it.getLong(0) }
        }
        assertEquals(150L, cached)
    }
}
