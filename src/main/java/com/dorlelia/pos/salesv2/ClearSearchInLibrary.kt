/*
 * Clears the product library's search when it is the primary fragment of the left nav host, and
 * otherwise does nothing.
 */
package com.dorlelia.pos.salesv2

import androidx.navigation.fragment.NavHostFragment
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.sales.ProductLibraryContent

fun SalesConsoleContentV2.clearSearchInLibrary() {
    (childFragmentManager.findFragmentById(R.id.sales_left_nav_container) as? NavHostFragment)
        ?.childFragmentManager
        ?.primaryNavigationFragment
        .let { it as? ProductLibraryContent }
        ?.clearSearch()
}
