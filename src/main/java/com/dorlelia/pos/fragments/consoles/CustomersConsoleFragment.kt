package com.dorlelia.pos.fragments.consoles

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.dorlelia.pos.R
import com.dorlelia.pos.controls.ShippingAddressSelectorFragmentForCustomerFragment
import com.dorlelia.pos.models.customer.summary
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MessageDisplay

class CustomersConsoleFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every scan in this console gets the wrong-barcode prompt.
        barcodeScanListener = object : BarcodeScanListener {
            override fun didScanBarcode(barcode: String) {
                lifecycleScope.launch {
                    MessageDisplay.displayOkMessage(R.string.customers_the_scanner_picked_the_wrong_barcode, null,
                        getString(R.string.customers_please_try_again_try_covering_the_wrong_barcode_or_scan_closer))
                }
            }
        }
    }

    fun onNavigatedTo() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Fresh customer content starts only on an empty child back stack, so returning to
                // this console keeps any screen already pushed.
                if (childFragmentManager.backStackEntryCount == 0) {
                    viewModel.clearOutCustomerIfComingFromSalesConsole(false)
                    launchCustomerContent()
                }
            }
        }
    }

    fun setComingFromSalesConsole(x: Boolean) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                viewModel.clearOutCustomerIfComingFromSalesConsole(x)
            }
        }
    }

    fun showCustomerShipping(customerId: UUID) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val trans = childFragmentManager.beginTransaction()
                val frag = ShippingAddressSelectorFragmentForCustomerFragment()
                frag.setArgs(customerId, null)
                frag.usedInScrollView = false
                trans.replace(R.id.leftContentHolder, frag, "leftContent")
                // The back-stack entry lets Back restore the previous left content, and it makes
                // onNavigatedTo see a non-empty stack.
                trans.addToBackStack("CustomerShippingAddresses")
                trans.commit()
            }
        }
    }

    fun showUpdateCustomer(customerId: UUID, comingFromSalesConsole: Boolean) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                if (comingFromSalesConsole) {
                    // Arriving from the sales console clears this console's pushed screens before
                    // the new one opens.
                    clearConsoleBackStack()
                }

                // The update permission wins over view-only. With neither permission, this call
                // shows nothing.
                if (securityUtility.canUpdateCustomer) {
                    launchUpdateCustomer(customerId, comingFromSalesConsole)
                } else if (securityUtility.canViewCustomerProfile) {
                    lifecycleScope.launch {
                        customerGateway.repository.getCustomerObjectFromLocalCache(customerId).summary.apply {
                            launchCustomerProfile(customerId, this.fullName, comingFromSalesConsole)
                        }
                    }
                }
            }
        }
    }

    fun onCustomerSelected(customerId: UUID, operation: String, deepLinkingToCustomerProfile: Boolean) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                showLoading()
                val customerResult = if (viewModel.comingFromSalesConsole) {
                    withContext(Dispatchers.IO) { customerResultFallback(customerId) }
                } else {
                    withContext(Dispatchers.IO) { customerRepository.getCustomerByIdFromCacheAndFallbackToFetch(customerId) }
                }
                // The fetch runs on IO, but the UI step waits here until the fragment is resumed
                // and is dropped if the lifecycle is destroyed first, so no screen is pushed while
                // the fragment is stopped.
                whenResumed {
                    customerSelectedUi(customerResult, operation, customerId, deepLinkingToCustomerProfile)
                }
            }
        }
    }
}
