package com.dorlelia.pos.dataservices

import com.dorlelia.pos.exceptions.POSRetrievingDeviceException
import com.dorlelia.pos.models.ImageAssetModel
import com.dorlelia.pos.models.devices.DeviceHardware
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.models.printing.APIPrinter
import java.util.UUID

/**
 * All members suspend. Every one except getRetrievedDevice reports failure through Result rather
 * than by throwing.
 */
interface IDeviceDataService {
    /**
     * Failure arrives as a thrown POSRetrievingDeviceException, and a null return is a separate
     * outcome that callers must also handle.
     */
    @Throws(POSRetrievingDeviceException::class)
    suspend fun getRetrievedDevice(companyId: Int): POSDevice?

    suspend fun getPrinters(
        deviceId: Int,
        companyId: Int
    ): Result<List<APIPrinter>>

    suspend fun deletePrinter(
        companyId: Int,
        id: UUID
    ): Result<Unit>

    suspend fun savePrinter(
        companyId: Int,
        printer: APIPrinter
    ): Result<APIPrinter>

    suspend fun updatePrinter(
        companyId: Int,
        printer: APIPrinter
    ): Result<APIPrinter>

    suspend fun getDeviceByNumber(
        companyId: Int,
        deviceNumber: Int
    ): Result<POSDevice>

    suspend fun deleteDevice(deviceToDelete: POSDevice): Result<Unit>

    suspend fun createImageAsset(companyId: Int, imageAssetModel: ImageAssetModel): Result<ImageAssetModel>

    suspend fun getImageAssets(companyId: Int, locationId: Int?): Result<List<ImageAssetModel>>

    suspend fun saveDevice(newRegisteredDevice: POSDevice): Result<POSDevice>

    suspend fun registerDeviceHardware(
        deviceGuid: String,
        registerDeviceHardware: DeviceHardware
    ): Result<RegisterDeviceHardwareReply>
}
