/*
 * Lists the customers waiting in a queue and lets staff attach one to the current sales cart.
 * onCreateView checks each required child view and builds the binding. onStart and the refresh
 * button call getCustomerQueue, which fetches the queue on a background context and refills
 * queuedCustomers, the list the adapter shows. A tap in the adapter runs serveCustomer: it loads
 * the full customer, asks the cart command to set it, and on success removes the customer from the
 * queue and posts a navigation event to the sales console. A confirmed "SingleMessageDialog"
 * result re-runs serveCustomer for the remembered customerToServe with override set to true.
 */
package com.dorlelia.pos.fragments.queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.viewbinding.ViewBindings
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.adapters.CustomerQueueAdapter
import com.dorlelia.pos.applicationServices.QueueingApplicationService
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.controls.PlatformTextView
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.dialogs.LoadingContent
import com.dorlelia.pos.gateways.crm.QueueingGateway
import com.dorlelia.pos.models.customer.QueuedCustomer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import unnamed.CartState
import unnamed.CustomerQueueContentBinding
import unnamed.CustomerQueueSwipeCallback as CustomerQueueErrorAction
import net.elrozo.domain.covaresult.CovaResult.Failure as ErrorResult
import unnamed.ExecutorHolder2
import unnamed.MessageDisplay
import unnamed.SalesServiceLocator
import unnamed.SetCustomerOnCartCommand
import unnamed.SetCustomerRequest
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.CovaResult.Success as SuccessResult
import unnamed.ConfirmDialog
import unnamed.CommonUtils3 as DialogUtils
import unnamed.MiscUtils
import unnamed.ShowConsoleEvent as ConsoleNavigationEvent
import unnamed.OverrideAnalytics
import unnamed.GetCustomerService

@AndroidEntryPoint
class CustomerQueueContentFragment : Hilt_CustomerQueueContentFragment() {

    /**
     * Its handle result is a success or a failure whose error is matched against CartState
     * instances in serveCustomer.
     */
    @Inject
    lateinit var handleSetCustomerOnCurrentCartCommand: SetCustomerOnCartCommand

    /**
     * Loads the full customer record by UUID before it is put on the cart.
     */
    @Inject
    lateinit var iGetCustomer: GetCustomerService

    /**
     * Holds the running queue fetch, so getCustomerQueue can skip starting a second fetch while
     * one is still active.
     */
    var getQueueJob: Job? = null

    private var layoutManager: LinearLayoutManager? = null
    /**
     * Created in onCreateView and given to the adapter in onViewCreated. getCustomerQueue clears
     * and refills this same list in place and then calls notifyDataSetChanged.
     */
    var queuedCustomers: MutableList<QueuedCustomer>? = null
    /**
     * Set to this fragment in onCreateView and passed as the host when getCustomerQueue shows
     * error text.
     */
    var posParentFragment: POSFragmentBase? = null
    private var customerQueueAdapter: CustomerQueueAdapter? = null

    /**
     * Kept between serveCustomer and the dialog result so a confirmation can retry with the same
     * customer. It is cleared only after the customer is attached.
     */
    var customerToServe: QueuedCustomer? = null
    var errorMsg: String? = null

    private var _binding: CustomerQueueContentBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, so it may only be read once
     * onCreateView has set it.
     */
    val binding: CustomerQueueContentBinding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(): CustomerQueueContentFragment {
            val args = Bundle()
            val fragment = CustomerQueueContentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the child fragment manager, so only child dialogs that post under this key
        // reach it.
        childFragmentManager.setFragmentResultListener(
            "SingleMessageDialog",
            this,
        ) { requestKey, result ->
            val wasConfirmed = result.getBoolean("result")
            // Bundle.getBoolean returns false when the key is absent, so only an explicit true
            // answer retries.
            if (wasConfirmed) {
                viewLifecycleOwner.lifecycleScope.launch(ExecutorHolder2.primaryExecutor) {
                    customerToServe?.let {
                        serveCustomer(it, true)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.customer_queue_content, container, false)
        // missingId always holds the id being looked up, so the exception at the end names the
        // first required view that was not found.
        var missingId = R.id.customer_queue_recycler_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
        if (recyclerView != null) {
            missingId = R.id.empty_queue_textview
            val emptyQueueTextView = ViewBindings.findChildViewById<PlatformTextView>(view, missingId)
            if (emptyQueueTextView != null) {
                missingId = R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId)
                if (progressBar != null) {
                    missingId = R.id.refresh_queue_button
                    val refreshButton = ViewBindings.findChildViewById<AppCompatButton>(view, missingId)
                    if (refreshButton != null) {
                        missingId = R.id.waiting_icon
                        // waiting_icon and waiting_label must exist, but they are not stored in
                        // the binding.
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                            missingId = R.id.waiting_label
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                                _binding = CustomerQueueContentBinding(
                                    view as ConstraintLayout,
                                    recyclerView,
                                    emptyQueueTextView,
                                    progressBar,
                                    refreshButton
                                )

                                // The layout manager and the backing list are created anew each
                                // time the view is built.
                                layoutManager = LinearLayoutManager(context)
                                queuedCustomers = ArrayList()
                                posParentFragment = this

                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if progress_bar is missing,
        // missingId is still R.id.progress_bar and the message names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStart() {
        // Refreshes on every start. If a fetch is already running, getCustomerQueue ignores the
        // call.
        getCustomerQueue()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshQueueButton.setOnClickListener {
            // The button stays disabled until getCustomerQueue re-enables it on its success or
            // error path.
            binding.refreshQueueButton.isEnabled = false
            getCustomerQueue()
        }

        // queuedCustomers!! relies on onCreateView having run first. The callback forwards the
        // customer and the override flag straight to serveCustomer.
        customerQueueAdapter = CustomerQueueAdapter(queuedCustomers!!) { customer, overrideExistingCartCustomer ->
            serveCustomer(customer, overrideExistingCartCustomer)
        }

        setSwipeForRecyclerView()

        binding.customerQueueRecyclerView.layoutManager = layoutManager
        binding.customerQueueRecyclerView.adapter = customerQueueAdapter

        super.onViewCreated(view, savedInstanceState)
    }

    @OptIn(ExperimentalUuidApi::class)
    fun serveCustomer(queueCustomer: QueuedCustomer, overrideExistingCartCustomer: Boolean) {
        // Set before the asynchronous work so that a later confirmation dialog can retry with this
        // customer.
        customerToServe = queueCustomer

        // Runs in the view's lifecycle scope, so the work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            // LoadingContent wraps the fetch and uses the child fragment manager.
            val loadCustomerResult = LoadingContent.withLoadingContent(childFragmentManager) {
                iGetCustomer.getCustomer(queueCustomer.customerId.toKotlinUuid())
            }

            when (loadCustomerResult) {
                is SuccessResult -> {
                    val result = handleSetCustomerOnCurrentCartCommand.handle(
                        SetCustomerRequest(
                            loadCustomerResult.value,
                            overrideExistingCartCustomer
                        )
                    )
                    when (result) {
                        is ErrorResult -> lifecycle.withStarted {
                            when (result.error) {
                                CartState.LoadedCartState.INSTANCE -> {
                                    MiscUtils.showDialogFragment(
                                        childFragmentManager,
                                        SingleErrorDialog::class.java,
                                        SingleErrorDialog.newInstance(getString(R.string.sales_cart_is_in_an_invalid_state), null),
                                        childFragmentManager
                                    )
                                }
                                // This state shows the replace-customer confirmation. A positive
                                // answer returns through the listener registered in onCreate.
                                CartState.EmptyCartState.INSTANCE -> {
                                    DialogUtils.showDialogFragment(
                                        childFragmentManager,
                                        ConfirmDialog::class.java,
                                        ConfirmDialog.newInstance(
                                            getString(R.string.all_customer_has_been_attached),
                                            getString(R.string.this_sale_already_has_a_customer_attached_do_you_want_to_replace_the_customer)
                                        ),
                                        childFragmentManager
                                    )
                                }
                                CartState.AlpineIqRewardPresent.INSTANCE -> {
                                    MiscUtils.showDialogFragment(
                                        childFragmentManager,
                                        SingleErrorDialog::class.java,
                                        SingleErrorDialog.newInstance(
                                            getString(R.string.sales_all_remove_alpineiq_loyalty_discounts),
                                            getString(R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_cart_before_deleting_this_cart)
                                        ),
                                        childFragmentManager
                                    )
                                }
                            }
                        }
                        is SuccessResult -> {
                            // Order of steps on success: log the event, clear customerToServe so a
                            // later confirmation cannot serve this customer again, remove the
                            // customer from the queue through a new QueueingGateway, drop the
                            // customer from the adapter, then post the event that opens the sales
                            // console.
                            OverrideAnalytics.logCustomerAddedToCart("Queue")
                            customerToServe = null
                            QueueingGateway().removeCustomerFromQueue(queueCustomer.customerId)

                            customerQueueAdapter?.removeCustomer(queueCustomer)
                            POSApplication.getInstance().eventBus.post(
                                ConsoleNavigationEvent(ConsoleType.SALES, true, false)
                            )
                        }
                    }
                }
                is ErrorResult -> {
                    // The customer could not be loaded, so a generic try-again error dialog is
                    // shown once the lifecycle is started.
                    lifecycle.withStarted {
                        MiscUtils.showDialogFragment(
                            childFragmentManager,
                            SingleErrorDialog::class.java,
                            SingleErrorDialog.newInstance(
                                getString(R.string.customers_sorry_we_are_having_trouble_getting_the_customer_please_try_again),
                                null
                            ),
                            childFragmentManager
                        )
                    }
                }
            }
        }
    }

    private fun setSwipeForRecyclerView() {
        // Swipe gestures on queue rows are handled by the callback, which receives this fragment
        // and its activity.
        val itemTouchHelper = ItemTouchHelper(CustomerQueueErrorAction(this, activity))
        itemTouchHelper.attachToRecyclerView(binding.customerQueueRecyclerView)
    }

    fun getCustomerQueue(){
        // If refresh is pressed twice quickly, the first call stores a Job and the second sees
        // isActive true and returns without launching.
        val currentJob = getQueueJob
        if ((currentJob == null) || !currentJob.isActive){
            // Runs in the fragment's lifecycle scope rather than the view's, even though it
            // updates binding views.
            getQueueJob = lifecycleScope.launch(ExecutorHolder2.dispatcher) {
                var customers: List<QueuedCustomer>? = null
                try {
                    // While loading, the list and the empty label are hidden and the spinner is
                    // shown.
                    binding.customerQueueRecyclerView.visibility = View.INVISIBLE
                    binding.emptyQueueTextview.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.VISIBLE

                    // Only the service call runs in the primaryExecutor context. The view updates
                    // before and after it stay on the dispatcher the job was launched on.
                    withContext(ExecutorHolder2.primaryExecutor) {
                        errorMsg = ""
                        // If either cast fails, the ClassCastException is caught by the generic
                        // handler below.
                        val applicationServices = POSApplication.getInstance().appGraph as SalesServiceLocator
                        val queueingService = applicationServices.queueingServiceProvider.get() as QueueingApplicationService
                        customers = queueingService.getCustomerQueue()
                    }

                    binding.refreshQueueButton.isEnabled = true
                    // The list is cleared only after the fetch returns, so a failed fetch leaves
                    // the previous entries on screen.
                    queuedCustomers!!.clear()
                    customerQueueAdapter?.notifyDataSetChanged()
                    binding.customerQueueRecyclerView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.INVISIBLE

                    // For example, three customers give three adds, each followed by a notify. A
                    // null or empty result shows the empty-queue label instead.
                    if (!customers.isNullOrEmpty()) {
                        binding.emptyQueueTextview.visibility = View.INVISIBLE
                        customers!!.forEach { customer ->
                            queuedCustomers!!.add(customer)
                            customerQueueAdapter?.notifyDataSetChanged()
                        }
                    }
                    else {
                        binding.emptyQueueTextview.visibility = View.VISIBLE
                    }
                }
                catch(ex: CancellationException) {
                    // A cancelled refresh shows no error
                }
                catch(ex: Exception) {
                    // Shows the described exception text with this fragment as host, then restores
                    // the button, the spinner and the list. The empty label stays hidden.
                    MessageDisplay.displayErrorText(MessageDisplay.describeException(ex), posParentFragment, null)
                    binding.refreshQueueButton.isEnabled = true
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.customerQueueRecyclerView.visibility = View.VISIBLE
                }
            }
        }
    }
}
