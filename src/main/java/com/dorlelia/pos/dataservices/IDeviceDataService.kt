/*
 * Declares the device calls the POS makes to its server: fetching a device, managing a company's
 * printers, creating and saving devices, handling image assets page by page, and provisioning
 * hardware with a registration code. Callers get back the server's answers, many typed only as
 * Any.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.exceptions.POSRetrievingDeviceException
import com.dorlelia.pos.models.ImageAssetModel
import com.dorlelia.pos.models.devices.DeviceHardware
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.models.printing.APIPrinter
import java.util.UUID

/**
 * All members suspend. Every one except GetDeviceSync reports failure by throwing; the answers
 * come back untyped where the service hands on what the server sent.
 */
interface IDeviceDataService {
    @Throws(POSRetrievingDeviceException::class)
    suspend fun GetDeviceSync(chainEntityId: Int): POSDevice?

    suspend fun getPrinters(
        companyId: Int,
        entityId: Int
    ): Array<APIPrinter>

    suspend fun DeletePrinter(
        companyId: Int,
        printerId: UUID?
    ): Any

    suspend fun createPrinter(
        companyId: Int,
        newPrinter: APIPrinter
    ): APIPrinter

    suspend fun updatePrinter(
        companyId: Int,
        thePrinter: APIPrinter
    ): APIPrinter

    suspend fun createDevice(device: POSDevice): Any

    suspend fun createImageAsset(companyId: Int, content: ImageAssetModel): Any

    suspend fun getImageAssets(companyId: Int, page: Int): Any

    suspend fun removeImageFromAssetList(companyId: Int, assetId: Int?): Any

    /**
     * Unlike createDevice, this accepts a null device and may return null.
     */
    suspend fun saveDevice(device: POSDevice?): Any?

    suspend fun provisionDevice(
        registrationCode: String?,
        details: DeviceHardware?
    ): Any
}
