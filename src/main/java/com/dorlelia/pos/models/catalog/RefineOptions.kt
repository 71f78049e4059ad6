/*
 * Lists the fields a catalog search can be refined by, each with a localized label from toString
 * and a suspending getOptions. SortBy builds a fixed list of three options with ids 0 to 2.
 * Manufacturer and Supplier read theirs from a product cache obtained through the application's
 * service graph.
 */
package com.dorlelia.pos.models.catalog

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.productlibrary.Option
import unnamed.SalesServiceLocator

enum class RefineOptions {
    SortBy {
        override fun toString(): String = POSApplication.getInstance().applicationContext.getString(R.string.all_sort_by)
        override suspend fun getOptions(): List<Option> = mutableListOf<Option>().apply {
            add(Option(0, "Name"))
            add(Option(1, "Price"))
            add(Option(2, "Stock"))
        }
    },
    Manufacturer {
        override fun toString(): String = POSApplication.getInstance().applicationContext.getString(R.string.product_manufacturer)
        // The cast requires appGraph to be a SalesServiceLocator, or a ClassCastException is
        // thrown; createRoomProductCache is called on every request.
        override suspend fun getOptions(): List<Option> =
            (POSApplication.getInstance().appGraph as SalesServiceLocator).createRoomProductCache().getManufacturers()
    },
    Supplier {
        override fun toString() = POSApplication.getInstance().applicationContext.getString(R.string.product_supplier)
        override suspend fun getOptions(): List<Option> =
            (POSApplication.getInstance().appGraph as SalesServiceLocator).createRoomProductCache().getSuppliers()
    };

    /** The options of this refine: each an id the search filters by and the name shown. */
    abstract suspend fun getOptions(): List<Any>
}
