/*
 * Registers this point-of-sale device with the back end, keeps its stored record and printers in
 * step with the server, and manages the company's image assets through IDeviceDataService. Device
 * records are filled from the current location, build data and memory info, then created,
 * provisioned or saved. The result is stored in the shared device settings, which other screens
 * read. Printers go both ways through the two companion mappers, and cloud model fields that the
 * server leaves blank are refilled from local values. The non-suspending Async variants run the
 * suspend work on the IO dispatcher and report through a PlatformTaskWrapper on the main thread.
 */
package com.dorlelia.pos.applicationServices

import android.app.ActivityManager
import android.content.Context
import android.os.Build

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.Preferences
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.PrinterEnums
import com.dorlelia.pos.dataservices.IDeviceDataService
import com.dorlelia.pos.exceptions.EntityNotFoundException
import com.dorlelia.pos.exceptions.POSRetrievingDeviceException
import com.dorlelia.pos.exceptions.POSSecurityException
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.models.ImageAssetListModel
import com.dorlelia.pos.models.ImageAssetModel
import com.dorlelia.pos.models.devices.DeviceHardware
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.models.printing.APIPrinter
import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.models.printing.PrinterSettings
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.settings.device.IDeviceSettings
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

import java.util.Hashtable
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.elrozo.domain.cart.commands.cartList.IHandleClearCartsWhenChangingLocationCommand

import unnamed.AppContext
import unnamed.ClearCartsWhenChangingLocationCommand
import unnamed.DevicePosService
import unnamed.ILocationDataProvider

class DeviceApplicationService(
    var deviceDataService: IDeviceDataService,
    private val securityUtility: ISecurityUtility,
    private val entityApplicationService: IEntityApplicationService,
    val iHandleClearCartsWhenChangingLocationCommand: IHandleClearCartsWhenChangingLocationCommand
) : DevicePosService, ILocationDataProvider {

    /**
     * Read once from AppContext when the service is built; populateDeviceInfo, provisionDevice and
     * getPrinterListForLocation go through AppContext.deviceSettings directly instead.
     */
    internal val _deviceSettings: IDeviceSettings = AppContext.deviceSettings

    init {
        POSApplication.getInstance().appGraph.inject(this)
    }

    /**
     * Needs a signed-in company: the !! throws if AppContext holds none.
     */
    suspend override fun DeletePrinter(id: UUID) {
        val companyId = AppContext.companyHolder.company!!.Id
        deviceDataService.DeletePrinter(companyId, id)
    }

    /**
     * On success the callback's success task runs on the main thread. Any failure except an
     * interrupt, including a POSSecurityException from saveDeviceSync, goes to the error task. An
     * InterruptedException is only printed and no callback runs.
     */
    override fun SaveDeviceAsync(deviceInfo: POSDevice, callback: PlatformTaskWrapper?) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                saveDeviceSync(deviceInfo)
                withContext(Dispatchers.Main) {
                    SaveDeviceAsyncSuccess(callback).run()
                }
            }catch(e : InterruptedException){
                e.printStackTrace()
            }catch(e : Exception){
                withContext(Dispatchers.Main) {
                    SaveDeviceAsyncError(callback, e).run()
                }
            }
        }
    }

    /**
     * Overwrites location, type, hardware and cash drawer fields on the given device in place,
     * leaving any other fields alone. Location fields and Description change only when a user
     * location is set.
     */
    fun populateDeviceInfo(device: POSDevice) {
        AppContext.userSettings.location?.let {
            device.LocationId = it.Id.toInt()
            device.LocationName = it.Name
            device.Description = ""
        }

        val actManager =
                POSApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        actManager.getMemoryInfo(memoryInfo)

        device.Type = "POS"

        device.Hardware = DeviceHardware()

        device.Hardware.Manufacturer = Build.MANUFACTURER
        // Hardware.CpuSpeed below receives the primary ABI string from Build, and OsVersion
        // receives the SDK level as text.
        device.Hardware.SerialNumber = Build.SERIAL
        device.Hardware.Model = Build.MODEL
        device.Hardware.CpuSpeed = Build.CPU_ABI
        device.Hardware.OsVersion = Build.VERSION.SDK_INT.toString()
        // Integer division truncates to whole gibibytes. For example, 3,900,000,000 bytes divided
        // by 1,073,741,824 gives 3, so Ram becomes "3".
        val gigRam = memoryInfo.totalMem / Math.pow(1024.0, 3.0).toLong()
        device.Hardware.Ram = gigRam.toString()

        //Map Cash Drawer
        AppContext.deviceSettings.cashDrawer?.let { device.CashDrawerId = it.Id }
    }

    /**
     * Returns whatever createImageAsset returns, untyped. addImageToAssetListAsync ignores that
     * value.
     */
    suspend fun addImageToAssetList(model: ImageAssetModel): Any? {
        val companyId = AppContext.companyHolder.company!!.Id
        return deviceDataService.createImageAsset(companyId, model)
    }

    override fun addImageToAssetListAsync(asset: ImageAssetModel, callback: PlatformTaskWrapper) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                addImageToAssetList(asset)
                withContext(Dispatchers.Main) {
                    AddImageToAssetListSuccess(callback).run()
                }
            }catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    AddImageToAssetListError(callback, e).run()
                }
            }
        }
    }

    /***
     * Force All Receipt Printers With a Width of 575 Pixels
     * @param printer
     */
    suspend fun hardcodeReceiptPrinterWidthAndSaveToService(printer: IPOSPrinter) {
        if (!printer.settings.isReceiptPrinter || printer.settings.WidthInPx == 575) {
            return
        }
        printer.settings.WidthInPx = 575
        //Only Save If API Settings Changed
        savePrinter(printer)
    }

    @Throws(POSSecurityException::class)
    override fun changeDefaultLocation(location: EntityManagerLocation, fragment: POSFragmentBase) {
        changeDefaultLocation(location, fragment, null)
    }

    /**
     * The EDITDEVICE permission is checked only when a location is already set, so a device's
     * first location can be chosen without it. The new location and printer enabling are applied
     * before any network call, so the UI sees them immediately.
     */
    @Throws(POSSecurityException::class)
    fun changeDefaultLocation(
            location: EntityManagerLocation,
            parent: POSFragmentBase?,
            errorCallback: PlatformTaskWrapper?
    ) {
        val currentLocation = AppContext.userSettings.location
        if (!securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.EDITDEVICE) && currentLocation != null){
            throw POSSecurityException(Preferences.InstanceHolder.INSTANCE.applicationContext.getString(com.dorlelia.pos.R.string.sales_permission_denied))
        }

        val device = _deviceSettings.posDevice
        AppContext.userSettings.location = location
        _deviceSettings.setPrinterEnabled(true)

        device?.let{
            it.LocationId = location.Id.toInt()
            it.LocationName = location.Name
        }

        // The device is saved remotely only for a real change of location: a stored device, a
        // previous location with a positive id, and a different new id. A first assignment or
        // re-selecting the same location changes local state only.
        if (device != null && currentLocation != null && currentLocation.Id.toInt() > 0 && currentLocation.Id != location.Id) {
            _deviceSettings.posDevice = device

            GlobalScope.launch(Dispatchers.IO) {

                try {
                    // This reads the settings object just assigned above, so the save sends the
                    // device with the new location id and name.
                    val savedDevice = deviceDataService.saveDevice(_deviceSettings.posDevice) as POSDevice?
                    if (savedDevice != null) {
                        _deviceSettings.posDevice = savedDevice
                    } else {
                        // No device came back: keep the previous location on the device and disable printing
                        _deviceSettings.posDevice.LocationId = currentLocation.Id.toInt()
                        _deviceSettings.setPrinterEnabled(false)
                    }

                    // Carts are cleared after both the saved-device and the null-result branches.
                    // Only an exception skips the clearing.
                    withContext(Dispatchers.Main) {
                        // clear all carts
                        ChangeDefaultLocationClearCarts(this@DeviceApplicationService).run()
                    }

                }catch(e: Exception){
                    withContext(Dispatchers.Main) {
                        // A failure puts the previous location back in user settings, undoing the
                        // assignment made before the save.
                        AppContext.userSettings.location = currentLocation
                        // Only a device the save didn't replace goes back; a saved one holds the new location.
                        if (_deviceSettings.posDevice === device) {
                            device.LocationId = currentLocation.Id.toInt()
                            device.LocationName = currentLocation.Name
                            _deviceSettings.posDevice = device
                            _deviceSettings.setPrinterEnabled(false)
                        }
                        errorCallback?.handleError(e)
                    }

                }
            }
        }
    }

    @Throws(EntityNotFoundException::class)
    suspend override fun createDeviceManually(name: String) {
        val device = POSDevice()
        device.Name = name

        populateDeviceInfo(device)
        val savedDevice = deviceDataService.createDevice(device) as POSDevice?
        provisionDevice(savedDevice!!)
    }

    /** The signed-in company's location with that id, as the entity service loads it (the outbox's location provider). */
    override suspend fun getLocation(locationId: Int): EntityManagerLocation? =
        entityApplicationService.getEntityList(locationId) as EntityManagerLocation?

    suspend override fun getAssetList(page: Int, pageSize: Int): List<ImageAssetModel> {
        // The cast requires the data service to return an ImageAssetListModel. Only the current
        // page's Items are returned.
        val assetList = deviceDataService.getImageAssets(page, pageSize) as ImageAssetListModel
        return assetList.Items
    }

    @Throws(POSRetrievingDeviceException::class)
    suspend override fun getDeviceAsync(deviceId: Int): Any? {
        // Passes the data service's untyped result straight through.
        return deviceDataService.GetDeviceSync(deviceId)
    }

    /**
     * Each printer is mapped and stored by its id. A payload that cannot be mapped or throws is
     * skipped without stopping the rest. A null id also counts, because Hashtable rejects null
     * keys.
     */
    suspend override fun getPrinterListForLocation(locationId: Int): Map<UUID, IPOSPrinter> {
        val companyId = AppContext.companyHolder.company!!.Id

        val apiPrinters = deviceDataService.getPrinters(companyId, locationId)
        val existingPrinter = AppContext.deviceSettings.printers
        val printerMap = Hashtable<UUID, IPOSPrinter>()
        apiPrinters.let {
            for (printerPayload in apiPrinters) {
                try {
                    val printer = MapAPIPrinterToDevicePrinter(printerPayload)
                    if (printer != null) {
                        // For cloud printers, a blank cloud model id or name from the server is
                        // filled from the locally stored printer with the same id. Locally chosen
                        // cloud models therefore survive a reload.
                        if (printer.settings.type == PrinterEnums.PrinterType.CLOUD) {
                            val existing = existingPrinter[printer.id]
                            if (existing != null) {
                                if (printer.settings.cloudPrinterModelId == null || printer.settings.cloudPrinterModelId!!.isEmpty())
                                    printer.settings.cloudPrinterModelId = existing.settings.cloudPrinterModelId
                                if (printer.settings.cloudPrinterModelName == null || printer.settings.cloudPrinterModelName!!.isEmpty())
                                    printer.settings.cloudPrinterModelName = existing.settings.cloudPrinterModelName
                            }
                        }
                        printerMap.put(printer.id, printer)
                        // Called after the put on the same object, so the map already holds the
                        // 575 px width. This can issue one update request per receipt printer
                        // while the list loads.
                        hardcodeReceiptPrinterWidthAndSaveToService(printer)
                    }
                } catch (ignored: Exception) {
                }

            }
        }
        return printerMap
    }

    @Throws(EntityNotFoundException::class)
    suspend fun provisionDevice(device: POSDevice) {
        // Provisioning sends only the registration code and hardware. The device the server
        // returns replaces the stored one.
        val registrationCode = device.RegistrationCode
        val hardware = device.Hardware
        val returnedDevice = deviceDataService.provisionDevice(registrationCode, hardware) as POSDevice?
        if (returnedDevice == null) {
            throw EntityNotFoundException(POSApplication.getInstance()
                    .getString(R.string.sales_device_not_found))
        }

        AppContext.deviceSettings.posDevice = returnedDevice

        //Location Not Already Set; Set it now if we got it
        if (AppContext.userSettings.location == null &&
                returnedDevice!!.LocationId > 0
        ) {
            val locationResult =
                    entityApplicationService.getEntityList(returnedDevice!!.LocationId)
            if (locationResult != null)
                AppContext.userSettings.location = locationResult as EntityManagerLocation
        }
    }

    @Throws(EntityNotFoundException::class)
    suspend override fun provisionDevice(registrationCode: String) {
        // Builds a fresh device around the code and fills it from the current context before
        // provisioning.
        val device = POSDevice()
        device.RegistrationCode = registrationCode
        populateDeviceInfo(device)
        provisionDevice(device)
    }

    private suspend fun removeImageFromAssetList(amsId: Int) {
        val companyId = AppContext.companyHolder.company!!.Id
        deviceDataService.removeImageFromAssetList(companyId, amsId)
    }

    override fun removeImageFromAssetListAsync(amsId: Int?, callback: PlatformTaskWrapper) {
        GlobalScope.launch(Dispatchers.IO) {

            try {
                // A null amsId throws here, and the catch reports it through RemoveImageFromAssetListError.
                removeImageFromAssetList(amsId!!)
                withContext(Dispatchers.Main) {
                    RemoveImageFromAssetListSuccess(callback).run()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    RemoveImageFromAssetListError(callback, e).run()
                }
            }
        }
    }

    /**
     * Saves in the background without a callback. Failures are only printed on the main thread.
     */
    override fun saveDevice(deviceInfo: POSDevice) {
        GlobalScope.launch(Dispatchers.IO) {

            try {
                saveDeviceSync(deviceInfo)
            } catch (e: Exception) {

                withContext(Dispatchers.Main) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Throws(POSSecurityException::class)
    suspend override fun saveDeviceSync(device: POSDevice?): POSDevice {
        var deviceVal: POSDevice

        if (device == null || device!!.Id <= 0) {
            if (!securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.ACTIVATEDEVICE))
                throw POSSecurityException(
                        Preferences.InstanceHolder.INSTANCE.applicationContext.getString(com.dorlelia.pos.R.string.sales_permission_denied))
            //Has Device Permission
            deviceVal = POSDevice()
        } else {
            deviceVal = device
        }

        // Location, hardware and cash drawer are refreshed on every save, whether the device is
        // new or existing.
        populateDeviceInfo(deviceVal)

        // When the server returns nothing, the locally prepared device is stored and returned
        // instead.
        val savedDevice = deviceDataService.saveDevice(deviceVal) as POSDevice?
        if (savedDevice != null) deviceVal = savedDevice

        _deviceSettings.posDevice = deviceVal
        return deviceVal
    }

    /**
     * The cloud model id and name are read before mapping so they can be put back if the server's
     * response leaves them blank.
     */
    override suspend fun savePrinter(printer: IPOSPrinter): IPOSPrinter {
        lateinit var resultPrinter: APIPrinter

        val cloudId = printer.settings.cloudPrinterModelId
        val cloudName = printer.settings.cloudPrinterModelName

        val mappedPrinter =
            MapDevicePrinterToAPIPrinter(printer)

        val companyId = AppContext.companyHolder.company!!.Id

        // A printer without an id is created; one with an id is updated under that same id.
        resultPrinter = when (printer.id) {
            null -> deviceDataService.createPrinter(companyId, mappedPrinter)
            else -> deviceDataService.updatePrinter(companyId, mappedPrinter)
        }

        // The !! throws if the server's model id matches no known PrinterModel.
        val remappedPrinter = MapAPIPrinterToDevicePrinter(resultPrinter)!!

        if (remappedPrinter.settings.cloudPrinterModelId == null || remappedPrinter.settings.cloudPrinterModelId!!.isEmpty())
            remappedPrinter.settings.cloudPrinterModelId = cloudId

        if (remappedPrinter.settings.cloudPrinterModelName == null || remappedPrinter.settings.cloudPrinterModelName!!.isEmpty())
            remappedPrinter.settings.cloudPrinterModelName = cloudName

        return remappedPrinter
    }


    companion object {

        /**
         * Returns null when the API model id matches no PrinterModel, and callers treat that as an
         * unusable printer. CustomName comes from the printer's top-level Name, not from
         * Settings.CustomName.
         */
        fun MapAPIPrinterToDevicePrinter(printer: APIPrinter): IPOSPrinter? {
            val model = PrinterEnums.PrinterModel.getByAPIID(printer.Model) ?: return null
            val newPrinter = model.printerObject
            //ID CANT CHANGE - Use Whatever The System Gives Us
            newPrinter.id = printer.Id
            //Map Settings
            val settings = PrinterSettings()
            settings.BTMAC = printer.Settings.BTMAC
            settings.BTName = printer.Settings.BTName
            settings.Copies = printer.Settings.Copies
            settings.CustomName = printer.Name
            settings.FontSize = printer.Settings.FontSize
            settings.IPAddress = printer.Settings.IPAddress
            settings.isFullSizePrinter = printer.Settings.IsFullSizePrinter
            settings.isLabelPrinter = printer.Settings.IsLabelPrinter
            settings.isReceiptPrinter = printer.Settings.IsReceiptPrinter
            settings.Margin = printer.Settings.Margin
            settings.type = PrinterEnums.PrinterType.getByAPIId(printer.Settings.Type)
            settings.WidthInPx = printer.Settings.WidthInPx
            settings.cloudPrinterModelId = printer.Settings.CloudPrinterModelId
            settings.cloudPrinterModelName = printer.Settings.CloudPrinterModelName
            newPrinter.settings = settings
            return newPrinter
        }

        /**
         * Requires a company and a selected location: either missing makes a !! throw. The printer
         * is always tied to the user's current location, whatever location it came from.
         */
        fun MapDevicePrinterToAPIPrinter(printer: IPOSPrinter): APIPrinter {
            val newPrinter = APIPrinter()
            newPrinter.CompanyId = AppContext.companyHolder.company!!.Id
            //Get Location ID From Context
            val location = AppContext.userSettings.location
            newPrinter.LocationId = location?.Id!!
            //ID cannot change - Null if new!
            newPrinter.Id = printer.id
            //Model and Settings Are Populated Below
            newPrinter.Model = printer.model.APITypeID
            // CustomName is written to both Name and Settings.CustomName. The reverse mapper reads
            // it back from Name only.
            newPrinter.Name = printer.settings.CustomName
            newPrinter.Settings.BTMAC = printer.settings.BTMAC
            newPrinter.Settings.BTName = printer.settings.BTName
            newPrinter.Settings.Copies = printer.settings.Copies
            newPrinter.Settings.CustomName = printer.settings.CustomName
            newPrinter.Settings.FontSize = printer.settings.FontSize
            newPrinter.Settings.IPAddress = printer.settings.IPAddress
            newPrinter.Settings.IsFullSizePrinter = printer.settings.isFullSizePrinter
            newPrinter.Settings.IsLabelPrinter = printer.settings.isLabelPrinter
            newPrinter.Settings.IsReceiptPrinter = printer.settings.isReceiptPrinter
            newPrinter.Settings.Margin = printer.settings.Margin
            // The printer type is converted to its API id here. MapAPIPrinterToDevicePrinter turns
            // it back through PrinterType.getByAPIId.
            newPrinter.Settings.Type = printer.settings.type.APITypeId
            newPrinter.Settings.WidthInPx = printer.settings.WidthInPx
            newPrinter.Settings.CloudPrinterModelId = printer.settings.cloudPrinterModelId
            newPrinter.Settings.CloudPrinterModelName = printer.settings.cloudPrinterModelName
            return newPrinter
        }
    }


}
