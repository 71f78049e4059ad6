/*
 * Settings pane that ties a cash drawer to this POS device: the user picks a printer able to kick
 * the drawer, tests it, and chooses whether the drawer opens on each sale. onViewCreated gets
 * services from the app graph, registers with the session event bus, binds views and attaches a
 * child PrinterListFragment. It then calls initializeControls before addListeners, so setting the
 * switch's first state does not fire its listener and save. Device changes are saved on a
 * background executor, while bus events are handled on the dispatcher and touch views only once
 * the fragment is started.
 */
package com.dorlelia.pos.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.constants.enums.SettingsPanes
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.utilities.ISecurityUtility
import unnamed.SalesServiceLocator as AppComponentImpl
import unnamed.AppContext
import unnamed.ScannerCallbackBase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CoroutineScopes
import unnamed.DevicePosService
import unnamed.ExecutorHolder2
import androidx.navigation.fragment.FragmentNavigator.Destination as FragmentDestination
import unnamed.LocationChangedEvent
import unnamed.MessageDisplay
import unnamed.MiscUtils
import androidx.navigation.NavController
import androidx.navigation.Navigation
import unnamed.OpenCashDrawerCompletedEvent
import unnamed.PosViewUtils
import com.squareup.otto.Subscribe
import androidx.core.os.bundleOf

class SettingsContentCashManagement : SettingsContentBase() {
    private lateinit var cashDrawerLayout: LinearLayout
    private lateinit var connectedDrawerLayout: LinearLayout
    /**
     * Child list created in onViewCreated; whether it has a selectedItem decides if the test
     * button and the open-on-sale row are shown.
     */
    internal lateinit var printerList: PrinterListFragment
    private lateinit var selectedCashDrawer: TextView
    private lateinit var selectCashDrawer: LinearLayout
    private lateinit var chkOpenDrawerOnSale: SwitchCompat
    internal lateinit var openDrawerLayout: LinearLayout
    internal lateinit var txtPrinterMissing: TextView
    internal lateinit var btnTestDrawer: Button
    private lateinit var rootView: View
    private lateinit var navController: NavController

    lateinit var deviceUtility: DevicePosService

    private fun addListeners() {
        selectCashDrawer.setOnClickListener {
            val destinationId = R.id.action_settingsContentCashManagmentFragment_to_settingsContentCashManagementCashDrawersFragment

            // The cash drawers screen is opened with an empty argument bundle.
            val bundle = bundleOf()
            val currentFragment = androidx.navigation.fragment.NavHostFragment.findNavController(this).currentDestination

            // Only navigate while this pane is the current destination
            if ((currentFragment as FragmentDestination).className == SettingsContentCashManagement::class.java.name) {
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
                navController.navigate(destinationId, bundle)
            }
        }
        btnTestDrawer.setOnClickListener {
            // The button stays disabled until handleOpenCashDrawerCompletedEvent re-enables it, or
            // until opening fails or the branches below find no printer.
            btnTestDrawer.isEnabled = false
            if (printerList.selectedItem != null) {
                val printer = printerList.selectedItem

                if (printer != null && printer.printerUtility != null) {
                    // OpenCashDrawer runs off the UI thread; on success the button is re-enabled
                    // only by handleOpenCashDrawerCompletedEvent, not here.
                    CoroutineScopes.launch(
                            ExecutorHolder2.primaryExecutor) {
                        try {
                            printer.printerUtility.OpenCashDrawer()
                        } catch (ex: Exception) {
                            MessageDisplay.displayErrorText(
                                    MessageDisplay.describeException(ex),
                                    current,
                                    null)
                            // This catch runs on the executor thread, so re-enabling is posted
                            // back to the button's own thread.
                            btnTestDrawer.post { btnTestDrawer.isEnabled = true }
                        }
                    }
                } else {
                    // A selected printer with no printerUtility just re-enables the button, with
                    // no message.
                    btnTestDrawer.isEnabled = true
                }
            } else {
                Toast.makeText(activity, requireActivity().getString(R.string.settings_select_a_device), Toast.LENGTH_LONG).show()
                btnTestDrawer.isEnabled = true
            }
        }
        // Test button and open-on-sale row are shown or hidden together; onViewCreated applies the
        // same rule once for the first selection.
        printerList.addSelectionChangedListener(object : ScannerCallbackBase() { override fun onSelectionChanged(item: Any?) {
            if (printerList.selectedItem != null) {
                btnTestDrawer.visibility = View.VISIBLE
                openDrawerLayout.visibility = View.VISIBLE
            } else {
                btnTestDrawer.visibility = View.GONE
                openDrawerLayout.visibility = View.GONE
            }
        } })
        // Each toggle writes into the shared device settings object and saves at once, so two
        // quick toggles start two saves.
        chkOpenDrawerOnSale.setOnCheckedChangeListener { _, isChecked ->
            val settings = AppContext.deviceSettings
            val device = settings.posDevice
            device.OpenDrawerOnSale = isChecked
            saveDevice(device)
        }
    }

    fun initializeControls() {
        val settings = AppContext.deviceSettings
        val selectedDrawer = settings.cashDrawer
        val thisDevice = settings.posDevice

        // If ConnectedDrawerId is null the list selection is left as it is; if it points to a key
        // absent from printers, for example a printer since removed, the selection is cleared and
        // the missing-printer warning shown.
        if (thisDevice.ConnectedDrawerId != null) {
            val printerObj = settings.printers[thisDevice.ConnectedDrawerId]
            if (printerObj != null) {
                printerList.SelectedItems = ArrayList(listOf(printerObj))
                txtPrinterMissing.visibility = View.GONE
            } else {
                printerList.SelectedItems = ArrayList()
                txtPrinterMissing.visibility = View.VISIBLE
            }
        } else {
            txtPrinterMissing.visibility = View.GONE
        }
        chkOpenDrawerOnSale.isChecked = settings.posDevice.OpenDrawerOnSale
        // With cash management off, the drawer name is never shown and the connected-drawer layout
        // replaces the select row; with it on, these visibilities are not changed here.
        if (settings.isCashManagementEnabled) {
            if (selectedDrawer != null) {
                selectedCashDrawer.text = selectedDrawer.Name
            } else {
                selectedCashDrawer.text = getString(R.string.settings_select_drawer)
            }
        } else {
            selectedCashDrawer.text = getString(R.string.settings_select_drawer)
            connectedDrawerLayout.visibility = View.VISIBLE
            selectCashDrawer.visibility = View.GONE
        }
    }

    fun getType(): SettingsPanes {
        return SettingsPanes.CashManagement
    }

    override fun doSecurity() {
        // Without EDITDEVICE permission the drawer section is hidden and every view under rootView
        // is disabled, so rootView must already be set.
        if (!securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.EDITDEVICE)) {
            cashDrawerLayout.visibility = View.GONE
            PosViewUtils.setEnabledRecursive(rootView, false)
        }
    }

    /**
     * Save device.
     * @param device objects.
     */
    fun saveDevice(device: POSDevice?) {
        // Tied to lifecycleScope, so the save is cancelled with the fragment; the save itself runs
        // on the primary executor and a failure is shown on the dispatcher. A null device is
        // passed to saveDeviceSync as is.
        lifecycleScope.launch(
                ExecutorHolder2.primaryExecutor) {
            try {
                deviceUtility.saveDeviceSync(device)
            } catch (ex: Exception) {
                withContext(ExecutorHolder2.dispatcher) {
                    MessageDisplay.displayException(ex , current)
                }

            }
        }
    }

    @Subscribe
    fun handleLocationChanged(event: LocationChangedEvent) {
        // whenStarted waits until the fragment is at least STARTED before reloading; an event
        // without a location changes nothing.
        lifecycleScope.launch(
                ExecutorHolder2.dispatcher) {
            this@SettingsContentCashManagement.whenStarted {
                if (event.location != null) {
                    initializeControls()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.settings_content_cashmanagement, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        val activityGraph = POSApplication.getInstance().getAppGraph() as AppComponentImpl
        securityUtility = activityGraph.securityUtilityProvider.get() as ISecurityUtility
        deviceUtility = activityGraph.deviceUtilityProvider.get() as DevicePosService
        // An IllegalArgumentException from registering is swallowed so the pane still loads;
        // without registration neither @Subscribe handler is called.
        try {
            POSApplication.getInstance().sessionState.register(this)
        } catch (ex: IllegalArgumentException) { }

        rootView = view
        cashDrawerLayout = view.findViewById(R.id.cashDrawerLayout)
        connectedDrawerLayout = view.findViewById(R.id.connectedDrawerLayout)
        selectedCashDrawer = view.findViewById(R.id.selectedCashDrawer)
        selectCashDrawer = view.findViewById(R.id.selectCashDrawer)
        btnTestDrawer = view.findViewById(R.id.btnTestDrawer)
        chkOpenDrawerOnSale = view.findViewById(R.id.chkOpenOnSale)
        openDrawerLayout = view.findViewById(R.id.openDrawerLayout)
        txtPrinterMissing = view.findViewById(R.id.txtPrinterMissing)

        // create and add the printer/drawers list
        printerList = PrinterListFragment.Factory.newInstance(PrinterListFragment.Companion,
                R.string.settings_there_are_no_printers_set_up_you_must_set_up_a_printer_or_drawer_kick_device_capable_of_popping_a_cash_drawer,
                PrinterEnums.PrinterUsage.ReceiptPrinter.value, 0)
        printerList.usedInScrollView = true
        // Replacing under the tag PrinterList swaps out any list already in the container instead
        // of adding a second one; commit schedules the transaction rather than running it now.
        val transaction = MiscUtils.beginTransaction(childFragmentManager, childFragmentManager)
        transaction.replace(R.id.linearlayout_printer_list, printerList, "PrinterList")
        transaction.commit()

        initializeControls()
        addListeners()
        // Sets the first visibility; the selection listener only covers later changes.
        if (printerList.selectedItem == null) {
            btnTestDrawer.visibility = View.GONE
            openDrawerLayout.visibility = View.GONE
        }
    }

    @Subscribe
    fun handleOpenCashDrawerCompletedEvent(event: OpenCashDrawerCompletedEvent?) {
        // Any completion event re-enables the test button, whichever drawer it came from, once the
        // fragment is started.
        lifecycleScope.launch(
                ExecutorHolder2.dispatcher) {
            this@SettingsContentCashManagement.whenStarted {
                btnTestDrawer.isEnabled = true
            }
        }
    }

}
