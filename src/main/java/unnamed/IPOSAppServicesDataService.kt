package unnamed

import com.dorlelia.pos.models.VersionInformation

/**
 * The app-services data service: the app versions the backend publishes and their release notes.
 */
interface IPOSAppServicesDataService {
    suspend fun GetCurrentVersionReleaseNotes(versionId: Int): String?

    suspend fun GetPOSVersionInformation(): Array<VersionInformation>

    suspend fun PostPOSVersionInformation(companyId: Int): Array<VersionInformation>
}
