/*
 * Calls the device-management API for printers, image assets and POS devices, formatting company,
 * entity or record ids into a path under _baseURL. Most methods build an ApiRequest or
 * JsonBodyRequest with an integer code as first argument and suspend on sendAndAwait(this),
 * passing this service along. The two removal methods instead use the HttpClient and turn a failed
 * outcome into IllegalStateException. createDevice, saveDevice and GetDeviceSync read shared
 * AppContext state (current company, current user, device settings), so that state must be set
 * before they are called.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.exceptions.POSRetrievingDeviceException
import com.dorlelia.pos.models.DeviceServiceProvisionResource
import com.dorlelia.pos.models.ImageAssetListModel
import com.dorlelia.pos.models.ImageAssetModel
import com.dorlelia.pos.models.devices.DeviceHardware
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.models.printing.APIPrinter
import java.util.UUID
import net.elrozo.domain.covaresult.doOnFailure as onFailure
import unnamed.ApiRequest
import unnamed.AppContext
import unnamed.HttpClient
import unnamed.JsonBodyRequest
import unnamed.ProvisionRequest
import unnamed.ServiceConfig
import unnamed.httpStatusCode
import unnamed.requestWithTimeout

class DeviceDataService(
    url: String,
    serviceConfig: ServiceConfig,
    private val client: HttpClient
) : DataServiceBase(url, serviceConfig), IDeviceDataService {

    override suspend fun getPrinters(companyId: Int, entityId: Int): Array<APIPrinter> {
        // %s writes the ints as plain decimals, e.g. companyId 5 and entityId 12 give
        // "Companies(5)/Entities(12)/Printers".
        val url = String.format("Companies(%s)/Entities(%s)/Printers", companyId, entityId)
        val request = ApiRequest(_baseURL + url, 0, Array<APIPrinter>::class.java)
        return request.sendAndAwait(this)
    }

    override suspend fun updatePrinter(companyId: Int, thePrinter: APIPrinter): APIPrinter {
        // The printer's own Id goes into the path, and the whole printer object is the request
        // body.
        val url = String.format("Companies(%s)/Printers(%s)", companyId, thePrinter.Id)
        return JsonBodyRequest(
            2,
            _baseURL + url,
            thePrinter,
            APIPrinter::class.java
        ).sendAndAwait(this)
    }

    override suspend fun createPrinter(companyId: Int, newPrinter: APIPrinter): APIPrinter {
        val url = String.format("Companies(%s)/Printers", companyId)
        val request = JsonBodyRequest(
            1,
            _baseURL + url,
            newPrinter,
            APIPrinter::class.java
        )
        return request.sendAndAwait(this)
    }

    override suspend fun DeletePrinter(companyId: Int, printerId: UUID?): Any {
        val url = String.format("Companies(%s)/Printers(%s)", companyId, printerId)
        val response = client.requestWithTimeout(_baseURL + url, logger = logger)
        // Any failed outcome is thrown as IllegalStateException carrying the error's text; on
        // success the method returns Unit.
        response.outcome.onFailure { error -> throw IllegalStateException(error.toString()) }

        return Unit
    }

    override suspend fun createDevice(device: POSDevice): Any {
        // The company id comes from AppContext.companyHolder, not from a parameter, so a company
        // must already be loaded.
        val url = String.format("Companies(%s)/Devices", AppContext.companyHolder.company.Id)
        val request = JsonBodyRequest(
            1,
            _baseURL + url,
            device,
            POSDevice::class.java
        )
        request.addHeader("Accept", "application/json")
        request.configure()
        // Writes the serialized JSON body to standard output before the request is sent.
        println(String(request.bodyBytes(), Charsets.UTF_8))

        return request.sendAndAwait(this)
    }

    override suspend fun getImageAssets(companyId: Int, page: Int): Any {
        // Page size is fixed at 20, e.g. page 3 requests "Assets?page=3&PageSize=20".
        val url = String.format("Companies(%s)/Assets?page=%s&PageSize=20", companyId, page)

        return ApiRequest(_baseURL + url, 0, ImageAssetListModel::class.java).sendAndAwait(this)
    }

    override suspend fun createImageAsset(companyId: Int, content: ImageAssetModel): Any {
        val url = String.format("Companies(%s)/Assets", companyId)
        return JsonBodyRequest(
            1,
            _baseURL + url,
            content,
            ImageAssetModel::class.java
        ).sendAndAwait(this)
    }

    override suspend fun saveDevice(device: POSDevice?): Any? {
        // Returns null without any request unless there is a current user with an APIUser and the
        // device is non-null.
        if (AppContext.staticSettings.currentUser != null) {
            if (AppContext.staticSettings.currentUser.APIUser != null && device != null) {
                // Both timestamps are cleared on the caller's object, so they go out as null and
                // stay null afterwards.
                device.LastModifiedUtc = null
                device.CreatedUtc = null
                val request: JsonBodyRequest<POSDevice>
                // Id at or below zero takes the create path (e.g. 0 becomes -1 and posts to
                // companies(P)/Devices with code 1); a positive Id such as 42 targets
                // companies(P)/Devices(42) with code 2.
                if (device.Id <= 0) {
                    device.Id = -1 // set to -1 for POST only
                    // This early return happens after the Id and timestamps on the passed device
                    // have already been changed.
                    if (AppContext.deviceSettings.posDevice == null) {
                        return null
                    }
                    // The company segment here is APIUser.ParentEntityId, unlike createDevice,
                    // which uses companyHolder.company.Id.
                    val url = String.format(
                        "companies(%s)/Devices",
                        AppContext.staticSettings.currentUser.APIUser.ParentEntityId
                    )
                    request = JsonBodyRequest(
                        1,
                        _baseURL + url,
                        device,
                        POSDevice::class.java
                    )
                } else {
                    val url = String.format(
                        "companies(%s)/Devices(%s)",
                        AppContext.staticSettings.currentUser.APIUser.ParentEntityId, device.Id
                    )
                    request = JsonBodyRequest(
                        2,
                        _baseURL + url,
                        device,
                        POSDevice::class.java
                    )
                }
                request.addHeader("Accept", "application/json")
                request.configure()
                // The body is logged at debug level here rather than printed.
                logger.debug(String(request.bodyBytes(), Charsets.UTF_8))
                return request.sendAndAwait(this)
            }
        }
        return null
    }

    @Throws(POSRetrievingDeviceException::class)
    override suspend fun GetDeviceSync(chainEntityId: Int): POSDevice? {
        // Non-positive ids return null without calling the API.
        if (chainEntityId <= 0) return null
        val url = String.format(
            "companies(%s)/Devices(%s)",
            AppContext.companyHolder.company.Id, chainEntityId
        )
        val request = ApiRequest(_baseURL + url, 0, POSDevice::class.java)

        request.addHeader("Accept", "application/json")
        request.configure()

        try {
            val awaitable = request.sendAndAwait(this)

            return awaitable
        } catch (e: Exception) {
            logger.error("Failed retrieving device", e)

            val statusCode = httpStatusCode(e)
            // Statuses 500, 408 and 504 give null, the same result as an invalid id; any other
            // status raises POSRetrievingDeviceException after the error is logged.
            when (statusCode) {
                500, 408, 504 -> return null
                else -> throw POSRetrievingDeviceException()
            }
        }
    }

    override suspend fun removeImageFromAssetList(companyId: Int, assetId: Int?): Any {
        val url = String.format("Companies(%s)/Assets(%s)", companyId, assetId)
        val response = client.requestWithTimeout(_baseURL + url, logger = logger)
        // Same failure handling as DeletePrinter: a failed outcome is thrown as
        // IllegalStateException.
        response.outcome.onFailure { error -> throw IllegalStateException(error.toString()) }

        return Unit
    }

    override suspend fun provisionDevice(registrationCode: String?, details: DeviceHardware?): Any {
        val provisionUrl = _baseURL + "Devices/Provision"

        val request = ProvisionRequest(
            1,
            provisionUrl,
            DeviceServiceProvisionResource(details).apply {
                // The qualified this reads the service's credentials, because inside apply the
                // plain receiver is the new resource.
                ClientId = this@DeviceDataService.client_id
                ClientSecret = this@DeviceDataService.client_secret
                RegistrationCode = registrationCode
            },
            POSDevice::class.java,
            DeviceServiceProvisionResource::class.java,
            true
        )

        // The same three values are also put on the request as separate fields, besides being set
        // on the body resource.
        request.putField("ClientId", client_id)
        request.putField("ClientSecret", client_secret)
        request.putField("RegistrationCode", registrationCode)

        return request.sendAndAwait(this)
    }
}
