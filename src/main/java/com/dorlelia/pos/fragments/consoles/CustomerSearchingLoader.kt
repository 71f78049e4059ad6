/*
 * Starts the fragment's loading state, labelled with the localized customer-searching string
 * resource.
 */
package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.R

/**
 * Shows the customer-searching loader.
 */
internal suspend fun CustomersConsoleFragment.showSearchingLoader() {
    onLoadingStart(getString(R.string.customer_searching_for_customer))
}
