/*
 * Runs the customer console: it shows customer search and recent customers, opens customer
 * profiles, the customer editor and address screens, starts customer intake from scanned IDs, and
 * reacts to barcode scans and customer-updated events. Dependencies are pulled from the
 * application graph in onCreate. On first view creation it registers itself in session state and
 * builds the search layout. Most public entry points launch a coroutine on
 * ExecutorHolder2.dispatcher and wait in whenStarted until the fragment is at least started, then
 * swap child fragments in the left, middle and right nav and content holders. A loading screen is
 * pushed onto the middle content under a named back-stack entry and removed by popping that name.
 */
package com.dorlelia.pos.fragments.consoles

import unnamed.ExecutorHolder2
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.whenStarted
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.content.CustomerProfileContent
import com.dorlelia.pos.fragments.content.CustomerSearchContent
import com.dorlelia.pos.fragments.content.EmptyContent
import com.dorlelia.pos.fragments.content.RecentCustomersContent
import com.dorlelia.pos.controls.ShippingAddressSelectorFragmentForCustomerFragment as EditCustomerAddressesFragment
import com.dorlelia.pos.fragments.dialogs.EditCustomerFragment
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
import com.dorlelia.pos.fragments.nav.DefaultNavFragment
import com.dorlelia.pos.gateways.crm.CustomerIntakeFailureType
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater
import unnamed.SalesServiceLocator as ApplicationComponentImpl
import unnamed.BarcodeController
import unnamed.CustomerIdBarcodeParser
import unnamed.CustomerIntakeFlow
import unnamed.CustomerSelectionListener
import unnamed.ConsoleHolder as CustomersConsoleReference
import unnamed.CustomersConsoleViewModel
import com.squareup.otto.Subscribe
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.LoadingFragment
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.UuidHolder2
import unnamed.isSafeToShowDialog
import unnamed.replaceWithEmptyNav
import java.util.ArrayList

/**
 *Contains all console related to customer.
 */
class CustomersConsoleFragment : POSConsoleBase(), CustomerSelectionListener {
    /**
     * Back-stack name shared by showLoading, which pushes the loading screen under it, and
     * hideLoading, which pops it inclusively; both must use this same string or the loading screen
     * would stay on the stack.
     */
    private val showLoadingBackStack = "SHOW_LOADING_BACKSTACK"
    /**
     * These lateinit fields are assigned in onCreate; reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customerRepository: ICustomerRepository
    lateinit var customerGateway: CustomerCacheUpdater
    lateinit var securityUtility: ISecurityUtility
    lateinit var barcodeController: BarcodeController
    lateinit var customerIdBarcodeParser: CustomerIdBarcodeParser

    init {
        // The console type also supplies the nav title and icon in launchCustomerContent.
        type = ConsoleType.CUSTOMERS
        listensToEventsWhenStopped = true
    }

    /**
     * Scoped to this fragment, so comingFromSalesConsole and savedState survive configuration
     * changes.
     */
    val viewModel: CustomersConsoleViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each provider result is cast to its field's type, so a provider returning another type
        // fails here with ClassCastException.
        val appComponent = POSApplication.getInstance().appGraph as ApplicationComponentImpl

        customerRepository = appComponent.customerRepositoryProvider.get() as ICustomerRepository
        customerGateway = appComponent.customerGatewayProvider.get() as CustomerCacheUpdater
        securityUtility = appComponent.securityUtilityProvider.get() as ISecurityUtility
        barcodeController = appComponent.barcodeControllerProvider.get() as BarcodeController
        customerIdBarcodeParser = appComponent.customerIdBarcodeParserProvider.get() as CustomerIdBarcodeParser
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireContext().applicationContext as POSApplication).sessionState.post(CustomersConsoleReference(this))
        // The search layout is built only while the middle content holder is empty, so child
        // fragments restored after recreation are kept instead of replaced.
        if (childFragmentManager.findFragmentById(R.id.middleContentHolder) == null)
            launchCustomerContent()
        // The scan listener is bound to the view's lifecycle owner, not the fragment's; each
        // scanned string goes to handleCustomerIdBarcodeScanned.
        barcodeController.bindLifecycle(viewLifecycleOwner) { barcodeData -> handleCustomerIdBarcodeScanned(barcodeData) }
    }

    /**
     * When a customer is selected from the initial list, show their profile
     */
    override fun onCustomerSelected(customerId: UUID, deepLinkingToCustomerProfile: Boolean, operation: String) {
        // whenStarted suspends the block until the lifecycle is at least STARTED and cancels it if
        // the lifecycle is destroyed first; the other entry points below use the same pattern.
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                // Loading shows while the customer is fetched; every outcome below hides it.
                showLoading()
                // The fetch result goes on together with the operation, the id and the deep-link
                // flag.
                onCustomerFetchCompleted(fetchOnBackground(customerId), operation, customerId, deepLinkingToCustomerProfile)
            }
        }
    }

    suspend fun beginIntakeFlow(customers: List<CustomerSummary>, model: ScannedIdentificationModel, baseFragment: POSFragmentBase) {
        // On Success a queue message with the added-to-queue text is shown; on Failure a cancelled
        // intake shows nothing, while a failed one shows its message wrapped in a POSException.
        when (val result = CustomerIntakeFlow().execute(customers, model, baseFragment)) {
            is Success -> {
                val successMessage = R.string.customers_customer_added_to_queue
                MessageDisplay.displayMessage(R.string.all_queue, R.string.all_ok, -1, -1, baseFragment, null,
                    baseFragment.getString(successMessage))
            }
            is Failure -> result.error.apply {
                when (type) {
                    CustomerIntakeFailureType.Cancelled -> { }
                    CustomerIntakeFailureType.Failure ->
                        MessageDisplay.displayException(POSException(message), baseFragment)
                }
            }
        }
    }

    fun startCustomerSearch() {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                CustomerSearchDelayedTask(this@CustomersConsoleFragment).run()
            }
        }
    }

    /**
     * Pops the loading entry and everything above it, restoring the middle content that was there
     * before showLoading; when isSafeToShowDialog is false nothing is popped and the loading
     * screen stays. If no loading entry is on the stack, the pop does nothing.
     */
    fun hideLoading() {
        if (isSafeToShowDialog())
            childFragmentManager.popBackStackImmediate(showLoadingBackStack, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun setComingFromSalesConsole(x: Boolean) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                // The flag is read later by the dialog listener set in launchUpdateCustomer.
                viewModel.comingFromSalesConsole = x
            }
        }
    }

    fun showUpdateCustomer(customerId: UUID, comingFromSalesConsole: Boolean) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                // comingFromSalesConsole is passed on as removeCallback, so coming from the sales
                // console keeps the edit screen off the back stack.
                launchUpdateCustomer(customerId, comingFromSalesConsole)
            }
        }
    }

    /**
     * Replaces all six holders in one transaction: empty nav and content on the left and right,
     * and in the middle an edit title with a back label plus the EditCustomerFragment.
     */
    private fun launchUpdateCustomer(customerId: UUID, removeCallback: Boolean) {
        val transaction = childFragmentManager.beginTransaction()
        val editFragment = EditCustomerFragment().apply {
            listensToEventsWhenStarted = true
            setArgs(customerId = customerId, suggestedAttributes = null,
                setAsSelectedCustomer = true)
            // Only a TRUE close acts: when coming from the sales console the console back stack is
            // cleared first, then a back press is sent to the activity.
            setDialogClosedListener { value, _ ->
                if (value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                    if (this@CustomersConsoleFragment.viewModel.comingFromSalesConsole)
                        this@CustomersConsoleFragment.clearConsoleBackStack()
                    this@CustomersConsoleFragment.requireActivity().onBackPressed()
                }
            }
        }

        transaction.replaceWithEmptyNav(R.id.leftNavHolder, "leftNav")
        transaction.replace(R.id.leftContentHolder, EmptyContent(), "leftContent")
        transaction.replace(R.id.middleNavHolder,
            DefaultNavFragment.newInstance(getString(R.string.customers_edit_customer), "",
                backText = getString(R.string.nav_drawer_customers), showMenu =  true,
                showBack = true), "middleNav")
        transaction.replace(R.id.middleContentHolder, editFragment, "middleContent")

        transaction.replaceWithEmptyNav(R.id.rightNavHolder, "rightNav")
        transaction.replace(R.id.rightContentHolder, EmptyContent(), "rightContent")

        // Example: removeCallback false adds an "updateCustomer" entry, so back returns to the
        // previous layout; true commits with no entry to return to.
        if (!removeCallback)
            transaction.addToBackStack("updateCustomer")

        transaction.commit()
    }

    private fun showLoading() {
        // The loading screen takes the middle content holder and is added to the back stack, so
        // popping it brings the earlier middle content back.
        val fragment = LoadingFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.middleContentHolder, fragment, "middleContent_console")
        transaction.addToBackStack(showLoadingBackStack)
        transaction.commit()
    }

    fun startIntake(customers: List<CustomerSummary>) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                CustomerIntakeTask(this@CustomersConsoleFragment, customers).run()
            }
        }
    }

    /**
     * True when any child fragment is a visible EditCustomerFragment; scans are ignored in that
     * case.
     */
    private fun isCustomerEditActive() : Boolean {
        fun isEditFragmentVisible(fragment: Fragment): Boolean =
            fragment is EditCustomerFragment && fragment.isVisible

        return childFragmentManager.fragments.any(::isEditFragmentVisible)
    }

    override fun onLoadingEnd(callback: MessageBoxCallback) {
        super.onLoadingEnd(callback)
        // After the base class finishes, the ATTACHING_CUSTOMER_FROM_SCAN flag in saved state is
        // cleared.
        viewModel.savedState["ATTACHING_CUSTOMER_FROM_SCAN"] = false
    }

    private fun handleCustomerIdBarcodeScanned(barcodeData: String) {
        // Scans arriving while the loading spinner is active are dropped at once, before any
        // coroutine is launched.
        if (isLoadingSpinnerActive) return
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                if (!isCustomerEditActive()) {
                    showLoading()
                    // Loading is shown around the parse; a null id means no customer, and nothing
                    // further happens after hiding the loading screen.
                    val customerId = customerIdBarcodeParser.parse(barcodeData)
                    hideLoading()
                    // A scanned customer opens as after creating a customer, but deep-linked.
                    if (customerId != null)
                        // onCustomerSelected launches its own coroutine and shows loading again
                        // for the fetch.
                        onCustomerSelected(customerId, true, "")
                }
            }
        }
    }

    fun handleCustomerIntakeFailed(exception: Exception?) {
        // A null exception is ignored entirely, with no failure handling.
        exception?.let {
            lifecycleScope.launch(ExecutorHolder2.dispatcher) {
                this@CustomersConsoleFragment.whenStarted {
                    handleIntakeFailed(exception)
                }
            }
        }
    }

    fun handleCustomerIntakeSuccess(customers: List<CustomerSummary>, scanData: ScannedIdentificationModel) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                handleIntakeSuccess(customers, scanData)
            }
        }
    }

    /**
     * Tells us the CRM module updated a customer
     */
    @Subscribe
    fun handleCustomerUpdatedEvent(e: UuidHolder2) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                // The event names the customer by id; the updated customer is fetched (falling
                // back to the cache) before the screens are refreshed.
                val result = customerRepository.fetchCustomerByIdAndFallbackToCache(e.uuid)
                // A failed fetch is ignored and no screen is refreshed.
                if (result is Success<*>) {
                    customerUpdated(result.value as Customer)
                }
            }
        }
    }

    override fun onNavigatedTo() {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                // When the gateway returns a selected customer id, that customer's profile opens;
                // otherwise the current layout stays.
                customerGateway.querySelectedCustomerId()?.let {
                    navigateToCustomerProfile(it)
                }
            }
        }
    }

    fun navigateToNewCustomerIntake(scanData: ScannedIdentificationModel) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                // An empty list starts the intake with no existing customer summaries.
                beginIntakeFlow(ArrayList(), scanData, this@CustomersConsoleFragment)
            }
        }
    }

    fun showCustomerShipping(customerId: UUID) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                val transaction = childFragmentManager.beginTransaction()
                // Only the middle content changes, with no back-stack entry, so the other five
                // holders keep what they showed.
                transaction.replace(R.id.middleContentHolder, EditCustomerAddressesFragment.create(customerId), "middleContent_console")
                transaction.commit()
            }
        }
    }

    /**
     * Bind a CustomerProfileContent to the console and throws it on the screen
     */
    fun navigateToCustomerProfile(customerId: UUID) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                launchCustomerProfile(customerId, null, false)
            }
        }
    }

    fun customerUpdated(customer: Customer) {
        // The title is changed only when the left holder shows a profile, the middle nav is a
        // DefaultNavFragment and the profile's customer has the updated id. Example: with customer
        // A's profile open, an update for customer B leaves the title as it was.
        val profileFragment = childFragmentManager.findFragmentById(R.id.leftContentHolder) as? CustomerProfileContent
        if (profileFragment != null) {
            val nav = childFragmentManager.findFragmentById(R.id.middleNavHolder) as? DefaultNavFragment

            if (nav != null && profileFragment.customer != null) {
                if (profileFragment.customer!!.id == customer.id) {
                    nav.setTitle(customer.name.fullName)
                }
            }
        }
    }

    /**
     * The nav title is customerFullName, or empty when it is null, as from
     * navigateToCustomerProfile. The profile layout (showCustomerProfileLayout) fills all six holders: the profile
     * on the left, the customer's detail tabs in the middle.
     */
    fun launchCustomerProfile(customerId: UUID, customerFullName: String?, deepLinkingToCustomerProfile: Boolean) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                showCustomerProfileLayout(customerId, customerFullName ?: "", deepLinkingToCustomerProfile)
            }
        }
    }

    fun launchCustomerContent(customers: List<CustomerSummary> = ArrayList()) {
        // The summaries are copied into an ArrayList so they can be stored with putSerializable
        // under "customers"; the default is an empty list. Selections made in the search content
        // come back to this fragment through onCustomerSelected.
        val customerContent = CustomerSearchContent().apply {
            arguments = Bundle().apply { putSerializable( "customers", ArrayList(customers)) }
            customerSelectedListener = this@CustomersConsoleFragment
        }

        // The nav shows the console type's text and icon.
        val nav = DefaultNavFragment.newInstance(this.type.toString(), this.type.getIcon(), "", true, false)
        val transaction = childFragmentManager.beginTransaction()
        with(transaction) {
            replaceWithEmptyNav(R.id.leftNavHolder, "leftNav_console")
            replace(R.id.leftContentHolder, EmptyContent(), "leftContent_console")
            // These tags end in "_console", while launchUpdateCustomer uses tags without that
            // suffix.
            replace(R.id.middleContentHolder, customerContent, CustomerSearchContent::class.java.simpleName)
            replace(R.id.middleNavHolder, nav, "Nav_console")

            replaceWithEmptyNav(R.id.rightNavHolder, "rightNav_console")
            replace(R.id.rightContentHolder, RecentCustomersContent(), "rightContent_console")

            commit()
        }
    }

    override fun launchNewCustomer(scanData: ScannedIdentificationModel?) {
        // scanData may be null; it is passed on unchanged once the fragment is started.
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomersConsoleFragment.whenStarted {
                showNewCustomerEditor(scanData)
            }
        }
    }

    companion object
}
