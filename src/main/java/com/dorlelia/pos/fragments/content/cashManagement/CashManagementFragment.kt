/*
 * Shows the current safe and its enabled cash drawers, keeps this device's drawer apart from the
 * others, and opens safe or drawer content through the console when one is tapped. onViewCreated
 * takes services from the application graph and binds the views. When a signed-in user with an API
 * user is present, it runs setupUI, which either shows the safe directly or asks the application
 * service to set it asynchronously. Safe and drawer update events rebuild the lists: refreshView
 * clears them, then the display methods fill them again. A tip replaces the whole panel until the
 * location has a cash method or the user confirms, and that choice is kept in the companion across
 * instances.
 */
package com.dorlelia.pos.fragments.content.cashManagement

import unnamed.ExecutorHolder2
import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.CashManagementApplicationService
import com.dorlelia.pos.controls.PlatformCashDrawer
import com.dorlelia.pos.events.LogoutEvent
import com.dorlelia.pos.models.cashmanagement.Safe
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

import unnamed.AppContext
import unnamed.CashManagementTaskWrapper
import unnamed.CurrentLocationChangedEvent
import unnamed.CashManagementDrawerUpdatedEvent as DrawerUpdatedEvent
import unnamed.PaymentMethodsProvider
import unnamed.CashManagementSafeUpdatedEvent as SafeUpdatedEvent
import unnamed.SalesServiceLocator
import unnamed.SecurityService
import com.squareup.otto.Subscribe
import kotlinx.coroutines.launch

class CashManagementFragment : CashManagementFragmentBase() {
    /**
     * Filled in onViewCreated; reading these earlier throws UninitializedPropertyAccessException.
     */
    lateinit var CMAS: CashManagementApplicationService
    lateinit var pmUtilities: PaymentMethodsProvider
    lateinit var securityUtility: ISecurityUtility
    private lateinit var rootViewSafe: LinearLayout
    private lateinit var safeEntityType: TextView
    private lateinit var safeEntityName: TextView
    private lateinit var safeEntityStatus: TextView
    private lateinit var myDrawers: LinearLayout
    private lateinit var otherDrawers: GridLayout
    private lateinit var tip: LinearLayout
    private lateinit var safeAndDrawers: ScrollView
    private lateinit var tipOK: Button
    private lateinit var selectedDrawerPlaceholder: LinearLayout
    /**
     * Completion callback handed to setCurrentSafeAsync when setupUI cannot show the safe right
     * away.
     */
    var onCompleted: PlatformTaskWrapper = CashManagementTaskWrapper(this, 0.toByte())

    init {
        // Keeps the bus subscriptions below active while the fragment is stopped, so updates are
        // still received; the update handlers hold their work until the fragment is started again.
        listensToEventsWhenStopped = true
    }

    @Subscribe
    fun handleCurrentLocationChangedEvent(event: CurrentLocationChangedEvent) {
        // After a location change the user must confirm again before the tip is skipped for a
        // location without a cash method.
        _hasConfirmedCashDisabled = false
    }

    @Subscribe
    fun handleLogoutEvent(event: LogoutEvent) {
        _hasConfirmedCashDisabled = false
    }

    @Subscribe
    fun safeUpdated(event: SafeUpdatedEvent) {
        // whenStarted suspends the block until the lifecycle is at least STARTED, so an event
        // received while stopped redraws once the fragment returns. Passing a null safe to
        // completeSafeDisplay hides the safe view.
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CashManagementFragment.whenStarted {
                refreshView()
                completeSafeDisplay(AppContext.getCurrentSafe())
            }
        }
    }

    @Subscribe
    fun drawerUpdated(event: DrawerUpdatedEvent) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CashManagementFragment.whenStarted {
                refreshView()
                // Like safeUpdated, this skips the drawer display if no current safe is set when
                // the event arrives.
                AppContext.getCurrentSafe()?.let { completeDrawerDisplay(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cash_management_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appGraph = POSApplication.getInstance().appGraph as SalesServiceLocator
        CashManagementFragmentInjector.injectConsoleComponent(this, appGraph.securityService.get() as SecurityService)
        CMAS = appGraph.createApplicationService()
        pmUtilities = appGraph.paymentMethodUtilitiesProvider.get() as PaymentMethodsProvider
        securityUtility = appGraph.securityUtilityProvider.get()
        val safeRoot = view.findViewById<FrameLayout>(R.id.safe)
        rootViewSafe = safeRoot.findViewById(R.id.clickZone)
        safeEntityType = safeRoot.findViewById(R.id.entityType)
        safeEntityName = safeRoot.findViewById(R.id.entityName)
        safeEntityStatus = safeRoot.findViewById(R.id.entityStatus)
        myDrawers = view.findViewById(R.id.myDrawers)
        otherDrawers = view.findViewById(R.id.otherDrawers)
        tip = view.findViewById(R.id.tip)
        safeAndDrawers = view.findViewById(R.id.safeAndDrawers)
        tipOK = view.findViewById(R.id.btnTip)
        selectedDrawerPlaceholder = view.findViewById(R.id.SelectedDrawerPlaceholder)


        // Without a signed-in user that has an API user, neither setup nor listeners run and the
        // layout stays as inflated.
        if (AppContext.staticSettings.currentUser != null
            && AppContext.staticSettings.currentUser.APIUser != null
        ) {
            setupUI()

            addListeners()
        }
    }

    private fun addListeners() {
        if (tipOK != null) {
            // Dismissing the tip sets the shared confirmation flag, so later setupUI runs show the
            // panel instead of the tip.
            tipOK.setOnClickListener { view: View ->
                safeAndDrawers.setVisibility(View.VISIBLE)
                tip.setVisibility(View.GONE)
                _hasConfirmedCashDisabled = true
            }
        }
    }

    fun refreshView() {
        // This device's drawer is only removed once completeDrawerDisplay has placed it and hidden
        // the placeholder; while the placeholder is visible, myDrawers is left alone. The grid of
        // other drawers is always cleared, because completeDrawerDisplay appends rather than
        // replaces.
        if (selectedDrawerPlaceholder.getVisibility() != View.VISIBLE) {
            myDrawers.removeAllViews()
        }
        otherDrawers.removeAllViews()
    }

    private fun setupUI() {
        val activity: Activity = requireActivity()
        // screen diagonal in inches, decides the column count of the drawer grid
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        // Physical size is pixel count over dots per inch. For example, 1920 by 1200 pixels at 160
        // dpi gives 12 by 7.5 inches, a diagonal near 14.2, so the grid gets 4 columns; anything
        // under 10 inches keeps 3.
        val widthInches = metrics.widthPixels / metrics.xdpi
        val heightInches = metrics.heightPixels / metrics.ydpi
        val screenSize = Math.sqrt((heightInches * heightInches + widthInches * widthInches).toDouble())
        val currentSafe = AppContext.getCurrentSafe()
        // True when the location offers a cash payment method or the user has dismissed the tip;
        // it decides whether the tip or the panel is visible at the end.
        val locationHasCashEnabledEntities =
            (pmUtilities as PaymentMethodUtilities).hasCashMethod || _hasConfirmedCashDisabled
        var needToCallVM = true
        var columnCount = 3
        if (screenSize >= 10) {
            columnCount = 4
        }
        otherDrawers.setColumnCount(columnCount)
        // The stored safe is shown directly only when its Id equals the current location's Id.
        // Otherwise the service is asked to set the safe for the company and location, and
        // onCompleted receives the result.
        if (currentSafe != null) {
            if (AppContext.getLocationService().currentLocation() != null &&
                currentSafe.Id == AppContext.getLocationService().currentLocation()?.Id!!
            ) {
                completeSafeDisplay(currentSafe)
                needToCallVM = false
            }
        }
        if (needToCallVM) {
            // A current location is required here; the !! throws when there is none.
            CMAS.setCurrentSafeAsync(
                AppContext.instance.company.Id,
                AppContext.getLocationService().currentLocation()?.Id!!, onCompleted
            )
        }
        // Exactly one of the tip and the safe panel ends up visible.
        tip.setVisibility(if (locationHasCashEnabledEntities) View.GONE else View.VISIBLE)
        safeAndDrawers.setVisibility(if (!locationHasCashEnabledEntities) View.GONE else View.VISIBLE)
    }

    fun completeSafeDisplay(currentSafe: Safe?) {
        if (currentSafe != null) {
            rootViewSafe.visibility = View.VISIBLE
            //set the fields
            safeEntityType.text = resources.getText(R.string.icon_safe)
            safeEntityName.text = currentSafe.name
            if (currentSafe.isOpen) {
                safeEntityStatus.text = resources.getText(R.string.cash_mgmt_open)
                safeEntityStatus.isEnabled = true
            } else {
                safeEntityStatus.text = resources.getText(R.string.cash_mgmt_closed)
                safeEntityStatus.isEnabled = false
            }
            // The access check overrides the open or closed status set just above and also
            // disables the safe's click zone.
            if (!securityUtility.isCashDrawerOpen()) {
                safeEntityStatus.text = resources.getText(R.string.all_no_access)
                safeEntityStatus.isEnabled = false
                rootViewSafe.isEnabled = false
            }

            //click events
            rootViewSafe.setOnClickListener { v: View ->
                console?.launchSafeContent(
                    currentSafe
                )
            }

            //populate drawers and assign clicks
            completeDrawerDisplay(currentSafe)
        } else {
            rootViewSafe.visibility = View.GONE
        }
    }

    fun completeDrawerDisplay(currentSafe: Safe) {
        // Each enabled drawer gets a new PlatformCashDrawer view. Existing views are not removed
        // here, so the update handlers clear them first with refreshView.
        val enabledDrawersInSafe = currentSafe.enabledDrawers
        val myDrawer = AppContext.deviceSettings.cashDrawer
        for (drawer in enabledDrawersInSafe) {
            //create new drawers
            val newEntity = PlatformCashDrawer(activity)
            val clickZone: LinearLayout = newEntity.findViewById(R.id.clickZone)
            newEntity.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            newEntity.setEntityTypeImage(resources.getText(R.string.icon_drawer))
            newEntity.setDrawerName(drawer.name)

            //set if in
            if (drawer.isDrawerOpen) {
                newEntity.setDrawerStatus(resources.getText(R.string.cash_mgmt_status_cashed_in))
                newEntity.setStatusEnabled(true)
            } else {
                newEntity.setDrawerStatus(resources.getText(R.string.cash_mgmt_status_cashed_out))
                newEntity.setStatusEnabled(false)
            }

            //separate our drawers from other users
            if (myDrawer != null && myDrawer == drawer) {
                selectedDrawerPlaceholder.setVisibility(View.GONE)
                myDrawers.addView(newEntity)
            } else {
                otherDrawers.addView(newEntity)
            }
            // console is read at click time, so a tap while it is null does nothing.
            clickZone.setOnClickListener {
                if (console != null) {
                    console.launchDrawerContent(
                        drawer
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances and survives view recreation.
         * Only the tip button sets it; a location change or a logout clears it.
         */
        private var _hasConfirmedCashDisabled = false

        /** A drawer's click (ClickDispatcher kind 3, as completeDrawerDisplay's listener): the console opens the drawer. */
        @JvmStatic
        fun onDrawerClicked(fragment: CashManagementFragment, drawer: com.dorlelia.pos.models.cashmanagement.Drawer, v: View) {
            // When console is null the click is ignored.
            fragment.console?.launchDrawerContent(drawer)
        }

        /** The safe's click (ClickDispatcher kind 4, as completeSafeDisplay's listener): the console opens the safe. */
        @JvmStatic
        fun onSafeClicked(fragment: CashManagementFragment, safe: Safe, v: View) {
            fragment.console?.launchSafeContent(safe)
        }
    }
}
