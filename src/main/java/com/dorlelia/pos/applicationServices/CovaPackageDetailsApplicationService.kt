/*
 * Looks up label data for each package id, one at a time, through the app's label service, then
 * writes the results with a packageId in one batch to the label cache repository. The write is
 * skipped if the repository provider gives null.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.cache.DispensaryLabelData
import unnamed.SalesServiceLocator as AppComponent
import unnamed.PackageLabelApplicationService

class CovaPackageDetailsApplicationService() {

    suspend fun updateCacheIfLabelsDontExist(packageIds: List<String>) {

        // Blank ids are dropped first, so the service is never called for them.
        val labels = packageIds.filter { packageId ->
            !packageId.isBlank()
        }.map { packageId ->
            getDispensaryLabelDataForPackage(packageId)
        }.filter {
            // Any label with a blank packageId is discarded, so only identifiable labels are
            // inserted into the cache.
            !it.packageId.isBlank()
        }

        (POSApplication.getInstance().appGraph as AppComponent).labelCacheRepository.get()?.insertLabels(labels)
    }

    /** The package's label data from the label service, which reads its cache before the backend; none gives an empty label. */
    private suspend fun getDispensaryLabelDataForPackage(packageId: String): DispensaryLabelData =
        ((POSApplication.getInstance().appGraph as AppComponent).dispensaryLabelServiceProvider.get() as PackageLabelApplicationService)
            .fetchLabelDataForPackage(packageId) ?: DispensaryLabelData()
}
