/*
 * Fetches the list of version information records for the POS app and returns the first whose app
 * name equals "cova", ignoring case, or throws POSException when none does. With no current
 * company it uses the GET call; otherwise it posts the company id.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.VersionInformation

import unnamed.AppContext
import unnamed.IPOSAppServicesDataService

internal class POSAppServicesApplicationService constructor(val dataService:
        IPOSAppServicesDataService) : VersionInformationService {
    /**
     * Get the version information whose app name is "cova", for the current company when one is set
     */
    override suspend fun GetVersionInformation(): VersionInformation {
        // Any exception while reading the company falls back to -1, so it is treated the same as
        // having no company.
        val companyId:Int = try { if (AppContext.companyHolder.company != null) AppContext.companyHolder.company!!.Id else -1 } catch (ex:Exception) { -1 }
        val informations =
            if(companyId == -1) dataService.GetPOSVersionInformation()
        else dataService.PostPOSVersionInformation(companyId)

        for(information in informations) {
            if(information.AppName.equals("cova", true)) {
                return information
            }
        }
        throw POSException("Failed to find version information for [cova]")
    }
}
