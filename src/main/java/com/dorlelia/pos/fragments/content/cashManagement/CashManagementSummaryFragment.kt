/*
 * Displays the per-payment-method amounts and the grand total of one cash-management state, either
 * a safe or a drawer. The state arrives serialized in the fragment arguments or the saved instance
 * state. onViewCreated resolves services from the app graph, builds the adapter over a shared
 * mutable list, and calls refresh. refresh reloads the state on the primary executor, then on the
 * dispatcher refills the list, adds zero rows for enabled payment methods that have none, and
 * redraws. The drawer and safe update handlers repeat the refill and redraw while the fragment is
 * started.
 */
package com.dorlelia.pos.fragments.content.cashManagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.cashmanagement.AuditableValue
import com.dorlelia.pos.models.cashmanagement.ICashManagementState
import java.math.BigDecimal
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContext
import unnamed.AuditableValueAdapter
import unnamed.CashManagementDrawerUpdatedEvent
import unnamed.CashManagementSafeUpdatedEvent
import unnamed.ExecutorHolder2
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities as IPaymentMethodUtilities
import unnamed.MessageDisplay
import unnamed.SecurityService
import unnamed.SalesServiceLocator
import unnamed.Refreshable as NavigationRefreshable
import unnamed.PopupFragmentManager
import unnamed.PosViewUtils
import com.squareup.otto.Subscribe
import com.dorlelia.pos.applicationServices.ICashManagementApplicationService

class CashManagementSummaryFragment : CashManagementFragmentBase(), NavigationRefreshable {
    lateinit var paymentMethodUtilities: IPaymentMethodUtilities
    lateinit var cashManagementApplicationService: ICashManagementApplicationService
    /**
     * The adapter is given this exact list instance. Rows are therefore replaced in place with
     * clear and addAll rather than by assigning a new list. The list is first created in
     * onViewCreated, so refresh and the event handlers must not run before that.
     */
    private lateinit var auditableValues :MutableList<AuditableValue>
    private var lstSafeSummary : ListView? = null
    private lateinit var txtSafeTotal : TextView
    private var txtTotalCaption: TextView? = null
    private lateinit var totalLayout: LinearLayout
    private lateinit var processingAnimation : ProgressBar
    /**
     * The runtime type, Safe or Drawer, picks the caption, the reload path in refresh and which
     * update event applies. The many !! uses assume it is set by onCreate.
     */
    private var safeOrDrawer: ICashManagementState? = null
    private var adapter: AuditableValueAdapter? = null

    companion object {
        private const val SAFE_OR_DRAWER_ARG = "safeOrDrawer"
        @JvmStatic
        fun newInstance(state: ICashManagementState): CashManagementSummaryFragment {
            val args = Bundle()
            args.putSerializable(SAFE_OR_DRAWER_ARG, state)
            val fragment = CashManagementSummaryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Adds a zero value for every enabled payment method that has no entry yet
    private fun refreshLocalObject() {
        val paymentMethods = paymentMethodUtilities.enabledMethods

        val readyToAdd = ArrayList<AuditableValue>()

        paymentMethods.forEach {
            var begin =0;
            // Linear scan: begin reaches the list size only when no existing row has this method's
            // id.
            while (begin < auditableValues.size) {
                if (it.Id == auditableValues[begin].PaymentMethodId) {
                    break;
                }

                begin++;
            }

            // Example: rows exist for methods 1 and 3 and enabled methods are 1, 2 and 3, so only
            // method 2 gets a zero row.
            if (begin == auditableValues.size) {
                readyToAdd.add(AuditableValue(it.Id, BigDecimal.ZERO))
            }

        }

        auditableValues.addAll(readyToAdd)

        adapter!!.notifyDataSetChanged()

        // The new cash-back total is set after the notify call. It is drawn by the notify in
        // refreshUI, which callers always run next.
        adapter!!.cashBackTotal = safeOrDrawer!!.getCashBackTotal()
    }

    private fun refreshUI() {
        // Reassigning the same list keeps the adapter bound to the rows this fragment mutates.
        adapter!!.auditableValues = auditableValues
        adapter!!.notifyDataSetChanged()
        PosViewUtils.fitListViewHeight(lstSafeSummary!!)
        PosViewUtils.setPriceText(safeOrDrawer!!.total, txtSafeTotal)
        totalLayout.visibility = View.VISIBLE
    }

    init {
        // Set in the initializer, so it is in place before any lifecycle callback runs.
        listensToEventsWhenStarted = true
    }



    @Subscribe
    fun handleCashManagementDrawerUpdatedEvent(event: CashManagementDrawerUpdatedEvent) {
        // The block waits until the fragment is started, then touches the list and views on the
        // dispatcher.
        lifecycleScope.launchWhenStarted {
            withContext(ExecutorHolder2.dispatcher) {
                if (event.drawer != null && safeOrDrawer is com.dorlelia.pos.models.cashmanagement.Drawer) {
                    // Only an update for the drawer this fragment shows, matched by Id, replaces
                    // its rows. Updates for other drawers, or any drawer update while a safe is
                    // shown, are ignored.
                    if ((safeOrDrawer as com.dorlelia.pos.models.cashmanagement.Drawer).Id == event.drawer.id) {
                        safeOrDrawer = event.drawer
                        auditableValues.clear()
                        auditableValues.addAll(event.drawer.values)
                        refreshLocalObject()
                        refreshUI()
                    }
                }
            }
        }
    }

    @Subscribe
    fun handleCashManagementSafeUpdatedEvent(event: CashManagementSafeUpdatedEvent?) {
        lifecycleScope.launchWhenStarted {
            withContext(ExecutorHolder2.dispatcher) {
                // The event's content is not used; the current safe is re-read from AppContext, so
                // a null event works the same way.
                if (safeOrDrawer is com.dorlelia.pos.models.cashmanagement.Safe) {
                    safeOrDrawer = AppContext.getCurrentSafe()
                    // The rows are the re-read safe's values, as refresh() shows them.
                    auditableValues.clear()
                    auditableValues.addAll(safeOrDrawer!!.values)
                    refreshLocalObject()
                    refreshUI()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved state wins over the arguments. A state replaced by refresh or an event is
        // saved in onSaveInstanceState and survives recreation.
        val argBundle = (savedInstanceState ?: arguments)
        if (null != argBundle) {
            safeOrDrawer = argBundle.get(SAFE_OR_DRAWER_ARG) as ICashManagementState?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.cash_management_object_summary_content, container, false
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SAFE_OR_DRAWER_ARG, safeOrDrawer)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appGraph = POSApplication.getInstance().appGraph as SalesServiceLocator
        consoleComponent = appGraph.securityService.get() as SecurityService
        paymentMethodUtilities = appGraph.paymentMethodUtilitiesProvider.get() as IPaymentMethodUtilities
        cashManagementApplicationService = appGraph.cashManagementApplicationService
        txtSafeTotal = view.findViewById(R.id.txtSafeTotal)
        txtTotalCaption = view.findViewById(R.id.txtTotalCaption)
        lstSafeSummary = view.findViewById(R.id.lstSafeSummary)
        totalLayout = view.findViewById(R.id.total)

        // Any state that is not a Safe, null included, gets the drawer caption.
        if (safeOrDrawer is com.dorlelia.pos.models.cashmanagement.Safe) {
            this.txtTotalCaption?.setText(getString(R.string.cash_mgmt_safe_total))
        } else {
            this.txtTotalCaption?.setText(getString(R.string.cash_mgmt_drawer_total))
        }

        processingAnimation = view.findViewById(R.id.processingAnimation)
        auditableValues = ArrayList()

        val activity = this.activity

        // This throws if no state was passed in.
        val cashBackTotal = safeOrDrawer!!.cashBackTotal
        val newAdapter = AuditableValueAdapter(activity, -1)
        newAdapter.auditableValues = auditableValues
        newAdapter.cashBackTotal = cashBackTotal

        newAdapter.paymentMethodUtilities = appGraph.paymentMethodUtilitiesProvider.get() as IPaymentMethodUtilities

        adapter = newAdapter

        lstSafeSummary?.adapter = adapter

        refresh()
    }

    fun refresh() {
        // The spinner is shown on the calling thread before the coroutine starts. The finally
        // block hides it on every exit path.
        processingAnimation.visibility = View.VISIBLE

        lifecycleScope.launch(
            ExecutorHolder2.primaryExecutor) {
                try {
                    // A POSException while loading is only logged. The code then still pads and
                    // redraws whatever rows the list already holds.
                    try {
                        if ((safeOrDrawer is com.dorlelia.pos.models.cashmanagement.Safe)) {
                            cashManagementApplicationService.refreshCurrentSafe()
                            safeOrDrawer = AppContext.getCurrentSafe()
                        } else {
                            // For a null state this cast throws. That error skips the inner catch
                            // and is shown to the user by the outer handler.
                            val drawerID = (safeOrDrawer as com.dorlelia.pos.models.cashmanagement.Drawer).Id
                            var drawer = cashManagementApplicationService.getDrawer(drawerID)
                            // A null drawer from getDrawer throws here and is displayed the same
                            // way. Otherwise the fetched drawer is passed to updateDrawer before
                            // it becomes the shown state.
                            cashManagementApplicationService.updateDrawer(drawer!!)
                            safeOrDrawer = drawer
                        }

                        // List changes happen on the dispatcher, the same context the adapter is
                        // notified from.
                        withContext(ExecutorHolder2.dispatcher) {
                            auditableValues.clear()
                            auditableValues.addAll(safeOrDrawer!!.values)
                            adapter?.notifyDataSetChanged()
                        }
                    } catch (e: POSException) {
                        logger.debug(MessageDisplay.describeException(e));
                    }

                    withContext(ExecutorHolder2.dispatcher) {
                        // This runs after both a successful load and a logged POSException, so
                        // enabled methods always show at least a zero row.
                        refreshLocalObject()
                        refreshUI()
                    }
                } catch (e: CancellationException) {
                    //special case, did not finish; ignore
                    logger.debug(MessageDisplay.describeException(e));
                } catch (e: Exception) {
                    // Any other failure, including those from the padding and redraw, is shown
                    // through MessageDisplay with current.
                    withContext(ExecutorHolder2.dispatcher) {
                        MessageDisplay.displayException(e, current)
                    }
                } finally {
                    withContext(ExecutorHolder2.dispatcher) {
                        processingAnimation.visibility = View.GONE
                    }
                }
            }

    }

    override fun refreshOnNavigatedTo() {
        // refresh touches views and the lifecycle scope, so it is skipped when the fragment is not
        // attached.
        if (PopupFragmentManager.isFragmentAttached(this)) {
            refresh()
        }
    }
}
