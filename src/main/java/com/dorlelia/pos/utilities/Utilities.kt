/*
 * Reads a product's available stock in base units from the product cache. For batch-tracked
 * products with a package given, it returns that package's quantity; otherwise it returns the
 * product's total stock. A failed lookup or an unmatched package is logged and gives 0.
 */
package com.dorlelia.pos.utilities

import com.dorlelia.pos.models.productlibrary.ProductPackage
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import java.util.UUID
import com.google.gson.Gson
import com.dorlelia.pos.checkout.calculator.getProductDetails
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache as ProductLibrary
import unnamed.AppUtils

class Utilities {

    suspend fun getAvailableQuantityFromCache(nzProductLibrary: ProductLibrary,
                                              slUnit: UUID?,
                                              package_: ProductPackage?,
                                              sbProductId: StringBuilder): Long {

        val nzProductDetails: IProductDetails
        try {
            // A null slUnit makes !! throw, and the catch below turns that into a 0 result like
            // any other lookup failure.
            nzProductDetails = nzProductLibrary.getProductDetails(slUnit!!)
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.LOG.error("Failed to get product details [$slUnit] [${ex.message}]")
            return 0L
        }

        return if (nzProductDetails.isBatchTracked) {
            if(package_!=null) {
                for (lstxPackage in nzProductDetails.availablePackageIds) {
                    // Packages are matched with equals, and the first match wins.
                    if (lstxPackage == package_) {
                        // sbProductId is an output: it is cleared and refilled only on a match, so
                        // it is left unchanged when no package matches.
                        sbProductId.delete(0, sbProductId.length)
                        sbProductId.append("  package [" + Gson().toJson(lstxPackage) + "]")
                        // A null package quantity counts as 0.
                        return lstxPackage.quantityInBaseUnits ?: 0L
                    }
                }

                val xh = Gson()
                AppUtils.LOG.error("Failed to find package [" + xh.toJson(package_) + "] in [" + xh.toJson(nzProductDetails.availablePackageIds) + "]")
                0L
            } else
                nzProductDetails.quantityInStockInBaseUnits
        } else {
            // A product that is not batch-tracked returns total stock even when a package is
            // given.
            nzProductDetails.quantityInStockInBaseUnits
        }
    }

}
