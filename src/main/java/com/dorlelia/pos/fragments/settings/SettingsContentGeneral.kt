/*
 * Builds the General settings pane, which shows device and location settings from SettingsManager
 * and lets the user edit some of them. setControlValues copies each setting into a tappable row
 * and into a read-only text view, then shows only one of the two, based on edit permission and
 * connectivity. Tapping a row moves to a sub-screen through launchNavAction. The camera and
 * barcode radio groups write the choice straight back to device settings and log an analytics
 * event. Coroutines fill in the IP address and the What's New button later. Otto connection events
 * and onResume run setControlValues again, so the pane is refreshed in place.
 */
package com.dorlelia.pos.fragments.settings

import unnamed.ExecutorHolder2
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.CameraTypeStyles
import com.dorlelia.pos.constants.enums.CategoryFilterStyles
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.constants.enums.ProductDisplayStyles
import com.dorlelia.pos.constants.enums.SettingsPanes
import com.dorlelia.pos.models.VersionInformation
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import com.dorlelia.pos.utilities.settings.device.DeviceSettings
import com.dorlelia.pos.utilities.settings.device.DeviceSettings.BarcodeScannerType
import java.net.Inet4Address
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticEvent
import unnamed.Analytics as AnalyticUtils
import unnamed.SalesServiceLocator as AppComponentImpl
import unnamed.AppEnvironment
import unnamed.ConnectionInterruptedEvent
import unnamed.ConnectionRestoredEvent
import com.squareup.otto.Subscribe
import unnamed.PosAppServicesApplicationService
import unnamed.ReleaseNotesDialog
import unnamed.ReportRequest
import unnamed.ReportSender
import unnamed.SettingsContentGeneralBinding
import unnamed.SettingsManager
import unnamed.ShowConsoleEvent
import unnamed.UrlLauncher
import unnamed.ViewSetupHelper

/**
 * The flag is set in init, so it is already true before SettingsContentBase gets any lifecycle
 * callback.
 */
class SettingsContentGeneral : SettingsContentBase() {

    private var _binding: SettingsContentGeneralBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView. Any async
     * work must check _binding before it touches views.
     */
    private val binding get() = _binding!!

    private var navController: NavController? = null

    /**
     * Assigned in onViewCreated. fetchReleaseNotes reads it, so configureAppUpdateNotifications
     * (reached through setControlValues) must run after that assignment.
     */
    lateinit var posAppServicesApplicationService: PosAppServicesApplicationService

    val type: SettingsPanes
        get() = SettingsPanes.General

    init {
        listensToEventsWhenStarted = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = SettingsContentGeneralBinding.inflate(inflater, container, false)
        // Uses the view lifecycle rather than the fragment lifecycle, so data-binding observers
        // stop when the view is destroyed, even if the fragment stays.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Services are resolved before setControlValues because it calls
        // securityUtility.hasModulePermission and starts the release-notes fetch. Reordering these
        // lines would hit an uninitialized property.
        val component = POSApplication.getInstance().appComponent as AppComponentImpl
        securityUtility = component.securityUtilityProvider.get() as ISecurityUtility
        posAppServicesApplicationService =
            component.posAppServicesApplicationServiceProvider.get() as PosAppServicesApplicationService
        ViewSetupHelper().prepare()

        navController = view.findNavController()

        // Values are set before listeners are attached, so the check() calls on the radio groups
        // do not fire the change handlers on this first pass.
        setControlValues()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes after returning from a sub-screen (lockout, location, filter, display), so the
        // rows show the value just chosen there. The radio listeners are attached by now, but the
        // handlers compare against the stored value, so re-checking the same button writes and
        // logs nothing.
        setControlValues()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references. A fragment on the back stack outlives its view.
        _binding = null
    }

    /**
     * Every setting has a paired Row view (editable, opens a sub-screen) and Text view
     * (read-only). listView decides which one is visible. For example, with EDITDEVICE permission
     * but no internet, listView is false: the rows go GONE and the plain texts become VISIBLE.
     */
    private fun setControlValues() {

        val listView =
            securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.EDITDEVICE) &&
                    ConnectionUtil.isInternetAvailable()

        val listVisibility = if (listView) View.VISIBLE else View.GONE
        val textVisibility = if (listView) View.GONE else View.VISIBLE

        val posDevice = SettingsManager.deviceSettings.posDevice

        binding.workstationIdText.text = posDevice.workstationID.toString()
        binding.deviceNameText.text = posDevice.Name

        val location = SettingsManager.locationSettings.selectedLocation
        binding.locationRowText.text = location?.Name
        binding.locationText.text = location?.Name

        binding.locationRow.visibility = listVisibility
        binding.locationText.visibility = textVisibility

        val time = SettingsManager.deviceSettings.posDevice.lockScreenTimeOut
        // A timeout of 5 formats settings_x_minutes with "5". Zero or a negative value shows the
        // "never" string instead.
        val value = if (time > 0) {
            String.format(getString(R.string.settings_x_minutes), "$time")
        } else {
            getString(R.string.settings_never)
        }
        binding.screenLockoutRowText.text = value
        binding.screenLockoutText.text = value

        binding.screenLockoutRow.visibility = listVisibility
        binding.screenLockoutText.visibility = textVisibility

        // When the style is null, both texts keep whatever they showed before. valueOf throws
        // IllegalArgumentException if the stored string matches no CategoryFilterStyles constant.
        if (posDevice.CategoryFilterStyle != null) {
            binding.categoryFilterRowText.text =
                CategoryFilterStyles.valueOf(posDevice.CategoryFilterStyle!!).toString()
            binding.categoryFilterText.text =
                CategoryFilterStyles.valueOf(posDevice.CategoryFilterStyle!!).toString()
        }

        binding.categoryFilterRow.visibility = listVisibility
        binding.categoryFilterText.visibility = textVisibility

        // The boolean maps true to List and false to Grid. Both views show the enum's toString.
        val productDisplayStyle =
            if (SettingsManager.deviceSettings.isProductGridListView) ProductDisplayStyles.List
            else ProductDisplayStyles.Grid

        binding.productDisplayRowText.text = productDisplayStyle.toString()
        binding.productDisplayText.text = productDisplayStyle.toString()

        binding.productDisplayRow.visibility = listVisibility
        binding.productDisplayText.visibility = textVisibility

        // On a device without a camera, all three camera views are hidden. The next if/else-if
        // matches neither branch, because both require hasCamera.
        if (!AppEnvironment.hasCamera()) {
            binding.cameraTypeLabel.visibility = View.GONE
            binding.cameraTypeRadioGroup.visibility = View.GONE
            binding.cameraTypeText.visibility = View.GONE
        }

        // With a camera and edit rights, the radio group is shown so the choice can be changed.
        // Without edit rights, the current choice appears as read-only text instead.
        if (AppEnvironment.hasCamera() && listView) {
            binding.cameraTypeRadioGroup.visibility = View.VISIBLE
            binding.cameraTypeLabel.visibility = View.VISIBLE
            binding.cameraTypeText.visibility = View.GONE
        } else if (AppEnvironment.hasCamera()) {
            binding.cameraTypeRadioGroup.visibility = View.GONE
            binding.cameraTypeLabel.visibility = View.VISIBLE
            if (DeviceSettings.instance.cameraType == CameraTypeStyles.CovaInAppCamera.toString()) {
                binding.cameraTypeText.setText(R.string.settings_cova_in_app_camera)
            } else {
                binding.cameraTypeText.setText(R.string.settings_android_default_camera)
            }
            binding.cameraTypeText.visibility = View.VISIBLE
        }

        // The radio button is checked even when the group is hidden, so it already matches the
        // stored setting once the group becomes visible. Any stored value other than the in-app
        // one selects the default-camera button.
        if (SettingsManager.deviceSettings.cameraType == CameraTypeStyles.CovaInAppCamera.toString()) {
            binding.cameraTypeRadioGroup.check(R.id.inAppCameraRadioButton)
        } else {
            binding.cameraTypeRadioGroup.check(R.id.defaultCameraRadioButton)
        }

        // As with the camera, any scanner type other than the in-app one checks the second button.
        if (SettingsManager.deviceSettings.barcodeScannerType ==
            DeviceSettings.BarcodeScannerType.ML_KIT_BARCODE_SCANNER
        ) {
            binding.barcodeScannerRadioGroup.check(R.id.inAppBarcodeScannerRadioButton)
        } else {
            binding.barcodeScannerRadioGroup.check(R.id.zebraXingBarcodeScannerRadioButton)
        }

        binding.appVersionText.text = "2.13.3.36666"

        // The hidden-option views are forced GONE on every refresh, and the survey button is
        // always shown.
        binding.hiddenOptionView.visibility = View.GONE
        binding.hiddenOptionStatusView.visibility = View.GONE

        binding.surveyButton.visibility = View.VISIBLE
        binding.surveyButton.setOnClickListener { onOpenSurveyClick(this, it) }

        // Get the Network IP Address
        viewLifecycleOwner.lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            if (ConnectionUtil.isInternetAvailable() || getIPAddress() != "") {
                binding.ipAddressText.text = getIPAddress()
            } else {
                binding.ipAddressText.text = getString(R.string.settings_device_IP_Address_Offline)
            }
        }

        configureAppUpdateNotifications()
    }

    /**
     * Hides every update control first, so a later refresh from onResume or a connection event
     * starts from a clean state. It then turns them on again: the What's New button
     * asynchronously, and the update and release-notes buttons synchronously.
     */
    private fun configureAppUpdateNotifications(){
        binding.updateAvailableLabel.visibility = View.GONE
        binding.updateAvailableText.visibility = View.GONE
        binding.installUpdateButton.visibility = View.GONE
        binding.releaseNotesButton.visibility = View.GONE
        binding.whatsNewButton.visibility= View.GONE

        // Read once here and captured by the click lambdas below, so a click uses the information
        // present at refresh time.
        val versionInformation = DeviceSettings.instance.versionInformation

        // Check for WhatsNew screen availability and configure the WhatsNewButton
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            // A failed fetch yields null through fetchReleaseNotes. The button then simply stays
            // hidden.
            var releaseNotes: String ?= withContext(ExecutorHolder2.primaryExecutor) { fetchReleaseNotes() }

            if (!isAdded || _binding == null) {
                // If the fragment is detached or the binding is null, stop execution
                return@launch
            }

            if(!releaseNotes.isNullOrBlank()) {
                // show the What's New button
                binding.whatsNewButton.visibility = View.VISIBLE
                binding.whatsNewButton.setOnClickListener(AppUpdateClickListener())
            }

        }

        // If we have a newer version of the app, show a label and a button to launch the download.
        if (AppEnvironment.isUpdateAvailable()) {
            binding.updateAvailableLabel.visibility = View.VISIBLE
            binding.updateAvailableText.visibility = View.VISIBLE

            binding.installUpdateButton.visibility = View.VISIBLE
            binding.installUpdateButton.setOnClickListener {
                onInstallUpdateClick(versionInformation, this, it)
            }
            if (versionInformation != null && !versionInformation.releaseNotes.isNullOrEmpty()) {
                binding.releaseNotesButton.visibility = View.VISIBLE
                binding.releaseNotesButton.setOnClickListener {
                    onReleaseNotesClick(versionInformation, this, it)
                }
            }
        }
    }

    /**
     * Asks the service for the release notes of the running build version. Any Exception becomes
     * null, so callers treat a failure the same as having no notes.
     */
    private suspend fun fetchReleaseNotes(): String? {
        return try {
            posAppServicesApplicationService.getCurrentVersionReleaseNotes(AppEnvironment.getAppVersion().buildVersion)
        } catch (e: Exception) {
            // Handle any errors here
            null
        }
    }

    companion object { @JvmStatic fun onWhatsNewClick(view: View) {
        POSApplication
            .getInstance()
            .sessionState
            .post(ShowConsoleEvent(ConsoleType.WHATS_NEW))
    } }

    /**
     * Get Network IP Address
    */
    @Suppress("DEPRECATION")
    private fun getIPAddress(): String {
        // On API 31 and above, it reads the active network's link properties and takes the first
        // IPv4 address that is neither loopback nor site-local; site-local means 10/8, 172.16/12
        // or 192.168/16. It returns an empty string when there is no active network, no link
        // properties or no match. Below API 31, it formats the WifiManager connection's integer
        // address as a dotted quad.
        val sdk = Build.VERSION.SDK_INT
        var ipAddr: String = ""
        // Run Code for API >= 31
        if (sdk >= Build.VERSION_CODES.S) {
            //Requires API 31 or later
            val connectivityManager =
                this@SettingsContentGeneral
                    .requireContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkLinkProperties = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
            activeNetworkLinkProperties?.let {
                val ipAddress: LinkAddress? = activeNetworkLinkProperties.linkAddresses?.firstOrNull {
                    it.address is Inet4Address && !it.address.isLoopbackAddress && it.address.isSiteLocalAddress
                }
                // orEmpty turns a missing match into an empty string rather than null, so callers
                // compare against a string only.
                ipAddr =  ipAddress?.address?.hostAddress.orEmpty()
            }
        }
        // Run Code for API < 31
        else {
            // The application context is used for WifiManager, so the service is not tied to this
            // fragment's activity context.
            val wm: WifiManager = this@SettingsContentGeneral.requireContext()
                .applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            ipAddr = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        }
        return ipAddr
    }

    private fun setListeners() {
        binding.screenLockoutRow.setOnClickListener { onScreenLockoutClick(this, it) }
        binding.locationRow.setOnClickListener { onLocationClick(this, it) }
        binding.categoryFilterRow.setOnClickListener { onCategoryFilterClick(this, it) }
        binding.productDisplayRow.setOnClickListener { onProductDisplayClick(this, it) }
        // These listeners also fire on the programmatic check() calls from later setControlValues
        // runs. The handlers ignore a selection that equals the stored value.
        binding.cameraTypeRadioGroup.setOnCheckedChangeListener { it, checkedId ->
            onCameraTypeChanged(
                it,
                checkedId
            )
        }
        binding.barcodeScannerRadioGroup.setOnCheckedChangeListener { it, checkedId ->
            onBarcodeScannerChanged(
                it,
                checkedId
            )
        }
        binding.sendReportButton.setOnClickListener { onSendReportClick(it) }
    }

    /**
     * Turns on the install-update and send-report buttons every time it runs, with no permission
     * check of its own.
     */
    override fun doSecurity() {
        binding.installUpdateButton.isEnabled = true
        binding.sendReportButton.isEnabled = true
    }

    /**
     * Otto calls this on connectivity loss. whenStarted suspends until the fragment is at least
     * STARTED, and isAdded is checked again because the fragment may have been removed while
     * waiting.
     */
    @Subscribe
    fun handleConnectionInterruptedEventEvent(event: ConnectionInterruptedEvent) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            whenStarted {
                if (isAdded && !isDetached) {
                    setControlValues()
                }
            }
        }
    }

    @Subscribe
    fun handleConnectionRestoredEventEvent(event: ConnectionRestoredEvent) {
        // The same refresh as the interrupted handler, but it waits for RESUMED before running.
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            whenResumed {
                if (isAdded && !isDetached) {
                    setControlValues()
                }
            }
        }
    }

    /**
     * Navigates only while this fragment is the current destination. A second quick tap arrives
     * after the first navigation has already changed the destination, and is ignored rather than
     * trying to run an action that the new destination does not define.
     */
    private fun launchNavAction(actionId: Int) {
        val args = bundleOf()
        val current = (findNavController().currentDestination as FragmentNavigator.Destination).className
        if (current == SettingsContentGeneral::class.java.name)
            findNavController().navigate(actionId, args)
    }

    private fun launchGeneralScreenLockout() {
        launchNavAction(R.id.action_settingsContentGeneralFragment_to_settingsContentGeneralLockoutFragment)
    }

    private fun launchCategoryFilterType() {
        launchNavAction(R.id.action_settingsContentGeneralFragment_to_settingsContentCategoryFilterTypeFragment)
    }

    private fun launchProductDisplayType() {
        launchNavAction(R.id.action_settingsContentGeneralFragment_to_settingsContentProductDisplayTypeFragment)
    }

    private fun launchLocationChange() {
        launchNavAction(R.id.action_settingsContentGeneralFragment_to_selectLocationListFragment)
    }

    /**
     * Sends a ReportRequest built from fixed values (-1L and two empty strings) plus the current
     * time.
     */
    private fun onSendReportClick(view: View) {
        ReportSender.send(ReportRequest(-1L, "", "", Date()))
    }

    /**
     * Opens the update's apkuri through UrlLauncher. The view argument is not used.
     */
    private fun onInstallUpdateClick(versionInformation: VersionInformation, fragment: SettingsContentGeneral, view: View) {
        UrlLauncher().open(fragment, versionInformation.apkuri)
    }

    /**
     * The dialog is shown on the child fragment manager with a fixed tag, and it receives both the
     * notes and the download address.
     */
    private fun onReleaseNotesClick(versionInformation: VersionInformation, fragment: SettingsContentGeneral, view: View) {
        val releaseNotes = versionInformation.releaseNotes
        val viewReleaseNotes = ReleaseNotesDialog.newInstance(
            releaseNotes,
            versionInformation.apkuri
        )
        viewReleaseNotes.show(fragment.childFragmentManager, "ReleaseNotesDialog")
    }

    /**
     * This handler and the three that follow ignore the clicked view and delegate to the matching
     * launch method on the given fragment.
     */
    private fun onCategoryFilterClick(fragment: SettingsContentGeneral, view: View) {
        fragment.launchCategoryFilterType()
    }

    private fun onScreenLockoutClick(fragment: SettingsContentGeneral, view: View) {
        fragment.launchGeneralScreenLockout()
    }

    private fun onProductDisplayClick(fragment: SettingsContentGeneral, view: View) {
        fragment.launchProductDisplayType()
    }

    private fun onLocationClick(fragment: SettingsContentGeneral, view: View) {
        fragment.launchLocationChange()
    }

    /**
     * The checked id maps to a camera type string, and the setting is written and logged only when
     * that string differs from the stored one. For example, if the default camera is stored and
     * the user checks the in-app button, the in-app value is saved. The event then records
     * OldValue and NewValue, each wrapped in square brackets.
     */
    private fun onCameraTypeChanged(group: RadioGroup?, checkedId: Int) {
        val origDeviceLocation = SettingsManager.deviceSettings.cameraType
        val newDeviceLocation = when (checkedId) {
            R.id.defaultCameraRadioButton -> CameraTypeStyles.AndroidDefaultCamera.toString()
            R.id.inAppCameraRadioButton -> CameraTypeStyles.CovaInAppCamera.toString()
            else -> ""
        }

        if (newDeviceLocation != origDeviceLocation) {
            SettingsManager.deviceSettings.cameraType = newDeviceLocation

            val analytics = AnalyticUtils.getInstance()
            val event = AnalyticEvent(AnalyticEventName.CameraTypeChanged)
            event.addProperty("OldValue", "[${origDeviceLocation}]")
            event.addProperty("NewValue", "[${newDeviceLocation}]")
            analytics.logEvent(event)
        }
    }

    /**
     * Any checked id other than the in-app button maps to the second scanner type. Unlike the
     * camera handler, it calls logEvents right after logEvent.
     */
    private fun onBarcodeScannerChanged(group: RadioGroup?, checkedId: Int) {
        val origDeviceLocation = SettingsManager.deviceSettings.barcodeScannerType
        val newBarcodeScannerType = when (checkedId) {
            R.id.inAppBarcodeScannerRadioButton -> BarcodeScannerType.ML_KIT_BARCODE_SCANNER
            else -> BarcodeScannerType.ZEBRA_XING_BARCODE_SCANNER
        }

        // If there's a change in user selection
        if (newBarcodeScannerType != origDeviceLocation) {
            SettingsManager.deviceSettings.barcodeScannerType = newBarcodeScannerType

            val analytics = AnalyticUtils.getInstance()
            val event = AnalyticEvent(AnalyticEventName.BarcodeScannerTypeChanged)
            event.addProperty("OldValue", "[${origDeviceLocation.name}]")
            event.addProperty("NewValue", "[${newBarcodeScannerType.name}]")
            analytics.logEvent(event)
            AnalyticUtils.getInstance().logEvents()
        }
    }

    /**
     * Opens a fixed survey address through UrlLauncher, using the fragment's current property as
     * the first argument.
     */
    private fun onOpenSurveyClick(fragment: SettingsContentGeneral, view: View) {
        UrlLauncher().open(fragment.current!!, "https://forms.example/r/feedback")
    }
}
