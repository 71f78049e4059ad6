/*
 * The app's main point-of-sale screen. When there is no user session or no base URL, creation
 * stops and the user is logged out. Otherwise cart and invoice cleanup starts in the background,
 * the edge-to-edge layout and navigation drawer are built, and the sales console is shown on a
 * fresh launch. The lock screen works in two parts: onUserInteraction restarts the timer, and
 * onResume logs out when the stored start time is older than the timeout. While registered on the
 * event bus (from onResume to onDestroy), it opens and closes the drawer for posted events, and it
 * routes taps on new-online-order push notifications to an order or to the orders console. Key
 * events pass through the HID scanner interceptor only while a cached flag says an HID scanner is
 * configured.
 */
package com.dorlelia.pos.activities

import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.ComposeView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.Preferences
import com.dorlelia.pos.R
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.components.NotificationsComponent
import com.dorlelia.pos.constants.enums.BarcodeScannerEnums
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.constants.enums.LockScreenTimeouts
import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService
import com.dorlelia.pos.events.LogoutEvent
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.firebase.messaging.FirebaseMessagingMessageType
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.gateways.LockScreenGateway
import com.dorlelia.pos.persistence.room.POSRoomDatabase
import com.dorlelia.pos.persistence.room.cart.OutboxedCartsProvider
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.barcodeScanning.BarcodeScannerController
import com.dorlelia.pos.utilities.settings.device.DeviceSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.apache.log4j.Logger
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.SalesServiceLocator as AppComponentImpl
import unnamed.AuthNavigator
import unnamed.CloseDrawerEvent
import unnamed.DeleteCurrentCartCommand
import unnamed.DeviceSettingsChangedEvent
import unnamed.DrawerOpenedEvent
import unnamed.KeyboardInputTracker
import unnamed.OpenNavDrawerRequestEvent
import unnamed.ControllerValidator as ProvisionChecks
import unnamed.ReferenceCounter2
import unnamed.SecurityService
import net.elrozo.domain.covaresult.CovaResult.Failure as ServiceFailure
import unnamed.AppContext
import net.elrozo.domain.covaresult.CovaResult.Success as ServiceSuccess
import unnamed.ShowConsoleEvent
import com.squareup.otto.Subscribe
import unnamed.TrimMemoryEvent
import unnamed.UserSession
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

class MainActivity : Hilt_MainActivity() {

	/**
	 * Every use casts this to ConsoleNavController, so any other SecurityService implementation
	 * would throw ClassCastException at those casts.
	 */
	lateinit var consoleNavController: SecurityService
	private lateinit var drawer: DrawerLayout
	/**
	 * dispatchKeyEvent reads this cache on every key press instead of searching the scanner list
	 * each time; onResume and DeviceSettingsChangedEvent refresh it.
	 */
	private var isHidScannerSetupCached: Boolean = false

	lateinit var getOutboxedInvoices: OutboxedCartsProvider
	lateinit var mobileOrdersDataService: MobileOrdersDataService
	/**
	 * These lateinit fields must be assigned before use: the IO coroutine in onCreate calls
	 * initialize on notificationsComponent, onDestroy calls release, and handleIntent queries
	 * mobileOrdersDataService.
	 */
	lateinit var notificationsComponent: NotificationsComponent

	/**
	 * Lock screen gateway for 1) checking the overall timeout and 2) resetting the timer
	 */
	private val lockScreenGateway by lazy { LockScreenGateway() }

	/**
	 * Intercepts key events coming from an HID barcode scanner. It reads the text of the focused
	 * text field and hands completed scans to the barcode scanner controller.
	 */
	private val hidKeyEventInterceptor = KeyboardInputTracker(
		{ (currentFocus as? EditText)?.text?.toString() ?: "" },
		{ scan: String ->
			((POSApplication.getInstance().appComponent as AppComponentImpl).barcodeControllerProvider.get() as BarcodeScannerController)
				.handleScan(scan.trim())
		},
		3
	)

	companion object {
		private const val HID_DIAG_TAG = "HIDMainActivity"
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		println("mainAc instance: $this")
		POSApplication.getInstance().setMainActivity(this)

		// When the session or base URL is missing, the method returns before the layout, drawer,
		// first console and lock-screen timer are set up, so none of those exist for this
		// instance.
		if (
			UserSession.getInstance() == null ||
				AppContext.baseUrl.resolve() == null
		) {
			// The logging call is wrapped so that a logging failure can never stop the logout.
			try {
				Logger.getLogger(javaClass).debug("---Tombstone logout triggered")
			} catch (e: Exception) {
			}
			AuthNavigator.logout(this)
			return
		}

		Preferences.instance.activity = this
		// The screenshot watcher (an app singleton) starts watching the device's images: a new screenshot opens the feedback dialog.
		(POSApplication.getInstance().appComponent as AppComponentImpl).screenshotServiceProvider.get()

		// GlobalScope is not tied to this activity's lifecycle, so the cleanup keeps running after
		// onDestroy. The steps run in order: create the current cart if it is missing, delete the
		// current cart through the startup command, delete closed carts, then initialize
		// notifications.
		GlobalScope.launch(Dispatchers.IO) {
			val component = POSApplication.getInstance().appComponent as AppComponentImpl
			val cartModule = component.cartModule
			val cartStore = cartModule.provideCartRoomRepository(component.posRoomDatabaseProvider.get() as POSRoomDatabase)
			ProvisionChecks.checkNotNull(cartStore)
			val cartListCommand = cartModule.provideCartRecalculation(
				cartStore,
				component.cartStore(),
				DeviceDataProvider(),
				component.cartSyncService(),
				component.cartModule.provideCartExtras()
			)
			ProvisionChecks.checkNotNull(cartListCommand)
			cartListCommand.createCurrentCartIfNotExist()

			(POSApplication.getInstance().appComponent as AppComponentImpl).cartStartupCommand().deleteCurrentCart(DeleteCurrentCartCommand)

			val invoiceComponent = POSApplication.getInstance().appComponent as AppComponentImpl
			val invoiceCommand = invoiceComponent.serviceFactory.invoiceDeletionCommand(invoiceComponent.invoiceDataSource())
			ProvisionChecks.checkNotNull(invoiceCommand)
			invoiceCommand.deleteClosedCarts()

			notificationsComponent.initialize()
		}

		// The window now draws under the system bars. The insets listener below pads the root view
		// by the bar insets, and returning CONSUMED stops those insets from reaching child views.
		WindowCompat.setDecorFitsSystemWindows(window, false)

		setContentView(R.layout.activity_main)
		findViewById<View>(R.id.rootView).also { rootView ->
			ViewCompat.setOnApplyWindowInsetsListener(rootView!!) { v, windowInsets ->
				val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

				v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
				WindowInsetsCompat.CONSUMED
			}
		}

		drawer = findViewById(R.id.drawer_layout)
		drawer.addDrawerListener(DrawerListener())

		// A null bundle means a fresh launch. On recreation the fragment manager restores the
		// console that was already added, so adding it again here would stack a duplicate.
		if (bundle == null) {
			// Show the sales console as the first console
			val navController = consoleNavController as ConsoleNavController
			val type = ConsoleType.SALES
			val console = type.getConsole()
			// The console goes into R.id.container through the fragment manager of the
			// application's current activity, tagged with type.toString() so it can be found by
			// that tag.
			val supportFragmentManager = POSApplication.getInstance().currentActivity!!.supportFragmentManager
			supportFragmentManager.beginTransaction()
				.add(R.id.container, console, type.toString())
				.commit()
			// Recording the sales console here means later readers of currentConsole see SALES.
			// handleIntent, for example, reads its type.
			navController.currentConsole = console
		}

		//register lockscreen
		lockScreenGateway.resetLockScreenTimer(lifecycleScope)

		// This handles the launching intent. Intents that arrive while the activity is alive come
		// through onNewIntent instead.
		intent?.let { handleIntent(it) }

		// The scanner analytics event is logged only when a scanner utility name is set. The flush
		// below then sends whatever is queued.
		val scannerUtility = AppContext.deviceSettings.scannerUtilityName
		if (scannerUtility.isNotEmpty()) {
			val analytics = Analytics.instance
			val event = AnalyticEvent(AnalyticEventName.ScannerTypeInitialized)
			event.addProperty("ScannerUtility", scannerUtility)
			analytics.logEvent(event)
		}

		Analytics.instance.flush()
	}

	/**
	 * Opens the order from a tapped new online order push notification, or the orders console,
	 * depending on what the router decides.
	 */
	private fun handleIntent(intent: Intent) {
		// Only the "NewOnlineOrder" message type is handled, and any other type is ignored. Its
		// parcelable payload is stored under a key equal to the message type string itself.
		intent.getStringExtra("messageType")?.let {
			when (it) {
				"NewOnlineOrder" -> {
					intent.getParcelableExtra<FirebaseMessagingMessageType.NewOnlineOrder>(it)?.let { data ->
						lifecycleScope.launch(Dispatchers.Main) {
							// A service failure counts the same as a missing order. A success
							// whose value is null also returns false.
							suspend fun doesOrderExist(
								order: FirebaseMessagingMessageType.NewOnlineOrder,
								companyId: Int,
								locationId: Int
							): Boolean {
								val orderId = order.orderId
								return when (val result = mobileOrdersDataService.getOrderFromService(companyId, locationId, orderId)) {
									is ServiceFailure -> false
									is ServiceSuccess -> result.value != null
								}
							}

							fun navToOrder(order: FirebaseMessagingMessageType.NewOnlineOrder) {
								(consoleNavController as ConsoleNavController).showOrder(order.orderId)
							}

							fun navToOrderConsole() {
								(consoleNavController as ConsoleNavController).showOrdersConsole()
							}

							// Each step is null-safe, so the type is null when the component, nav
							// controller or current console is missing.
							val currentConsoleType = POSApplication.getInstance()?.appComponent
								?.let { component -> (component as AppComponentImpl).consoleNavController() }
								?.let { navController -> (navController as ConsoleNavController).currentConsole }
								?.type
							// Either ID may be null. In that case the existence callback returns
							// false without calling the service, and the router still receives the
							// nulls.
							val locationId = AppContext.getUserSettings()?.location?.Id
							val companyId = AppContext.companySettings?.company?.Id

							val router = NewOnlineOrderTapRouter(
								{
									if (companyId == null || locationId == null) {
										false
									} else {
										doesOrderExist(data, companyId, locationId)
									}
								},
								{ stage, orderId, navFallbackReason -> logPushLifecycle(stage, orderId, navFallbackReason) }
							)

							val action = router.route(data, currentConsoleType, companyId, locationId)

							// The when covers all three router actions, and NONE leaves the screen
							// as it is.
							when (action) {
								NewOnlineOrderTapAction.OPEN_ORDER -> navToOrder(data)
								NewOnlineOrderTapAction.OPEN_ORDERS_CONSOLE -> navToOrderConsole()
								NewOnlineOrderTapAction.NONE -> Unit // no-op
							}
						}
					}
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()
		refreshHidScannerSetupCache()
		val eventBus = POSApplication.getInstance().eventBus
		try {
			// Otto throws IllegalArgumentException if this object is already registered, so a
			// repeated resume ignores it.
			eventBus.register(this)
		} catch (ex: IllegalArgumentException) {
			//ignore already registered
		}

		val deviceSettings = AppContext.deviceSettings
		val lockScreenTime = deviceSettings.lockScreenTimeoutStartTime
		val time = System.currentTimeMillis()
		val timeoutMinutes = deviceSettings.posDevice?.lockScreenTimeOut ?: LockScreenTimeouts.FourHours.asMinutes()

		// With a 30-minute timeout, the threshold is 30 × 60000 = 1,800,000 ms before now, and a
		// start time at or before that point posts a logout. A timeout of 0 posts a logout
		// whenever the start time is not in the future.
		if (lockScreenTime <= time - timeoutMinutes * 60000) {
			val logger = Logger.getLogger(MainActivity::class.java)
			logger.info("--------- logout from MainActivity onResume ---------")
			POSApplication.getInstance().eventBus.post(LogoutEvent(LogoutEvent.Source.MAIN_ACTIVITY_RESUME_TIMEOUT))
		}
	}

	override fun onTrimMemory(level: Int) {
		super.onTrimMemory(level)
		// Only TRIM_MEMORY_UI_HIDDEN posts TrimMemoryEvent. Every other level goes to super alone.
		if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
			POSApplication.getInstance().eventBus.post(TrimMemoryEvent())
		}
	}

	private fun refreshHidScannerSetupCache() {
		// An empty scanner list gives false, so every key event skips the interceptor.
		isHidScannerSetupCached = AppContext.deviceSettings.scannerList.any {
			it.model == BarcodeScannerEnums.BarcodeScannerModel.HID
		}
	}

	override fun dispatchKeyEvent(event: KeyEvent): Boolean {
		if (!isHidScannerSetupCached) {
			return super.dispatchKeyEvent(event)
		}
		val focused = currentFocus
		// AndroidComposeView is an internal Compose class, so it is matched by class name. Inside
		// Compose, a text field counts as focused only while ReferenceCounter2.count is above
		// zero.
		val isInCompose = focused is ComposeView || focused?.javaClass?.name == "androidx.compose.ui.platform.AndroidComposeView"
		val isInEditText = focused is EditText || (isInCompose && isTextFieldActuallyFocused())
		// When the interceptor returns true, the event is consumed and never reaches the focused
		// view.
		if (hidKeyEventInterceptor.onKeyEvent(event, isInEditText)) {
			return true
		}
		return super.dispatchKeyEvent(event)
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		handleIntent(intent)
	}

	override fun onDestroy() {
		disconnectLockScreen()
		POSApplication.getInstance().eventBus.unregister(this)
		// This pairs with the initialize call made in the background coroutine in onCreate.
		notificationsComponent.release()
		super.onDestroy()
	}

	/**
	 * OrderId and NavFallbackReason are added only when non-null. MessageType is always
	 * "NewOnlineOrder".
	 */
	private fun logPushLifecycle(stage: String, orderId: String? = null, navFallbackReason: String? = null) {
		val event = AnalyticEvent(AnalyticEventName.PushNotificationLifecycle)
		event.addProperty("Stage", stage)
		event.addProperty("MessageType", "NewOnlineOrder")
		if (orderId != null) {
			event.addProperty("OrderId", orderId)
		}
		if (navFallbackReason != null) {
			event.addProperty("NavFallbackReason", navFallbackReason)
		}
		Analytics.instance.logEvent(event)
	}

	private fun disconnectLockScreen() {
		// The job is null if the timer never started, and the safe call then does nothing.
		lockScreenGateway.lockScreenJob?.cancel()
	}

	override fun onUserInteraction() {
		super.onUserInteraction()

		with(lockScreenGateway) {
			val scope = lifecycleScope
			// A missing posDevice falls back to the FourHours value. Any timeout above zero
			// restarts the timer on each interaction, while zero or less cancels the running timer
			// instead.
			if ((AppContext.deviceSettings.posDevice?.lockScreenTimeOut ?: LockScreenTimeouts.FourHours.asMinutes()) > 0) {
				resetLockScreenTimer(scope)
			} else {
				lockScreenJob?.cancel()
			}
		}
	}

	/**
	 * Restarts the barcode scanner after a result has come back for request code 0, then forwards
	 * the result to the activity result handler.
	 */
	@Suppress("DEPRECATION")
	public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
		super.onActivityResult(requestCode, resultCode, intent)

		// Only non-cancelled results for request code 0 restart the scanner: clear running and
		// scanner, then initialize again. A POSException is printed and not rethrown.
		if ((resultCode != Activity.RESULT_CANCELED) && (requestCode == 0)) {
			lifecycleScope.launch(Dispatchers.Main) {
				try {
					((POSApplication.getInstance().appComponent as AppComponentImpl).barcodeControllerProvider.get() as BarcodeScannerController).run {
						running = false
						scanner = null
					}
					((POSApplication.getInstance().appComponent as AppComponentImpl).barcodeControllerProvider.get() as BarcodeScannerController)
						.initializeScanner()
				} catch (ex: POSException) {
					ex.printStackTrace()
				}
			}
		}

		(POSApplication.getInstance().appComponent as AppComponentImpl)
			.activityResultHandler()
			.onActivityResult(requestCode, resultCode, intent)
	}

	/**
	 * True unlocks swiping. False locks the drawer closed, which closes it if open and stops the
	 * user from swiping it open.
	 */
	fun setDrawerSwipeListenerLockMode(enabled: Boolean) {
		if (enabled)
			(findViewById<View>(R.id.drawer_layout) as? DrawerLayout)?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
		else
			(findViewById<View>(R.id.drawer_layout) as? DrawerLayout)?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
	}

	/**
	 *    Listens to drawer events
	 */
	class DrawerListener : DrawerLayout.DrawerListener {

		override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
		override fun onDrawerStateChanged(newState: Int) {}
		override fun onDrawerClosed(drawerView: View) {}
		/**
		 * Opening is the only drawer change that posts an event.
		 */
		override fun onDrawerOpened(drawerView: View) {
			POSApplication.getInstance().eventBus.post(DrawerOpenedEvent())
		}
	}

	override fun onBackPressed() {
		when (drawer.isDrawerOpen(Gravity.START)) {
			true -> drawer.closeDrawers()

			false -> {
				// Any registered fragment may block the back press
				val navController = (POSApplication.getInstance().appComponent as AppComponentImpl)
					.consoleNavController() as ConsoleNavController
				// The reference list is locked while it is read, so no other thread can change it
				// during the loop. Cleared references return null and are skipped.
				synchronized(navController.fragmentReferences) {
					for (reference in navController.fragmentReferences) {
						val fragment = reference.get() as POSFragmentBase?
						if (fragment != null && !fragment.allowBackPressed) {
							// The first live fragment that disallows back presses consumes the
							// press, and super is not called.
							return
						}
					}
				}
				super.onBackPressed()
			}
		}
	}

	private fun isTextFieldActuallyFocused(): Boolean {
		return ReferenceCounter2.count > 0
	}

	@Subscribe
	fun handleOpenNavDrawerRequest(event: OpenNavDrawerRequestEvent) {
		// Each drawer handler runs on the main thread, and whenStarted suspends until the activity
		// is at least STARTED, so a request posted while stopped waits until the activity is
		// started.
		lifecycleScope.launch(Dispatchers.Main) {
			this@MainActivity.whenStarted {
				openDrawer()
			}
		}
	}

	@Subscribe
	fun handleShowConsoleEvent(event: ShowConsoleEvent) {
		//once the destination console has been shown, close the drawer.
		lifecycleScope.launch(Dispatchers.Main) {
			this@MainActivity.whenStarted {
				closeDrawer()
			}
		}
	}

	@Subscribe
	fun handleCloseDrawerEvent(event: CloseDrawerEvent) {
		lifecycleScope.launch(Dispatchers.Main) {
			this@MainActivity.whenStarted {
				closeDrawer()
			}
		}
	}

	@Subscribe
	fun handleDeviceSettingsChangedEvent(event: DeviceSettingsChangedEvent) {
		// This lets key handling pick up a changed scanner list without waiting for the next
		// onResume.
		refreshHidScannerSetupCache()
	}

	private fun openDrawer() {
		drawer.openDrawer(Gravity.START)
	}

	private fun closeDrawer() {
		// closeDrawers closes every drawer in the layout, not only the START one.
		drawer.closeDrawers()
	}

}
