/*
 * Lists the cloud printers for the current company and location, and fetches the company's
 * supported printer models, through the web service. Both URLs are built from the data service's
 * base URL and its entity ids. getListOfDevices maps each ServiceDevice in the response to a
 * CloudDevice, copying its id, name, description and state.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.MobilePrintingDataService as MobilePrintingDataServiceImpl
import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.models.printing.CloudDevice
import com.dorlelia.pos.models.printing.ServiceDevice
import com.dorlelia.pos.models.printing.SupportedPrinterModelsResponse
import unnamed.ApiRequest
import com.dorlelia.pos.dataservices.MobilePrintingDataService
import unnamed.MobilePrintingService

class MobilePrintingApplicationService(val dataService: MobilePrintingDataService) : MobilePrintingService {

    override suspend fun getListOfDevices(): List<CloudDevice> {

        // The import alias names the same type as the declared property, so this cast only
        // restates the type.
        val service = dataService as MobilePrintingDataServiceImpl
        val baseUrl = service.get_baseURL()
        val companyEntityId = service.companyEntityId
        val entityId = service.entityId

        // format is applied only to the literal, before concatenation, so any % in the base URL is
        // left alone. Example: ids c1 and l2 give base + "/v1/companies/c1/locations/l2/printers".
        val url = baseUrl + "/v1/companies/%s/locations/%s/printers".format(
                companyEntityId, entityId
        )

        val ws = ApiRequest(url, 0, Array<ServiceDevice>::class.java)
        val serviceDevices = awaitSuspending(ws, service)

        // Wrapping the result in an ArrayList returns a mutable list.
        return ArrayList(serviceDevices.map {
            CloudDevice(
                    printerId = it.printerId,
                    name = it.name,
                    description = it.description,
                    state = it.state
            )
        })
    }

    override suspend fun getSupportedPrinterModels(): SupportedPrinterModelsResponse {
        val service = dataService
        val baseUrl = service.get_baseURL()
        val companyEntityId = service.companyEntityId

        val url = baseUrl + "/v1/companies/%s/printer-models/supported".format(companyEntityId)

        val ws = ApiRequest(url, 0, SupportedPrinterModelsResponse::class.java)
        return awaitSuspending(ws, service)
    }

}
