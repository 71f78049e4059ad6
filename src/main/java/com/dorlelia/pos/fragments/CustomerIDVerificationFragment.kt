package com.dorlelia.pos.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.lifecycle.withResumed
import com.dorlelia.pos.R
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.mapToDomain
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AnalyticEvent
import unnamed.CartDialogBinding
import unnamed.CartState
import unnamed.ConfirmDialog
import unnamed.ConsoleNavigationEvent
import unnamed.DialogUtils
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.FragmentDialogUtils
import unnamed.MessageDisplay
import unnamed.OverrideAnalytics
import unnamed.SetCustomerOnCartCommand
import unnamed.SetCustomerRequest
import unnamed.SingleErrorDialog
import unnamed.StringUtils
import net.elrozo.domain.covaresult.SuccessResult

@ConsoleLocation(ConsoleType.CRM, ConsoleType.SALES)
internal class CustomerIDVerificationFragment : POSFragmentBase() {

    var binding: CartDialogBinding? = null

    private lateinit var customers: ArrayList<CustomerSummary>
    private var matchedCustomer: Customer? = null
    private var customer: Customer? = null

    @Inject
    lateinit var customerRepository: ICustomerRepository

    @Inject
    lateinit var settingsRepository: ConsoleNavController

    @Inject
    lateinit var handleSetCustomerOnCurrentCartCommand: SetCustomerOnCartCommand

    companion object {
        const val asAlertDialogFragment = true

        const val cameraRequestKey = "cameraRequestKey"
    }

    override fun onDismissFragment() {
        // Reports FALSE with no data, so the receiver can tell a plain dismissal from a successful
        // attach. Nothing is sent when crmGateway is null.
        crmGateway?.invoke(MessageBoxFragmentBase.MessageBoxClosedValue.FALSE, null)
    }

    override suspend fun onMessageBoxClosed(value: MessageBoxFragmentBase.MessageBoxClosedValue, data: Any?) {
        dismiss()
    }

    /**
     * Order of precedence: an already matched customer, then a pending customer, then the first
     * entry of customers, else an empty form. customers must be initialized before this runs.
     */
    override suspend fun afterViewCreated() {
        if (matchedCustomer != null) {
            setupUI(matchedCustomer)
        } else if (customer != null) {
            setupUI(customer)
        } else if (customers.any()) {
            loadCustomerFromList()
        } else {
            setupWithoutCustomer()
        }
    }

    private suspend fun loadCustomerFromList() {
        // Only the first summary is used. The caller reaches this only when the list is non-empty.
        val currentCustomer = customers[0].id
        when (val customerByIdResult = customerRepository.fetchCustomerByIdAndFallbackToCache(currentCustomer)) {
            is SuccessResult -> {
                matchedCustomer = customerByIdResult.value
                setupUI(matchedCustomer!!)
            }
            is ErrorResult -> {
                // On failure the error dialog's callback closes this fragment. The early return
                // leaves the progress bar showing until then.
                MessageDisplay.displayErrorText(StringUtils.getString(R.string.customers_sorry_we_are_having_trouble_getting_the_customer_please_try_again_if_the_issue_persists_please_contact_support), this) { _, _ -> dismiss() }
                return
            }
        }
        binding!!.progressBar.visibility = View.GONE
    }

    private suspend fun setupWithoutCustomer() {
        setupUI(null)
        binding!!.progressBar.visibility = View.GONE
    }

    private suspend fun setupUI(customer: Customer?) {
    }

    private suspend fun attachCustomerOnCreate() {
        // Replaces any customer already on the cart without asking.
        customer?.let { attachToCurrentV2Sale(it, overrideExisting = true) }
    }

    suspend fun attachToCurrentV2Sale(customer: Customer, overrideExisting: Boolean) {
        // The customer stays held if the attach fails, so it can still be shown and retried. It is
        // cleared only on success.
        this.customer = customer // Set customer

        val request = SetCustomerRequest(customer.mapToDomain(), overrideExisting)
        when (val attachResult = handleSetCustomerOnCurrentCartCommand.handle(request)) {
            is ErrorResult -> when (attachResult.value) {
                CartState.LoadedCartState -> {
                    val singleErrorTitle = requireContext().getString(R.string.sales_cart_is_in_an_invalid_state)
                    val confirmDialog = SingleErrorDialog.newInstance(title = singleErrorTitle, message = null)
                    DialogUtils.showDialog(childFragmentManager, SingleErrorDialog::class.java, confirmDialog, childFragmentManager)
                }
                CartState.EmptyCartState -> {
                    val confirmDialog = ConfirmDialog.newInstance(
                            title = getString(R.string.all_customer_has_been_attached),
                            message = getString(R.string.this_sale_already_has_a_customer_attached_do_you_want_to_replace_the_customer))
                    FragmentDialogUtils.showDialog(childFragmentManager, ConfirmDialog::class.java, confirmDialog, childFragmentManager)
                }
                CartState.AlpineIqRewardPresent -> {
                    val singleErrorTitle = getString(R.string.sales_all_remove_alpineiq_loyalty_discounts)
                    val singleErrorMessage = getString(R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_cart_before_deleting_this_cart)
                    val confirmDialog = SingleErrorDialog.newInstance(title = singleErrorTitle, message = singleErrorMessage)
                    DialogUtils.showDialog(childFragmentManager, SingleErrorDialog::class.java, confirmDialog, childFragmentManager)
                }
            }
            is SuccessResult -> {
                this.customer = null // Clear customer

                Analytics.getInstance().log(AnalyticEvent(AnalyticEventName.AddCustomerToSaleFromScan))
                OverrideAnalytics.logCustomerAddedToCart("Intake")

                // With no current console or no console type, this only dismisses. Navigation to
                // SALES is requested only from another console.
                settingsRepository.currentConsole?.type?.let { consoleType ->
                    if (consoleType != ConsoleType.SALES) {
                        // The callback and dismissal wait until the fragment is resumed, so they
                        // do not run while it is stopped.
                        withResumed {
                            crmGateway?.invoke(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, ConsoleNavigationEvent(ConsoleType.SALES, true, false))
                            dismiss()
                        }
                    } else {
                        dismiss()
                    }
                } ?: dismiss()
            }
        }

        // Runs after both success and error, so the button is usable again either way.
        binding!!.secondaryButton.isEnabled = true
    }

    fun handleValidateCustomerIdsResult(shouldNavigateToCustomerProfile: Boolean) {
        lifecycleScope.launch {
            // Waits for RESUMED before touching the binding. Both buttons are re-enabled whether
            // or not the retry click is triggered.
            whenResumed {
                if (shouldNavigateToCustomerProfile) {
                    binding!!.retryButton.performClick()
                }
                binding!!.primaryButton.isEnabled = true
                binding!!.secondaryButton.isEnabled = true
            }
        }
    }
}
