/*
 * Reacts to the result of a customer lookup on the customers console. On success there are two
 * paths: while the view model is choosing a cart customer, a SetCustomerRequest goes to a cart
 * sync service built from the app graph; otherwise the customer's profile opens. A successful
 * lookup marks the customer viewed on both paths, even when the cart update fails. Each path calls
 * hideLoading so the loading indicator is dismissed whatever the outcome.
 */
package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.getSummary
import com.dorlelia.pos.models.customer.mapToDomain
import com.dorlelia.pos.viewmodels.RecentCustomerCache
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.MessageDisplay
import unnamed.MiscUtils
import unnamed.NonInstantiableBase
import net.elrozo.domain.covaresult.CovaResult
import unnamed.OverrideAnalytics
import unnamed.SalesServiceLocator
import unnamed.SetCustomerRequest
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.CovaResult.Success
import java.util.UUID

internal suspend fun CustomersConsoleFragment.onCustomerFetchCompleted(
    customerResult: CovaResult<Customer, Unit>,
    operation: String?,
    customerId: UUID,
    deepLinkingToCustomerProfile: Boolean
) {
    when (customerResult) {
        is Success -> {
            // The value is cast to Customer, so a Success carrying any other type throws here.
            val customer = customerResult.value as Customer

            if (viewModel.isSelectingCartCustomer) {
                val command = SetCustomerRequest(customer.mapToDomain(), true)

                // The app graph must implement SalesServiceLocator or this cast throws; a new
                // handler is created for each selection.
                val handler =
                    (POSApplication.getInstance().getAppGraph() as SalesServiceLocator).createCartSyncService()
                val result = handler.handle(command)

                when (result) {
                    is Success -> {
                        OverrideAnalytics.logCustomerAddedToCart(operation)
                        // The id is recorded only after the cart accepted the customer, so failed
                        // attempts never reach the recent list.
                        RecentCustomerCache.addRecentCustomerId(customerId)
                        hideLoading()
                        // The flag is read again after handle returns, and it is cleared on the
                        // next line, so the back stack is cleared only for a selection that is
                        // still in progress.
                        if (viewModel.isSelectingCartCustomer) {
                            clearConsoleBackStack()
                        }
                        viewModel.isSelectingCartCustomer = false
                        requireActivity().onBackPressed()
                    }
                    is Failure -> {
                        // On failure the flag stays true and the console stays open, so the user
                        // can pick a customer again.
                        val errorMessage = getString(R.string.checkout_set_customer_failed)

                        val dialog =
                            SingleErrorDialog.newInstance(errorMessage, null)
                        hideLoading()
                        MiscUtils.showDialogFragment(
                            childFragmentManager,
                            SingleErrorDialog::class.java,
                            dialog,
                            childFragmentManager
                        )
                    }
                }
            } else {
                // Outside cart selection the customer is only viewed: the summary supplies the
                // full name used as the profile title.
                hideLoading()
                val customerViewModel = getSummary(customer)
                launchCustomerProfile(customerId, customerViewModel.fullName, deepLinkingToCustomerProfile)
            }
            // Runs after either branch, including a failed cart update, but never when the lookup
            // itself failed.
            customerGateway.markCustomerViewed(customer.id, false)
        }

        is Failure -> {
            // A failed lookup leaves the layout unchanged and shows the not-found message against
            // `current`.
            hideLoading()
            MessageDisplay.displayErrorText(
                getString(R.string.customers_not_found_on_fetch),
                current, null
            )
        }
    }
}
