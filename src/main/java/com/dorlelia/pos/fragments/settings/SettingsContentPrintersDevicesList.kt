/*
 * Scans for printers of the type passed in its arguments and lists each one found as a "first  :
 * second" string the user can select. onCreate reads the type from saved state or the arguments
 * and sets the title and empty prompt. getItems runs the matching scan and formats the results. On
 * Android 12 and later a Bluetooth scan first needs BLUETOOTH_CONNECT and BLUETOOTH_SCAN; if
 * either is missing, getItems requests them and returns an empty list, and the permission callback
 * calls RefreshList again once both are granted. The footer is rebuilt in hideLoading because its
 * buttons depend on whether the loaded list is empty.
 */
package com.dorlelia.pos.fragments.settings

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.MobilePrintingApplicationService
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.constants.enums.SettingsPanes
import com.dorlelia.pos.fragments.SelectListFragmentBase
import com.dorlelia.pos.models.printing.CloudDevice
import com.dorlelia.pos.utilities.printing.BixolonPrinterUtility
import com.dorlelia.pos.utilities.printing.StarPrinterUtility
import com.dorlelia.pos.utilities.printing.ZebraPrinterUtility
import com.starmicronics.stario.StarIOPort
import com.starmicronics.stario.StarIOPortException
import com.zebra.sdk.printer.discovery.DiscoveredPrinter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.apache.log4j.Logger
import java.util.concurrent.CountDownLatch
import unnamed.MobilePrintingService as IMobilePrintingApplicationService
import unnamed.SalesServiceLocator
import com.starmicronics.stario.PortInfo
import kotlinx.coroutines.Dispatchers
import androidx.core.content.ContextCompat

/**
 * This fragment presents a list of available printers for the user to select.
 *
 * ARGUMENTS:
 * The type of printer to scan for
 */
class SettingsContentPrintersDevicesList : SelectListFragmentBase<String>() {
    /**
     * Stays null when neither saved state nor arguments hold a type; then no title branch matches
     * and getItems scans nothing and returns an empty list.
     */
    private var printerType: PrinterEnums.PrinterType? = null

    lateinit var mobilePrintingApplicationService: IMobilePrintingApplicationService

    /**
     * Registered in a property initializer because AndroidX requires activity-result launchers to
     * be registered before the fragment is created.
     */
    val requestPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        onBluetoothPermissionsResult(results)
    }

    companion object {
        /**
         * The same key is used for the creation arguments and the saved state, so onCreate can
         * read from either one.
         */
        private const val PRINTER_TYPE_ARG = "printerType"

        @JvmStatic
        fun newInstance(printerType: PrinterEnums.PrinterType?): SettingsContentPrintersDevicesList {
            val arguments = Bundle().apply {
                putSerializable(PRINTER_TYPE_ARG, printerType)
            }

            return SettingsContentPrintersDevicesList().apply {
                this.arguments = arguments
            }
        }

        /** The device list for a printer type, under the name the add-printer flow calls (PrinterTypeSelectionHandler). */
        @JvmStatic
        fun create(printerType: PrinterEnums.PrinterType?): SettingsContentPrintersDevicesList = newInstance(printerType)
    }

    val type: SettingsPanes
        get() = SettingsPanes.Printers


    override fun onSaveInstanceState(outState: Bundle) {
        // Saving the type matters because onCreate reads savedInstanceState ahead of the arguments
        // on recreation.
        outState.putSerializable(PRINTER_TYPE_ARG, printerType)
        super.onSaveInstanceState(outState)
    }

    //region Lifecycle

    init {
        searchable = false
        loadingPromptID = R.string.settings_scanning_for_printers

        //Back arrow
        showBackArrow = true
        backText = R.string.all_back

        //Layouts
        ItemLayoutID = R.layout.selection_list_item_template_with_arrow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (savedInstanceState ?: arguments)?.let {
            // The cast yields null when the key is absent, and the when below then falls to its
            // empty branch.
            printerType = it.get(PRINTER_TYPE_ARG) as PrinterEnums.PrinterType?

            when (printerType) {
                PrinterEnums.PrinterType.BLUETOOTH -> {
                    TitleID = R.string.settings_available_bluetooth_printers
                    EmptyPromptID = R.string.settings_no_bluetooth_printers_found
                }
                PrinterEnums.PrinterType.TCP -> {
                    TitleID = R.string.settings_available_network_printers
                    EmptyPromptID = R.string.settings_no_network_printers_found
                }
                PrinterEnums.PrinterType.CLOUD -> {
                    TitleID = R.string.settings_available_cloud_printers
                    EmptyPromptID = R.string.settings_no_cloud_printers_found
                }
                else -> {
                    //Nothing
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cloud branch of getItems casts this service to MobilePrintingApplicationService to
        // list devices.
        mobilePrintingApplicationService = (POSApplication.getInstance().getApplicationServiceLocator() as SalesServiceLocator).mobilePrintingApplicationService.get() as IMobilePrintingApplicationService

        super.onViewCreated(view, savedInstanceState)
    }

    override fun getFooterView(): View {
        val view: View = View.inflate(activity, R.layout.information_text_with_double_button_footer_layout, null)

        val txtInformation: TextView = view.findViewById(R.id.txtInformation)
        val btnAdd: Button = view.findViewById(R.id.btnButton)
        val btnTryAgain: Button = view.findViewById(R.id.btn2)

        txtInformation.text = getString(R.string.settings_cant_find_your_printer_check_the_settings_section_on_your_android_device_to_make_sure_the_printer_is_paired_correctly)
        // Both buttons start hidden, and the branches below make visible only what applies.
        btnTryAgain.visibility = View.GONE
        btnAdd.visibility = View.GONE

        when(printerType) {
            // Only Bluetooth keeps the pairing hint visible; every other type hides it.
            PrinterEnums.PrinterType.BLUETOOTH -> btnTryAgain.visibility = View.GONE
            else -> txtInformation.visibility = View.GONE
        }

        // Items is null before a load finishes or after a retry, and that case goes to the else
        // branch. Only a completed scan with zero results shows the retry button, e.g. Items = []
        // gives retry, while Items = null does not.
        return if (Items != null && Items.size <= 0) { //Retry
            btnAdd.visibility = View.VISIBLE
            btnAdd.text = getString(R.string.settings_try_scanning_again)
            // The view named btnAdd serves as the retry button here.
            btnAdd.setOnClickListener(::onRetryScanClicked)

            when (printerType) {
                // Only network printers get a manual "add new" option when nothing is found.
                PrinterEnums.PrinterType.TCP -> {
                    btnTryAgain.text = getString(R.string.settings_add_new)
                    btnTryAgain.visibility = View.VISIBLE
                    btnTryAgain.setOnClickListener(::onAddPrinterClicked)
                }
                else ->{
                    //Nothing
                }
            }

            view
        } else {
            // INVISIBLE keeps the button's layout space, unlike GONE.
            btnAdd.visibility = View.INVISIBLE
            view
        }
    }

    override fun getHeaderView(): View {
        val view: View = View.inflate(activity, R.layout.bold_text_header, null)
        val txtHeaderText: TextView = view.findViewById(R.id.headerText)
        txtHeaderText.text = getString(R.string.settings_select_a_printer)
        return view
    }

    //endregion

    //region Actions

    private fun onAddPrinterClicked(view: View) {
        // An empty string is passed as the selection when no discovered printer was picked; the
        // USB branch of getItems does the same.
        notifySelectionChanged("")
    }

    private fun onRetryScanClicked(view: View) {
        // Clearing Items makes the footer treat the list as not yet loaded until the new scan
        // finishes.
        Items = null
        RefreshList()
    }

    private fun onBluetoothPermissionsResult(results: Map<String, Boolean>) {
        // Both permissions must be granted, and a missing key counts as denied; on denial nothing
        // happens and the list stays empty.
        if (results[Manifest.permission.BLUETOOTH_CONNECT] == true
                && results[Manifest.permission.BLUETOOTH_SCAN] == true) {
            RefreshList()
        }
    }

    //endregion

    //region Helper methods

    override fun getItems(): ArrayList<String> {
        var modelPrinters: ArrayList<PortInfo> = ArrayList()
        var zebraPrinters: ArrayList<DiscoveredPrinter> = ArrayList()
        var bixolonPrinters: Array<String?> = arrayOf()
        var cloudDevices: ArrayList<CloudDevice> = arrayListOf()

        when (printerType) {
            PrinterEnums.PrinterType.BLUETOOTH -> {
                // The runtime permission check applies only on API 31 (S) and later; older
                // versions scan at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED)
                ) {
                    // launch returns at once, so modelPrinters stays empty for this pass and the
                    // result callback triggers the real scan.
                    requestPermissionsLauncher.launch(arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN))
                } else {
                    // Resetting the shared static list means a failed search leaves an empty list
                    // instead of the previous results.
                    StarPrinterUtility.printers = ArrayList()
                    try {
                        StarPrinterUtility.printers = StarIOPort.searchPrinter("BT:")
                    } catch (e: StarIOPortException) {
                        e.printStackTrace()
                    }
                    modelPrinters = StarPrinterUtility.printers
                }
            }
            PrinterEnums.PrinterType.TCP -> {
                //Scan for Star network printers
                var countDownLatch = CountDownLatch(1)

                StarPrinterUtility.printers = ArrayList()

                // Each vendor search runs on its own thread while this thread waits on a latch, so
                // the Star, Zebra and Bixolon scans run one after another and getItems returns
                // only after all three.
                Thread {
                    try {
                        StarPrinterUtility.printers = StarIOPort.searchPrinter("TCP:")
                    } catch (e: StarIOPortException) {
                        e.printStackTrace()
                    }
                    countDownLatch.countDown()
                }.start()

                try {
                    // If interrupted, the wait ends early and whatever the static list holds at
                    // that point is used.
                    countDownLatch.await()

                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                modelPrinters = StarPrinterUtility.printers

                //Scan for Zebra network printers
                countDownLatch = CountDownLatch(1)
                // A fresh list and latch are handed to the Zebra utility, and the list is read as
                // the results after the await.
                zebraPrinters = ArrayList()
                Thread {
                    ZebraPrinterUtility.loadPrintersEthernet(zebraPrinters, countDownLatch)
                }.start()

                try {
                    countDownLatch.await()

                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                Logger.getLogger(ZebraPrinterUtility::class.java).debug("........... find " + zebraPrinters.size + " zebra printer")

                //Scan for Bixolon network printers
                countDownLatch = CountDownLatch(1)

                Thread {
                    // The Bixolon utility counts down the latch, and its static printers array is
                    // read as the results at the assignment below.
                    BixolonPrinterUtility.loadPrintersEthernet(countDownLatch)
                }.start()

                try {
                    countDownLatch.await()
                } catch (e: InterruptedException) {
                    BixolonPrinterUtility.logger.info("error finding Bixolon printer - countdown latch interrupted exception")
                    e.printStackTrace()
                }

                bixolonPrinters = BixolonPrinterUtility.printers
            }
            PrinterEnums.PrinterType.CLOUD -> {
                runBlocking {
                    withContext(Dispatchers.Main) {
                        try {
                            cloudDevices = (mobilePrintingApplicationService as MobilePrintingApplicationService).getListOfDevices() as ArrayList<CloudDevice>
                        } catch (e: Exception) {
                            // On any failure the loading indicator is hidden and cloudDevices
                            // stays empty, so the list shows its empty prompt.
                            hideLoading()
                        }
                    }
                }
            }
            // USB does no scan; it reports the empty-string selection right away, and the list is
            // returned empty.
            PrinterEnums.PrinterType.USB -> notifySelectionChanged("")
            else -> {
                //Nothing
            }
        }

        val printers: ArrayList<String> = ArrayList()
        for (printerModel in modelPrinters) {
            val printerInfo = printerModel.portName
            val printerData = printerInfo.split(":").toTypedArray()
            // The text after the port prefix becomes the first part. For example, "BT:abc" becomes
            // "abc  :  " followed by the MAC address, while for TCP the model name follows
            // instead.
            printers.add(printerData[1] + "  :  " + if (printerType == PrinterEnums.PrinterType.BLUETOOTH) printerModel.macAddress else printerModel.modelName)
        }

        for (printer in zebraPrinters) {
            // If the product name key is absent, the lookup is null and the text "null" is shown.
            printers.add(printer.address + "  :  " + printer.discoveryDataMap["PRODUCT_NAME"])
        }

        var printerInfo: String
        var printerData: Array<String>

        for(printer in bixolonPrinters) {
            // Null entries in the Bixolon array are skipped.
            if(printer != null) {
                printerInfo = printer
                printerData = printerInfo.split(":").toTypedArray()
                // Entries take the form "x:y" and are shown as "x  :  y".
                printers.add(printerData[0] + "  :  " + printerData[1])
            }
        }

        for (printer in cloudDevices) {
            printers.add(printer.name + "  :  " + printer.printerId)
        }

        // The combined list keeps the order Star, Zebra, Bixolon, then cloud devices.
        return printers
    }

    override fun hideLoading() {
        super.hideLoading()
        // The footer is rebuilt after loading ends because its retry and add buttons depend on the
        // final Items.
        refreshHeaderAndFooter()
    }

    //endregion
}
