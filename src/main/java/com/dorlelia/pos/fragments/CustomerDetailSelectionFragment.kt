/*
 * Shows one customer's details as four tabs (sales history, attachments, loyalty history,
 * caregiver). Each tab is a radio button that puts its child fragment into a single frame layout.
 * onCreate reads the customer id from the arguments and gets a customer repository, and
 * onViewCreated binds the controls and observes that customer's data. Every tab switch goes
 * through showFragment, which replaces the frame content and pushes a child back-stack entry, and
 * onResume re-checks the button of whichever child is showing. An event-bus subscription reloads
 * the customer when an update event arrives.
 */
package com.dorlelia.pos.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.content.CustomerProfileSummaryList
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import java.util.UUID
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AnalyticEvent
import unnamed.CustomerDataObserver
import unnamed.CustomerRefreshObserver
import com.squareup.otto.Subscribe
import unnamed.ExecutorHolder2
import unnamed.DisplayInvoiceEvent as InvoiceSelectedEvent
import unnamed.InvoiceSummary
import unnamed.SalesServiceLocator
import unnamed.ScannerCallbackBase
import unnamed.UuidHolder2

class CustomerDetailSelectionFragment : POSFragmentBase() {

    /**
     * Read from the arguments in onCreate and handed to every child fragment; onViewCreated
     * requires it to be non-null.
     */
    var customerId: UUID? = null
    var salesHistoryRadioButton: RadioButton? = null
    var attachmentsRadioButton: RadioButton? = null
    var loyaltyHistoryRadioButton: RadioButton? = null
    var caregiverRadioButton: RadioButton? = null
    var customerDetailContentLayout: FrameLayout? = null
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var customerRepo: ICustomerRepository
    /**
     * Set only through updateCustomer. refreshTabs dereferences it with !!, while sales-history
     * creation falls back to an empty merged-id list when it is null.
     */
    var customer: Customer? = null
    /**
     * The sales list instance that has already been given a SelectionChangedListener, so that
     * reusing the same instance does not add a second listener.
     */
    private var salesListenerTarget: CustomerProfileSummaryList? = null

    init {
        listensToEventsWhenStopped = true
    }

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        val salesGraph = POSApplication.getInstance().getAppGraph() as SalesServiceLocator
        customerRepo = salesGraph.customerRepositoryProvider.get()
        // Uses the same key that setArgs writes. requireArguments throws if no bundle was set, and
        // a bundle without the key yields null.
        customerId = requireArguments().getSerializable(CUSTOMER_ARGUMENT_KEY) as UUID?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.customer_detail_selection, container, false)

    override fun onResume() {
        super.onResume()
        // After a back-stack pop the checked button can disagree with the fragment actually in the
        // frame, so the current child decides which button is checked.
        resetRadioButtons(childFragmentManager.findFragmentById(R.id.customer_detail_content_frame_layout))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findControls(view)
        // Throws here if the fragment was created without a customer id.
        val profileData = customerRepo.getCustomerById(customerId!!)
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, not
        // when the fragment is.
        profileData.observe(viewLifecycleOwner, CustomerDataObserver(this, profileData, 2.toByte()))
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to this fragment. It turns
     * a pick in the sales list into an invoice-display event on the session-state bus.
     */
    class SelectionChangedListener : ScannerCallbackBase(), unnamed.SelectionChangedListener {
        /** The invoice list's pick, handled as [onSelectionChanged]. */
        override fun selectionChanged(pm: InvoiceSummary?) = onSelectionChanged(pm)

        override fun onSelectionChanged(obj: Any?) {
            // A null argument or any type other than InvoiceSummary makes this cast throw.
            val summary = obj as InvoiceSummary
            POSApplication.getInstance().getSessionState().post(InvoiceSelectedEvent(summary, false))
        }
    }

    private fun findControls(view: View) {
        salesHistoryRadioButton = view.findViewById<View>(R.id.sales_history_radio_button)
                as RadioButton?
        attachmentsRadioButton = view.findViewById<View>(R.id.attachments_radio_button)
                as RadioButton?
        loyaltyHistoryRadioButton = view.findViewById<View>(R.id.loyalty_history_radio_button)
                as RadioButton?
        caregiverRadioButton = view.findViewById<View>(R.id.caregiver_radio_button)
                as RadioButton?
        customerDetailContentLayout = view.findViewById<View>(R.id.customer_detail_content_frame_layout) as FrameLayout?
    }

    /**
     * Unlike the other tabs, this always builds a new instance instead of reusing one found by
     * tag.
     */
    private fun setFragmentToAttachments() {
        val id = customerId
        val arguments = Bundle().apply {
            putSerializable("CUSTOMERID", id)
        }
        val customerAtfrag = CustomerAttachmentsFragment()
        customerAtfrag.arguments = arguments
        showFragment(customerAtfrag, "CUSTOMER_ATTACHMENTS")
    }

    private fun setFragmentToCaregiver() {
        // Reuses a child already registered under this tag, so the arguments bundle is only built
        // the first time.
        var customerCgFrag = childFragmentManager.findFragmentByTag("CUSTOMER_CAREGIVER") as CustomerCareGiverFragment?
        if (customerCgFrag == null) {
            val customerId = customerId
            val arguments = Bundle().apply {
                putSerializable("customerId", customerId)
            }
            customerCgFrag = CustomerCareGiverFragment()
            customerCgFrag.arguments = arguments
        }
        showFragment(customerCgFrag, "CUSTOMER_CAREGIVER")
    }

    private fun setFragmentToLoyaltyHistory() {
        var customerLoyaltyFrag = childFragmentManager.findFragmentByTag("LOYALTY_HISTORY") as CustomerLoyaltyHistoryFragment?
        if (customerLoyaltyFrag == null) {
            val customerId = customerId
            val arguments = Bundle().apply {
                putSerializable("CUSTOMERID", customerId)
            }
            customerLoyaltyFrag = CustomerLoyaltyHistoryFragment()
            customerLoyaltyFrag.arguments = arguments
            // Set only on a newly built instance; a reused one keeps whatever flag it already had.
            customerLoyaltyFrag.listensToEventsWhenStopped = true
        }
        showFragment(customerLoyaltyFrag, "LOYALTY_HISTORY")
    }

    private fun setFragmentToSalesHistory() {
        var customerSummaryListFragment = childFragmentManager.findFragmentByTag("CUSTOMER_SALES_HISTORY")
                as CustomerProfileSummaryList?
        if (customerSummaryListFragment == null) {
            val customerId = customerId
            // Captured when the list is created, so a reused instance keeps the merged ids from
            // that time.
            val mergedIds = customer?.mergedCustomerIds ?: emptyList()
            val args = Bundle().apply {
                putSerializable("customerID", customerId)
            }
            customerSummaryListFragment = CustomerProfileSummaryList()
            customerSummaryListFragment.arguments = args
            customerSummaryListFragment.mergedCustomerIds = mergedIds
        }
        // Identity comparison, so a newly built list (for example after the old one was destroyed)
        // gets its own listener.
        if (customerSummaryListFragment !== salesListenerTarget) {
            customerSummaryListFragment.addSelectionChangedListener(SelectionChangedListener())
            salesListenerTarget = customerSummaryListFragment
        }
        showFragment(customerSummaryListFragment, "CUSTOMER_SALES_HISTORY")
    }

    /**
     * Each call adds a back-stack entry named by the tag, so Back steps through earlier tabs. The
     * commit is asynchronous, so the new child is not in the frame until the transaction runs.
     */
    private fun showFragment(fragment: POSFragmentBase, tag: String) {
        val cftx = childFragmentManager.beginTransaction()
        cftx.replace(R.id.customer_detail_content_frame_layout, fragment, tag)
        cftx.addToBackStack(tag)
        cftx.commit()
    }

    fun updateCustomer(customer: Customer?) {
        this.customer = customer
    }

    /**
     * Each handler acts only when its button ends up checked. It must run after findControls,
     * because the safe calls silently skip any button that is still null.
     */
    fun addListeners() {
        salesHistoryRadioButton?.setOnClickListener {
            if (salesHistoryRadioButton!!.isChecked) {
                setFragmentToSalesHistory()
            }
        }
        attachmentsRadioButton?.setOnClickListener {
            if (attachmentsRadioButton!!.isChecked) {
                Analytics.getInstance()
                    .recordEvent(AnalyticEvent(AnalyticEventName.CustomerAttachmentsSelected))
                setFragmentToAttachments()
            }
        }
        loyaltyHistoryRadioButton?.setOnClickListener {
            if (loyaltyHistoryRadioButton!!.isChecked) {
                setFragmentToLoyaltyHistory()
            }
        }
        caregiverRadioButton?.setOnClickListener {
            if (caregiverRadioButton!!.isChecked) {
                setFragmentToCaregiver()
            }
        }
    }

    fun refreshTabs() {
        // The values 0 and 8 are View.VISIBLE and View.GONE; the loyalty tab is shown only when
        // the security utility reports loyalty as enabled.
        loyaltyHistoryRadioButton?.setVisibility(
            if ((POSApplication.getInstance().getAppGraph() as SalesServiceLocator)
                    .getSecurityUtility().isLoyaltyEnabled()) 0 else 8
        )
        // Reshows the checked tab so it picks up the current data. All four buttons and the
        // customer must be non-null here, or the !! dereferences throw.
        if (salesHistoryRadioButton!!.isChecked) setFragmentToSalesHistory()
        if (attachmentsRadioButton!!.isChecked) setFragmentToAttachments()
        if (loyaltyHistoryRadioButton!!.isChecked) setFragmentToLoyaltyHistory()
        val isMedPatient = customer!!.medicalData.isMedPatient
        // The caregiver tab is visible only for customers whose medical data marks them as a
        // medical patient.
        caregiverRadioButton!!.visibility = if (isMedPatient) 0 else 8
        if (caregiverRadioButton!!.isChecked) setFragmentToCaregiver()
    }

    /**
     * A fragment that matches none of the types, including null when the frame is empty, leaves
     * every button unchanged.
     */
    fun resetRadioButtons(fragment: Fragment?) {
        when (fragment) {
            is CustomerProfileSummaryList -> salesHistoryRadioButton!!.isChecked = true
            is CustomerAttachmentsFragment -> attachmentsRadioButton!!.isChecked = true
            is CustomerLoyaltyHistoryFragment -> loyaltyHistoryRadioButton!!.isChecked = true
            is CustomerCareGiverFragment -> caregiverRadioButton!!.isChecked = true
        }
    }

    @Subscribe
    fun handleCustomerUpdatedEvent(event: UuidHolder2) {
        // whenStarted suspends the block until the fragment is at least started, so an event
        // received while it is stopped is only handled after it starts again.
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            // Reload the customer once the lifecycle has reached the required state
            this@CustomerDetailSelectionFragment.whenStarted {
                val graph = POSApplication.getInstance().getAppGraph() as SalesServiceLocator
                val gateway = graph.getCustomerGateway()
                val ld = gateway.repository.getCustomerById(event.uuid, false)
                // Observes with the fragment itself as owner, so this observation outlives view
                // recreation until the fragment is destroyed.
                ld.observe(
                    this@CustomerDetailSelectionFragment,
                    CustomerRefreshObserver(event, this@CustomerDetailSelectionFragment, ld, 0)
                )
            }
        }
    }

    /**
     * Replaces the whole arguments bundle. It must be called before the fragment is created for
     * onCreate to see the id.
     */
    fun setArgs(customerId: UUID?) {
        this.arguments = Bundle().apply {
            putSerializable("CUSTOMERID", customerId)
        }
    }

    companion object {
        private const val CUSTOMER_ARGUMENT_KEY = "CUSTOMERID"
    }
}
