/*
 * Defers showing customer search results to a later pass of the calling thread's looper, flagging
 * cart-customer selection only if the fragment is still attached.
 */
package com.dorlelia.pos.fragments.consoles

import android.os.Handler
import unnamed.PopupFragmentManager

// Posts the search result display to the handler's looper
internal class CustomerSearchDelayedTask(private val fragment: CustomersConsoleFragment) {
    fun run() {
        // The no-argument Handler uses the calling thread's looper, so run must be called on a
        // thread that has one.
        Handler().post {
            if (PopupFragmentManager.isFragmentAttached(fragment.current)) {
                fragment.viewModel.isSelectingCartCustomer = true
                fragment.launchCustomerContent()
            }
        }
    }
}
