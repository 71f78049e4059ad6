/*
 * Shows a customer's attached documents in a list and lets the user add one by capturing a
 * document. onCreate reads the customer ID from saved state or arguments. onViewCreated then
 * observes that customer from the repository, and each accepted emission stores it, redraws the
 * list, wires the add button and applies the permission check. Tapping add logs an analytic event
 * and runs the capture in a coroutine, with the spinner shown while it runs; it then either
 * refreshes with the returned customer or shows the error. The binding exists only between
 * onCreateView and onDestroyView, so any method that touches it must run inside that span.
 */
package com.dorlelia.pos.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import java.util.UUID
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AnalyticEvent
import unnamed.CustomerAttachmentsBinding
import unnamed.CustomerDocumentAdapter
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ExecutorHolder2
import unnamed.MessageDisplay
import unnamed.SalesServiceLocator
import net.elrozo.domain.covaresult.SuccessResult
import androidx.viewbinding.ViewBindings as ViewBindingHelper

class CustomerAttachmentsFragment : POSFragmentBase() {

    private var _binding: CustomerAttachmentsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * Looked up by ID in findControls rather than taken from the binding, so addListeners and
     * doSecurity need findControls to have run first.
     */
    private var addAttachmentButton: Button? = null
    private var loading: ProgressBar? = null

    /**
     * Set in onCreate and must be non-null by onViewCreated, which passes it with !! to
     * getCustomerById.
     */
    private var customerId: UUID? = null
    var customer: Customer? = null
    private var recyclerViewAdapter: CustomerDocumentAdapter? = null

    private fun addListeners() {
        addAttachmentButton!!.setOnClickListener {
            val evt = AnalyticEvent(AnalyticEventName.AddCustomerAttachmentStarted)
            Analytics.getInstance().logEvent(evt)
            startGetImage()
        }
    }

    /**
     * Only ever hides the button and never shows it, so a caller that makes the button visible
     * must call this afterwards to keep it hidden from users without the permission.
     */
    private fun doSecurity() {
        val sLocator = POSApplication.getInstance().appGraph as SalesServiceLocator

        val securityUtil = sLocator.securityUtility

        if (!securityUtil.hasCustomerAttachmentPermission()) {
            addAttachmentButton!!.visibility = View.GONE
        }
    }

    private fun findControls(view: View) {
        addAttachmentButton = view.findViewById(R.id.addAttachment_button)
        loading = view.findViewById(R.id.loading_progressBar)
        binding.attachmentsRecyclerView.setHasFixedSize(true)
        binding.attachmentsRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Hide the loading progress spinner
     */
    fun hideLoading() {
        binding.attachmentsRecyclerView.visibility = View.VISIBLE
        addAttachmentButton?.visibility = View.VISIBLE
        loading?.visibility = View.GONE
        // Called after the button is made visible so that a missing attachment permission hides it
        // again.
        doSecurity()
    }

    /**
     * Show the loading progress spinner
     */
    fun showLoading() {
        binding.attachmentsRecyclerView.visibility = View.GONE
        addAttachmentButton?.visibility = View.GONE
        loading?.visibility = View.VISIBLE
    }

    /**
     * Replaces the stored customer and redraws the list; it needs a live view because
     * refreshRecyclerView reads the binding.
     */
    fun refreshCustomer(customer: Customer){
        this.customer = customer
        refreshRecyclerView()
    }

    /**
     * Refresh the customer attachment list
     */
    private fun refreshRecyclerView() {
        // The adapter is built only once and attached to each new view. Later calls just swap in
        // the current document list and redraw.
        if (recyclerViewAdapter == null) {
            // Only the first call builds the adapter, seeded with the customer's documents at that
            // moment; customer!! throws if no customer has been set yet.
            recyclerViewAdapter = CustomerDocumentAdapter().also {
                it.documents = customer!!.documentData.documents
                it.fragment = this
                it.initialize()
                it.customer = customer!!
            }
        }
        // Identity check: a recreated view has a new RecyclerView with no adapter, so the kept
        // adapter is attached again; otherwise reassignment is skipped.
        if (binding.attachmentsRecyclerView.adapter !== recyclerViewAdapter) {
            binding.attachmentsRecyclerView.adapter = recyclerViewAdapter
        }

        recyclerViewAdapter!!.documents = customer!!.documentData.documents
        // The whole list is redrawn, since no per-item change information is tracked here.
        recyclerViewAdapter!!.notifyDataSetChanged()
    }

    private fun startGetImage() {

        // whenStarted runs its block on the main thread and suspends it while the fragment is
        // below STARTED, which is why each UI step sits inside it.
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CustomerAttachmentsFragment.whenStarted {

                showLoading()

                val helper = CustomerDocumentViewHelper(current!!)
                when (val result = helper.captureCustomerDocument(customer!!, null)) {
                    is SuccessResult<*> -> {
                        this@CustomerAttachmentsFragment.whenStarted {
                            hideLoading()
                            // On success the result value is taken as the updated Customer and
                            // becomes the list's new source.
                            refreshCustomer(result.value as Customer)
                        }
                    }
                    is ErrorResult<*> -> {
                        this@CustomerAttachmentsFragment.whenStarted {
                            hideLoading()
                            // Only a non-null error is displayed; the spinner is hidden either
                            // way.
                            if (result.error != null) {
                                MessageDisplay.displayException(result.error as Exception, current)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state takes priority because onSaveInstanceState writes the same key; on a fresh
        // start savedInstanceState is null, so the arguments are used.
        val args = savedInstanceState ?: arguments
        if (args != null) {
            customerId = args.getSerializable(CUSTOMER_ARGUMENT_KEY) as UUID?
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.customer_attachments_fragment, container, false)
        // Every view the binding relies on must be present in the inflated layout
        var id = R.id.addAttachment_button
        if (ViewBindingHelper.findChildViewById<Button>(view, id) != null) {
            id = R.id.attachments_recycler_view
            val recyclerView = ViewBindingHelper.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                id = R.id.loading_progressBar
                if (ViewBindingHelper.findChildViewById<ProgressBar>(view, id) != null) {
                    // The cast assumes the inflated layout's root is a ConstraintLayout.
                    _binding = CustomerAttachmentsBinding(view as ConstraintLayout, recyclerView)
                    return binding.root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy; the adapter field
        // persists and refreshRecyclerView reattaches it.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the ID is saved; the customer itself is reloaded from the repository when the view
        // is recreated.
        outState.putSerializable(CUSTOMER_ARGUMENT_KEY, customerId)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findControls(view)

        (POSApplication.getInstance().appGraph as SalesServiceLocator)
            .customerGateway
            .repository
            .getCustomerById(customerId!!)
            .observe(viewLifecycleOwner, Observer { resource: Resource<Customer>? ->
                if (resource == null || resource.status != ResourceStatus.Success) {
                    // Lets through Success emissions and Loading emissions that already carry a
                    // value; null, other statuses and empty Loading return early. Example: Loading
                    // with a null value returns, while Loading with a customer continues.
                    if (resource == null || resource.status != ResourceStatus.Loading || resource.value == null) {
                        return@Observer
                    }
                }
                // Identity check: a re-emitted instance of the same customer skips the rebinding,
                // so the listener and permission check run only when a new object arrives or the
                // view has not been bound yet.
                if (customer !== resource.value || binding.attachmentsRecyclerView.adapter == null) {
                    customer = resource.value
                    // An offline customer leaves the button visible but disabled.
                    addAttachmentButton!!.isEnabled = !customer!!.offlineCustomer
                    refreshRecyclerView()
                    addListeners()
                    doSecurity()
                }
            })
    }

    companion object {

        /**
         * One key serves both the arguments and the saved state, so onCreate can read either
         * bundle.
         */
        private const val CUSTOMER_ARGUMENT_KEY = "CUSTOMERID"

        /**
         * Create an instance of this fragment, bundling the specified customerId within
         *
         * @param customerId the ID of the customer whose attachments will be displayed in this fragment
         */
        @JvmStatic
        fun newInstance(customerId: UUID?): CustomerAttachmentsFragment {
            // A null customerId is accepted here, but it must be non-null by the time the view is
            // created, because onViewCreated dereferences it.
            val args = Bundle()
            args.putSerializable(CUSTOMER_ARGUMENT_KEY, customerId)
            val fragment = CustomerAttachmentsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
