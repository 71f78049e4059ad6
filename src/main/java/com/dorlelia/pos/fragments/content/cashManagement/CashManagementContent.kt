/*
 * Shows one safe or drawer and lets the user open or close it, audit it, manage its cash and open
 * the drawer by hand. The object comes from saved state or arguments in onCreate, which also
 * builds the summary and transaction child fragments. onViewCreated then injects services, binds
 * the views, sets up the UI and attaches listeners. onResume shows whichever tab is checked. The
 * open/close button reloads the object on the IO dispatcher and hands off to the subclass's
 * launchOpen or launchClose unless the object's active state has changed in the meantime.
 */
package com.dorlelia.pos.fragments.content.cashManagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase.MessageBoxClosedValue
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.models.cashmanagement.ICashManagementState
import com.dorlelia.pos.models.cashmanagement.Safe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SalesServiceLocator as AppComponent
import unnamed.AppContext
import com.dorlelia.pos.applicationServices.CashManagementApplicationService
import unnamed.MessageDisplay
import unnamed.SecurityService
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
import unnamed.Refreshable as RefreshableFragment
import unnamed.PopupFragmentManager

abstract class CashManagementContent : CashManagementFragmentBase() {

    /**
     * Set in setupUI from whether a cash payment method exists. When false, opening a closed safe
     * or drawer first asks the user to confirm.
     */
    @JvmField protected var isCashEnabled = false

    lateinit var cashManagementApplicationService: CashManagementApplicationService

    /**
     * Re-enables the manage-cash button when a message box closes, whatever button was pressed. It
     * is protected so subclasses can attach it to their own dialogs.
     */
    @JvmField protected var _enableButtonListener: MessageBoxCallback = MessageBoxCallback { _, _ ->
        manageCashButton.isEnabled = true
    }

    lateinit var rbSummary: RadioButton
    lateinit var rbTransactions: RadioButton
    protected lateinit var manageCashButton: Button
    protected lateinit var auditButton: Button
    protected lateinit var openOrCloseSafeButton: Button
    protected lateinit var openDrawerButton: Button
    private lateinit var txtSafeClosed: TextView
    private lateinit var safeOpenFragmentContainer: FrameLayout
    lateinit var radioGroupSummaryTransacationDetails: RadioGroup
    /**
     * Both child fragments stay null until setSafeOrDrawer runs. transactionFragment also stays
     * null if the object is neither a Safe nor a Drawer.
     */
    private var transactionFragment: POSFragmentBase? = null
    private var summaryFragment: CashManagementSummaryFragment? = null

    lateinit var pmUtilities: PaymentMethodUtilities

    /**
     * The object on screen. runCashManagementActionTask replaces it with a freshly loaded copy.
     * Most methods dereference it with !!, so onCreate must have set it before the view is
     * created.
     */
    @JvmField
    protected var safeOrDrawer: ICashManagementState? = null

    /**
     * Subclasses must set these to string resources before onViewCreated, because setupUI passes
     * them straight to getString.
     */
    @JvmField protected var openTextId: Int = 0
    @JvmField protected var closeTextId: Int = 0
    @JvmField protected var objectClosedNotificationTextId: Int = 0

    /**
     * Each action button disables itself on tap so a double tap can't start the action twice. The
     * open/close button is re-enabled on cancel or in the task's finally block.
     */
    private fun addListeners() {
        rbSummary.setOnClickListener { showFragment(summaryFragment) }
        rbTransactions.setOnClickListener { showFragment(transactionFragment) }
        auditButton.setOnClickListener { launchAudit() }
        openDrawerButton.setOnClickListener {
            openDrawerButton.isEnabled = false; openDrawer()
        }
        openOrCloseSafeButton.setOnClickListener {
            openOrCloseSafeButton.isEnabled = false
            // The action goes ahead at once when cash is enabled or the object is active, which
            // means this tap is a close. Only opening a closed object while cash is disabled asks
            // first. For example, with cash disabled, a closed safe shows the dialog but an open
            // safe closes directly.
            if (isCashEnabled || safeOrDrawer!!.isActive) {
                runCashManagementActionTask()
            } else {
                val dialog = if (safeOrDrawer is Safe)
                {
                    MessageBoxFragmentBase.newInstance(
                            R.string.cash_mgmt_cash_disabled,
                            getString(R.string.cash_mgmt_cash_is_currently_disabled_for_this_location_so_there_is_no_cash_to_count_you_can_still_open_your_safe_but_we_will_only_keep_track_of_non_cash_cash_payment),
                            R.string.cash_mgmt_open_safe, R.string.all_cancel)
                }
                else {
                    MessageBoxFragmentBase.newInstance(
                            R.string.cash_mgmt_cash_disabled,
                            getString(R.string.cash_mgmt_cash_is_currently_disabled_for_this_location_so_there_is_no_cash_to_count_you_can_still_cash_in_your_drawer_but_we_will_only_keep_track_of_non_cash_cash_payments),
                            R.string.cash_mgmt_cash_in, R.string.all_cancel)
                }
                // FALSE (the cancel button) just restores the button. Any other closed value runs
                // the task.
                dialog.listener = MessageBoxCallback { value, _ ->
                    if (value === MessageBoxClosedValue.FALSE) {
                        openOrCloseSafeButton.isEnabled = true
                    } else {
                        runCashManagementActionTask()
                    }
                }
                dialog.showInParent(current)
            }
        }
    }

    /**
     * Only called from setupUI's non-Safe branch, so the Drawer cast applies to a drawer. Both the
     * security utility check and the connected-drawer match must pass.
     */
    private fun canManuallyOpenDrawer(): Boolean {
        val component = POSApplication.instance.appGraph as AppComponent
        return component.securityUtilityProvider.get().isCashDrawerOpen() && isDrawerCurrentConnectedDrawer(safeOrDrawer as Drawer?)
    }

    /**
     * Returns an empty string when the state is unchanged, or when the object is neither a Safe
     * nor a Drawer. Otherwise it returns a message for the new state. For example, a safe that was
     * open before (true) and is closed now gives "already closed".
     */
    private fun hasStateChanged(activeStateBeforeTask: Boolean): String {
        if (safeOrDrawer!!.isActive != activeStateBeforeTask) {
            if (safeOrDrawer is Safe) {
                return if (activeStateBeforeTask) getString(R.string.cash_mgmt_this_safe_is_already_closed) else getString(R.string.cash_mgmt_this_safe_is_already_open)
            } else if (safeOrDrawer is Drawer) {
                return if (activeStateBeforeTask) getString(R.string.cash_mgmt_this_drawer_is_already_cashed_out) else getString(R.string.cash_mgmt_this_drawer_is_already_cashed_in)
            }
        }
        return ""
    }

    /**
     * Requires the device to have a drawer id that equals this drawer's Id and to report a
     * connected drawer. A null id or a null drawer returns false.
     */
    private fun isDrawerCurrentConnectedDrawer(drawer: Drawer?): Boolean {
        val device = AppContext.instance.getActivatedDevice()
        val currentDrawerId = device.CashDrawerId
        return currentDrawerId != null && drawer != null && currentDrawerId == drawer.Id && device.IsDrawerConnected
    }

    // Reloads the safe or drawer in the background, then opens or closes it unless its state was changed elsewhere.
    private fun runCashManagementActionTask() {

        lifecycleScope.launch(Dispatchers.IO) {
            // Captured before the reload so that hasStateChanged can detect a change made since
            // this screen last loaded the object.
            val activeStateBeforeTask = safeOrDrawer!!.isActive
            try {
                if (safeOrDrawer is Safe) {
                    // The fresh safe is also stored in the device settings.
                    safeOrDrawer = cashManagementApplicationService.getSafe()
                    AppContext.deviceSettings.setSafe(safeOrDrawer as Safe?)
                } else if (safeOrDrawer is Drawer) {
                    val drawer = safeOrDrawer as Drawer
                    val id = drawer.Id
                    // The drawer is reloaded by its Id, and the result is passed to updateDrawer.
                    safeOrDrawer = cashManagementApplicationService.getDrawer(id)
                    cashManagementApplicationService.updateDrawer(safeOrDrawer as Drawer)
                } else {
                    throw POSException("Internal error: illegal data type [$safeOrDrawer]")
                }
                val errorDisplay = hasStateChanged(activeStateBeforeTask)
                withContext(Dispatchers.Main) {
                    if (!errorDisplay.isBlank()) {
                        MessageDisplay.displayMessage(R.string.all_error, R.string.all_refresh, -1, -1, current, null, errorDisplay)
                    } else {
                        // Decided on the reloaded object: an active one is closed and an inactive
                        // one is opened.
                        if (safeOrDrawer!!.isActive) launchClose() else launchOpen()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    MessageDisplay.displayException(e, current)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    openOrCloseSafeButton.isEnabled = true
                }
            }
        }
    }

    /**
     * Builds a transaction fragment that matches the object's type, and a summary fragment that
     * receives the object under the same argument key.
     */
    private fun setSafeOrDrawer(safeOrDrawer: ICashManagementState?) {
        this.safeOrDrawer = safeOrDrawer

        if (this.safeOrDrawer is Safe) {
            val safe = this.safeOrDrawer as Safe
            transactionFragment = CashManagementSafeTransactionFragment.newInstance(safe)

        } else if (this.safeOrDrawer is Drawer) {
            val drawer = this.safeOrDrawer as Drawer
            transactionFragment = CashManagementDrawerTransactionFragment.newInstance(drawer)
        }

        val args = Bundle()
        args.putSerializable(SAFE_OR_DRAWER_ARG, this.safeOrDrawer)
        val summary = CashManagementSummaryFragment()
        summary.arguments = args
        summaryFragment = summary
    }

    private fun showFragment(fragment: POSFragmentBase?) {
        // Requires a non-null fragment. A fragment already added is left as is, so repeated taps
        // or resumes don't add it twice; the other tab's fragment makes way for it.
        if (!fragment!!.isAdded) {
            val fm = childFragmentManager
            val ft = fm.beginTransaction()
            ft.replace(R.id.safe_open_fragment_container, fragment, fragment.toString())
            ft.commit()
        }
    }

    /**
     * Saved state is checked before arguments, so a recreated fragment restores the object saved
     * in onSaveInstanceState, which may be the reloaded copy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val icicle = savedInstanceState ?: arguments
        if (icicle != null) {
            setSafeOrDrawer(icicle.get(SAFE_OR_DRAWER_ARG) as ICashManagementState?)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cash_management_object_content, container, false)
    }

    /**
     * Shows the child fragment for the checked tab, or the summary by default.
     */
    override fun onResume() {
        super.onResume()
        if (rbTransactions.isChecked) {
            showFragment(transactionFragment)
        } else {
            showFragment(summaryFragment)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SAFE_OR_DRAWER_ARG, safeOrDrawer)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val component = POSApplication.instance.appGraph as AppComponent
        // Injection and service lookup come first because setupUI reads pmUtilities. The views
        // must be bound before setupUI and addListeners use them.
        CashManagementFragmentInjector.injectConsoleComponent(this, component.securityService.get() as SecurityService)
        cashManagementApplicationService = component.cashManagementApplicationService

        pmUtilities = component.paymentMethodUtilitiesProvider.get() as PaymentMethodUtilities
        radioGroupSummaryTransacationDetails = view.findViewById(R.id.radio_group_summary_transaction)
        rbSummary = view.findViewById(R.id.radio_button_summary)
        rbTransactions = view.findViewById(R.id.radio_button_transactions)
        manageCashButton = view.findViewById(R.id.button_manage_cash)
        auditButton = view.findViewById(R.id.button_audit)
        openOrCloseSafeButton = view.findViewById(R.id.button_open_close_safe)
        openDrawerButton = view.findViewById(R.id.button_open_drawer)
        txtSafeClosed = view.findViewById(R.id.text_view_safe_closed)
        safeOpenFragmentContainer = view.findViewById(R.id.safe_open_fragment_container)

        setupUI()
        addListeners()
    }

    abstract fun launchAudit()

    abstract fun launchOpen()

    abstract fun launchClose()

    /**
     * Overridable hook, called after the open-drawer button has disabled itself.
     */
    open fun openDrawer() {
        //do nothing
    }

    /**
     * Refreshes only the child fragments that are currently attached. The transaction fragment is
     * refreshed only if it implements the refreshable type.
     */
    fun refresh() {
        if (PopupFragmentManager.isFragmentAttached(transactionFragment)) {
            if (transactionFragment is RefreshableFragment) {
                val base = transactionFragment as RefreshableFragment
                base.refreshOnNavigatedTo()
            }
        }
        if (PopupFragmentManager.isFragmentAttached(summaryFragment)) {
            summaryFragment?.refreshOnNavigatedTo()
        }
    }

    /**
     * Manage cash and audit are enabled only when cash is enabled and the object is active. The
     * open-drawer button starts hidden on every call.
     */
    fun setupUI() {
        isCashEnabled = pmUtilities.hasCashMethod
        manageCashButton.isEnabled = isCashEnabled && safeOrDrawer!!.isActive
        auditButton.isEnabled = isCashEnabled && safeOrDrawer!!.isActive
        openDrawerButton.visibility = View.GONE
        txtSafeClosed.text = getString(objectClosedNotificationTextId)
        if (safeOrDrawer!!.isActive) {
            txtSafeClosed.visibility = View.GONE
            safeOpenFragmentContainer.visibility = View.VISIBLE
            radioGroupSummaryTransacationDetails.visibility = View.VISIBLE
            openOrCloseSafeButton.text = getString(closeTextId)

            // A safe can't be closed while any enabled drawer in the current safe is still open.
            // The button is restyled as disabled and the loop stops at the first such drawer.
            if (safeOrDrawer is Safe) {
                val device = AppContext.getCurrentSafe()
                for (drawer in device.drawers) {
                    if (drawer.Enabled && drawer.isDrawerOpen) {
                        openOrCloseSafeButton.setBackgroundResource(R.drawable.button_secondaryone_disabled)
                        openOrCloseSafeButton.isEnabled = false
                        break
                    }
                }
            } else {
                // Drawers only: the manual-open button appears when canManuallyOpenDrawer passes.
                openDrawerButton.visibility = if (canManuallyOpenDrawer()) View.VISIBLE else View.GONE
            }
        } else {
            // A closed object hides the tabs, the child container, manage cash and audit, and
            // shows the closed notice instead.
            txtSafeClosed.visibility = View.VISIBLE
            radioGroupSummaryTransacationDetails.visibility = View.GONE
            safeOpenFragmentContainer.visibility = View.GONE
            manageCashButton.visibility = View.GONE
            auditButton.visibility = View.GONE
            openOrCloseSafeButton.text = getString(openTextId)
        }
    }

    companion object {

        /**
         * One key serves for the fragment arguments, the saved instance state and the summary
         * fragment's arguments.
         */
        protected const val SAFE_OR_DRAWER_ARG = "safeOrDrawer"
    }

}
