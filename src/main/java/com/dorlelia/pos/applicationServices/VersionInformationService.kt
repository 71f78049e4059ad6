package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.VersionInformation

/**
 * Reads the app's published version information; POSAppServicesApplicationService implements it.
 */
interface VersionInformationService {
    suspend fun GetVersionInformation(): VersionInformation
}
