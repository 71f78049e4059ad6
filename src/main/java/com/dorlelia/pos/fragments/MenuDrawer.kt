/*
 * Side navigation drawer fragment that lists consoles, shows the signed-in user, an offline
 * banner, an ID-scan button and a time-clock widget. onViewCreated pulls its services from the app
 * graph, wires the click listeners and ends in initializeTimeClock. That calls updateClockStatus,
 * which fetches the clock state on IO and stores it in the user settings; setTimeClockVisibility
 * then reads that setting to pick which time-clock view shows. Event-bus handlers and scan
 * callbacks hand their UI work to lifecycleScope with whenStarted, so it waits until the fragment
 * is started. Clock-in and clock-out run on GlobalScope and check isAdded before touching views.
 */
package com.dorlelia.pos.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.controls.PlatformTextView
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.gateways.crm.CustomerIntakeFailureType
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import com.dorlelia.pos.models.timeclock.TimeClockUser
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.settings.user.UserSettings
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import com.dorlelia.pos.barcodeScanner.CustomerIDScanRequester
import com.dorlelia.pos.components.ConsoleNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elrozo.compose.R as ComposeR
import unnamed.CustomerIntakeResultListener
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.AppContext
import unnamed.CashManagementInitializedEvent
import unnamed.ConnectionInterruptedEvent
import unnamed.ConnectionRestoredEvent
import unnamed.ShowConsoleEvent as ConsoleNavigationEvent
import unnamed.CurrentLocationChangedEvent
import unnamed.CustomerIntakeFlow
import unnamed.ExecutorHolder2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.MessageDisplay
import unnamed.NavigationAdapter
import unnamed.RefreshClockStatusEvent
import unnamed.PosStatusRefreshEvent
import unnamed.StringUtils
import com.squareup.otto.Subscribe
import net.elrozo.domain.covaresult.CovaResult.Success
import com.dorlelia.pos.applicationServices.TimeClockApplicationService
import unnamed.SalesServiceLocator
import unnamed.currentUserSettings
import unnamed.setOnSingleClickListener as setOnClickAction

/**
 * The view references below are filled in onViewCreated and initializeTimeClock, so they stay null
 * until the view exists; every use goes through safe calls.
 */
class MenuDrawer : POSFragmentBase() {
    lateinit var consoleController: ConsoleNavController
    var drawerList: ListView? = null
    var logoutButton: Button? = null
    private var loggedInUserTextView: TextView? = null
    var timeClockContainer: ConstraintLayout? = null
    var clockInText: TextView? = null
    var clockOutContainer: ConstraintLayout? = null
    var confirmClockOutContainer: ConstraintLayout? = null
    var cancelClockOutText: TextView? = null
    var timeClockOfflineContainer: ConstraintLayout? = null
    var confirmClockOutButton: TextView? = null
    var timeClockIcon: PlatformTextView? = null
    var timeClockServiceErrorText: TextView? = null
    /**
     * Last message from a failed status fetch in updateClockStatus, shown only by the fallback
     * branch of setTimeClockVisibility. Each fetch resets it to empty first, so a successful fetch
     * clears an old error.
     */
    var timeClockServiceError: String = ""

    var connectionInterruptedStatus: View? = null

    /**
     * Assigned in onViewCreated from the app graph. Every call on it is a safe call, so while it
     * is null the clock operations do nothing and throw nothing.
     */
    @JvmField
    var timeClockApplicationService: TimeClockApplicationService? = null

    lateinit var currentCartLiveData: androidx.lifecycle.LiveData<unnamed.Cart>

    /**
     * Runs at construction, before any view exists, so it sets only fragment-level options and
     * touches no views.
     */
    init {
        setWidthWeight(.2)
        listensToEventsWhenStopped = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.menu_drawer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appGraph = POSApplication.getInstance().appGraph as SalesServiceLocator
        consoleController = appGraph.provideConsoleNavController()
        currentCartLiveData = appGraph.provideCurrentCart()
        timeClockApplicationService = appGraph.provideTimeClockApplicationService()

        drawerList = view.findViewById(R.id.left_drawer_list_view)
        logoutButton = view.findViewById(R.id.logoutButton)
        loggedInUserTextView = view.findViewById(R.id.loggedInUser_TextView)

        // Read once here to set the initial banner. Later changes arrive through the connection
        // events handled below.
        val isConnected = ConnectionUtil.isInternetAvailable()

        // The adapter is built from this fragment. refreshAdapter swaps in a new one the same way
        // instead of updating this one.
        drawerList?.adapter = NavigationAdapter(this)

        connectionInterruptedStatus = view.findViewById(R.id.connectionInterruptedStatus)
        connectionInterruptedStatus?.visibility = if (isConnected) View.GONE else View.VISIBLE

        logoutButton?.setOnClickListener { onLogoutClick() }
        // The clicked position indexes straight into the adapter's items, so list rows and items
        // must stay in the same order.
        drawerList?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ -> onViewCreatedDrawerClick(position) }

        // Shows an empty label when there is no current user or the user has no API user.
        loggedInUserTextView?.text = AppContext.get().currentUser?.APIUser?.displayName ?: ""

        val scanButton = view.findViewById<Button>(R.id.Scan_button)
        // The scan button is shown only when ID scanning is enabled by the security settings.
        scanButton.visibility = if ((POSApplication.getInstance().appGraph as SalesServiceLocator).securityUtility.isIdScanEnabled()) View.VISIBLE else View.GONE

        scanButton.setOnClickAction { onScanButtonClick() }
        initializeTimeClock(view)
    }

    private fun initializeTimeClock(view: View) {
        clockOutContainer = view.findViewById(R.id.container_clock_out)
        confirmClockOutContainer = view.findViewById(R.id.container_confirm_clock_out)
        timeClockOfflineContainer = view.findViewById(R.id.container_time_clock_offline)
        timeClockContainer = view.findViewById(R.id.container_clock_in_out)
        clockInText = view.findViewById(R.id.text_tap_to_clock_in)
        cancelClockOutText = view.findViewById(R.id.text_cancel_clock_out)
        confirmClockOutButton = view.findViewById(R.id.button_clock_out)
        timeClockIcon = view.findViewById(R.id.icon_time_clock)
        timeClockServiceErrorText = view.findViewById(R.id.text_time_clock_service_error)

        clockInText?.setOnClickListener { clockIn() }
        clockOutContainer?.setOnClickListener { openClockOutConfirmationDialog() }
        cancelClockOutText?.setOnClickListener { onCancelClockOut() }
        confirmClockOutButton?.setOnClickListener { clockOut() }

        // When the time clock is disabled, the whole widget is hidden. updateClockStatus checks
        // the same flag and then does nothing.
        if (!(POSApplication.getInstance().appGraph as SalesServiceLocator).securityUtility.isTimeClockEnabled()) {
            timeClockContainer?.visibility = View.GONE
        }

        // Fetches the status at start-up. Until the fetch finishes, the views keep their layout
        // defaults.
        updateClockStatus()
    }

    private fun onViewCreatedDrawerClick(position: Int) {
        val sessionState = POSApplication.getInstance().sessionState
        // Assumes that every adapter item is a ConsoleType. Any other item type makes this cast
        // throw.
        val consoleType = (drawerList?.adapter as NavigationAdapter).items[position] as ConsoleType

        sessionState.post(ConsoleNavigationEvent(consoleType))

        // Posted to the main looper so the console's onNavigatedTo runs in a later message, after
        // this click callback and the navigation post above have returned.
        Handler(Looper.getMainLooper()).post {
            onConsoleNavigated()
        }
    }

    private fun onConsoleNavigated() {
        consoleController
                .currentConsole?.onNavigatedTo()
    }

    private fun onScanButtonClick() {
        val customerIDScanRequester = CustomerIDScanRequester()
        // `current` is read once, so the requester and the barcode scan both use the same fragment
        // even if `current` changes meanwhile.
        val currentFragment = current
        customerIDScanRequester.fragment = currentFragment
        // After a scan, the intake result is forwarded to handleCustomerIntakeSuccess, which runs
        // the intake flow once the fragment is started.
        customerIDScanRequester.intakeListener = CustomerIntakeResultListener { customers, scanData -> handleCustomerIntakeSuccess(customers, scanData) }

        // The lambda runs when the scan succeeds and rebuilds the drawer list through
        // handleIDScanSuccess.
        customerIDScanRequester.startBarcodeScan(currentFragment) {
            handleIDScanSuccess()
        }
    }

    /**
     * Runs the intake flow and reports its outcome on the given fragment. Success shows the
     * added-to-queue message, Cancelled shows nothing, and Failure wraps the error message in a
     * POSException so that describeException can format it.
     */
    internal suspend fun beginIntakeFlow(
            defaultAccountCustomers: List<CustomerSummary>,
            scannedIdentificationModel: ScannedIdentificationModel?,
            fragment: POSFragmentBase
    ) {
        when (val result = CustomerIntakeFlow().execute(defaultAccountCustomers, scannedIdentificationModel, fragment)) {
            is Success -> MessageDisplay.displayMessage(
                    R.string.all_queue,
                    R.string.all_ok,
                    -1,
                    -1,
                    fragment,
                    null,
                    StringUtils.getString(R.string.customers_customer_added_to_queue)
            )
            is Failure -> {
                when (result.error.type) {
                    CustomerIntakeFailureType.Cancelled -> return
                    CustomerIntakeFailureType.Failure -> MessageDisplay.displayErrorText(MessageDisplay.describeException(POSException(result.error.message)), fragment, null)
                }
            }
        }
    }

    private fun onLogoutClick() {
        // Logout runs on the main dispatcher and is tied to this fragment's lifecycle, so it is
        // cancelled if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            AppContext.get().logout()
        }
    }

    /**
     * Called with the current connection state. The banner always follows it, but the time-clock
     * views change only when the clock feature is enabled.
     */
    internal fun updateConnectionInterrupted(isConnected: Boolean) {
        connectionInterruptedStatus?.visibility = if (isConnected) View.GONE else View.VISIBLE
        if ((POSApplication.getInstance().appGraph as SalesServiceLocator).securityUtility.isTimeClockEnabled()) {
            setTimeClockVisibility(isConnected)
        }
    }

    @Subscribe
    fun handleCurrentLocationChangedEvent(event: CurrentLocationChangedEvent) {
        // Each handler below launches on Main and wraps its work in whenStarted. An event that
        // arrives while the fragment is stopped therefore waits until it starts again, and is
        // dropped if the lifecycle is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            // Suspends until the lifecycle allows UI work
            this@MenuDrawer.whenStarted {
                refreshAdapter()
            }
        }
    }

    /** Sign-in's cash management set-up is done: the Cash management row is listed when it turned the feature on. */
    @Subscribe
    fun handleCashManagementInitializedEvent(event: CashManagementInitializedEvent) {
        lifecycleScope.launch(Dispatchers.Main) {
            this@MenuDrawer.whenStarted {
                refreshAdapter()
            }
        }
    }

    @Subscribe
    fun handleRefreshEvent(event: PosStatusRefreshEvent) {
        lifecycleScope.launch(Dispatchers.Main) {
            this@MenuDrawer.whenStarted {
                refresh(true)
            }
        }
    }

    @Subscribe
    fun handleRefreshClockStatusEvent(event: RefreshClockStatusEvent) {
        lifecycleScope.launch(Dispatchers.Main) {
            this@MenuDrawer.whenStarted {
                updateClockStatus()
            }
        }
    }

    @Subscribe
    fun handleConnectionInterruptedEvent(event: ConnectionInterruptedEvent) {
        lifecycleScope.launch(Dispatchers.Main) {
            this@MenuDrawer.whenStarted {
                handleConnectionInterrupted()
            }
        }
    }

    @Subscribe
    fun handleConnectionRestoredEvent(event: ConnectionRestoredEvent) {
        lifecycleScope.launch(Dispatchers.Main) {
            this@MenuDrawer.whenStarted {
                handleConnectionRestored()
            }
        }
    }

    /**
     * A null exception is ignored, so no dialog appears without an error to describe.
     */
    fun handleCustomerIntakeFailed(e: Exception?) {
        e?.let {
            lifecycleScope.launch(Dispatchers.Main) {
                this@MenuDrawer.whenStarted {
                    MessageDisplay.displayErrorText(MessageDisplay.describeException(it), this@MenuDrawer, null)
                }
            }
        }
    }

    fun handleCustomerIntakeSuccess(defaultAccountCustomers: List<CustomerSummary>,
                                    scannedIdentificationModel: ScannedIdentificationModel?) {
        lifecycleScope.launch(Dispatchers.Main) {
            this@MenuDrawer.whenStarted {
                beginIntakeFlow(defaultAccountCustomers, scannedIdentificationModel, this@MenuDrawer)
            }
        }
    }

    /**
     * Runs on a successful ID scan and rebuilds the list as a forced refresh.
     */
    fun handleIDScanSuccess() {
        lifecycleScope.launch(Dispatchers.Main) {
            this@MenuDrawer.whenStarted {
                refresh(true)
            }
        }
    }

    /**
     * Replaces the adapter instead of notifying it, so the list items are built again from
     * scratch.
     */
    private fun refreshAdapter() {
        drawerList?.adapter = NavigationAdapter(this)
    }

    /**
     * Both branches end in refreshAdapter. Because refreshAdapter uses a safe call, a null
     * drawerList leaves nothing changed with either value of forceRefresh.
     */
    fun refresh(forceRefresh: Boolean) {
        if (forceRefresh) {
            if (drawerList != null) {
                refreshAdapter()
            }
        } else {
            refreshAdapter()
        }
    }

    /**
     * The confirmation is an inline swap of two containers, not a separate dialog.
     * onCancelClockOut reverses it.
     */
    private fun openClockOutConfirmationDialog() {
        clockOutContainer?.visibility = View.GONE
        confirmClockOutContainer?.visibility = View.VISIBLE
    }

    private fun clockIn() {
        // The tap target is disabled until the finally block, so repeated taps cannot start a
        // second clock-in.
        clockInText?.isEnabled = false
        onLoadingStart(getString(R.string.all_clock_in))

        // GlobalScope lets the call finish even if the fragment goes away, which is why each
        // main-thread block checks isAdded. The status is set to IN and the event tracked only if
        // clockIn returns without throwing.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                timeClockApplicationService?.clockIn()
                currentUserSettings().clockStatus = UserSettings.ClockStatus.IN
                Analytics.instance.track(AnalyticEvent(AnalyticEventName.WiWClockIn))
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // Once the fragment is detached, showing the error would need a host that no
                    // longer exists, so the error is skipped.
                    if (!isAdded) return@withContext
                    MessageDisplay.displayErrorText(MessageDisplay.describeException(e), this@MenuDrawer, null)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    if (!isAdded) return@withContext
                    onLoadingEnd()
                    clockInText?.isEnabled = true
                    // Passes true without checking connectivity, so the widget redraws from the
                    // stored status: IN after success, or the unchanged status after a failure.
                    setTimeClockVisibility(true)
                }
            }
        }
    }

    private fun clockOut() {
        confirmClockOutButton?.isEnabled = false
        onLoadingStart(getString(R.string.clock_out_loading))

        // Works like clockIn. The status becomes OUT only if clockOut returns without throwing,
        // and the confirm button stays disabled until the finally block.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                timeClockApplicationService?.clockOut()
                currentUserSettings().clockStatus = UserSettings.ClockStatus.OUT
                Analytics.instance.track(AnalyticEvent(AnalyticEventName.WiWClockOut))
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    if (!isAdded) return@withContext
                    MessageDisplay.displayErrorText(MessageDisplay.describeException(e), this@MenuDrawer, null)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    if (!isAdded) return@withContext
                    onLoadingEnd()
                    confirmClockOutButton?.isEnabled = true
                    // The redraw hides the confirmation container again, since
                    // setTimeClockVisibility always sets it to GONE.
                    setTimeClockVisibility(true)
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the confirmation's layout space, while setTimeClockVisibility uses GONE for
     * the same container.
     */
    private fun onCancelClockOut() {
        clockOutContainer?.visibility = View.VISIBLE
        confirmClockOutContainer?.visibility = View.INVISIBLE
    }

    /**
     * Does nothing when offline or when the time clock is disabled, leaving the current views as
     * they are. The fetch runs on IO within lifecycleScope, so it is cancelled with the fragment.
     */
    internal fun updateClockStatus() {
        if (ConnectionUtil.isInternetAvailable() && (POSApplication.getInstance().appGraph as SalesServiceLocator).securityUtility.isTimeClockEnabled()) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    timeClockServiceError = ""
                    val user: TimeClockUser? = timeClockApplicationService?.getTimeClockUserSync()
                    // A null user, whether from a null service or no record, counts as clocked
                    // out.
                    val clockStatus = if (user?.isClockedIn == true) UserSettings.ClockStatus.IN else UserSettings.ClockStatus.OUT
                    currentUserSettings().clockStatus = clockStatus
                } catch (e: Exception) {
                    // Only the message is kept. The stored clock status keeps its previous value,
                    // and the finally block redraws from it.
                    withContext(Dispatchers.Main) {
                        timeClockServiceError = e.message ?: ""
                    }
                } finally {
                    withContext(Dispatchers.Main) {
                        // Redraws as connected, since this fetch started only after connectivity
                        // was confirmed.
                        setTimeClockVisibility(true)
                    }
                }
            }
        }
    }

    /**
     * Chooses the visible time-clock view. For example, with isConnected true and status IN, the
     * clock-in text is hidden, the clock-out container is shown and the icon turns green. With
     * isConnected false, only the offline container shows, whatever the status.
     */
    internal fun setTimeClockVisibility(isConnected: Boolean) {
        if (!(POSApplication.getInstance().appGraph as SalesServiceLocator).securityUtility.isTimeClockEnabled()) {
            timeClockContainer?.visibility = View.GONE
            return
        }

        // Every optional view is reset before a branch is chosen, so no view from an earlier state
        // stays visible.
        confirmClockOutContainer?.visibility = View.GONE
        timeClockOfflineContainer?.visibility = View.GONE
        timeClockServiceErrorText?.visibility = View.GONE

        if (!isConnected) {
            clockInText?.visibility = View.GONE
            clockOutContainer?.visibility = View.GONE
            timeClockOfflineContainer?.visibility = View.VISIBLE
            // The offline state uses the same orange icon as the clocked-out state.
            timeClockIcon?.setTextColor(resources.getColor(ComposeR.color.orange))
            return
        }

        val clockStatus = currentUserSettings().clockStatus

        // Status values other than IN and OUT fall to the last branch, which shows the stored
        // error text.
        when (clockStatus) {
            UserSettings.ClockStatus.OUT -> {
                clockInText?.visibility = View.VISIBLE
                timeClockIcon?.setTextColor(resources.getColor(ComposeR.color.orange))
                clockOutContainer?.visibility = View.GONE
            }
            UserSettings.ClockStatus.IN -> {
                clockInText?.visibility = View.GONE
                clockOutContainer?.visibility = View.VISIBLE
                timeClockIcon?.setTextColor(resources.getColor(ComposeR.color.green))
            }
            else -> {
                // INVISIBLE keeps the clock-in text's space while the error text is shown. The
                // clock-out container keeps whatever visibility it had before.
                clockInText?.visibility = View.INVISIBLE
                timeClockServiceErrorText?.text = timeClockServiceError
                timeClockServiceErrorText?.visibility = View.VISIBLE
            }
        }
    }

}
