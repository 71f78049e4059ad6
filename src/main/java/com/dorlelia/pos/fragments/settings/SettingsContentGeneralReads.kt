package com.dorlelia.pos.fragments.settings

import androidx.fragment.app.Fragment
import com.dorlelia.pos.applicationServices.POSAppServicesApplicationService
import com.dorlelia.pos.applicationServices.VersionInformationService
import com.dorlelia.pos.models.Version
import com.dorlelia.pos.models.VersionInformation
import unnamed.UrlLauncher

/** The version's release notes (the service's ReleaseNotes). */
val VersionInformation.releaseNotes: String?
    get() = ReleaseNotes

/** Where the version's APK is downloaded from (getAPKURI, with its install-help fallback). */
val VersionInformation.apkuri: String
    get() = getAPKURI()

/** The version's build number (BuildVersion). */
val Version.buildVersion: Int
    get() = BuildVersion

/**
 * The release notes of the given app build, read through the app services' data service
 * (GetCurrentVersionReleaseNotes); the graph hands this service out as POSAppServicesApplicationService.
 */
suspend fun VersionInformationService.getCurrentVersionReleaseNotes(versionId: Int): String? =
    (this as POSAppServicesApplicationService).dataService.GetCurrentVersionReleaseNotes(versionId)

/** Opens the url in a browser from the fragment (UrlLauncher.openUrl). */
fun UrlLauncher.open(fragment: Fragment, url: String) {
    UrlLauncher.openUrl(fragment, url)
}
