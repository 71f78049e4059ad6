/*
 * Caches two products whose vendor ids are 1 and 11, then searches the Room product cache with a
 * vendor refine of "1" and expects only the first product back.
 */
package com.dorlelia.pos.persistence.room.caching.products

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.catalog.Category
import com.dorlelia.pos.testing.awaiting
import com.dorlelia.pos.testing.cacheProduct
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SalesServiceLocator

@RunWith(RobolectricTestRunner::class)
class RoomProductCacheTest {
    @Test
    fun aSupplierRefineListsOnlyThatSuppliersProducts() {
        cacheProduct(UUID(0, 1), "G-1", "Gummies of supplier 1", "5.00", more = ""","Vendors":[{"Id":1,"Name":"One"}]""")
        // Vendor 11 shares its leading digit with vendor 1, so leaving it out shows the refine
        // matches whole ids.
        cacheProduct(UUID(0, 11), "G-11", "Gummies of supplier 11", "5.00", more = ""","Vendors":[{"Id":11,"Name":"Eleven"}]""")
        val cache = (POSApplication.getInstance().appGraph as SalesServiceLocator).roomProductCache()

        val found = awaiting {
            // HideOutOfStock "false" keeps products without stock in the results, so only the
            // vendor refine can drop one.
            cache.searchForProducts(mapOf(ProductSearchParameterKey.VendorIds to "1", ProductSearchParameterKey.HideOutOfStock to "false"), 1, false, Category())
        }

        assertEquals(listOf("Gummies of supplier 1"), found.Items.map { it.name })
    }
}
