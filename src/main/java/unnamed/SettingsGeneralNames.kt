package unnamed

import com.dorlelia.pos.applicationServices.VersionInformationService

/**
 * Names the general settings pane imports for classes the tree holds under other names:
 * the app's environment checks (hasCamera, isUpdateAvailable, getAppVersion) stand on AppUtils,
 * the release notes dialog is ReleaseNotesDialogFragment (its Companion's newInstance, as the
 * login screen opens it), and the app-services application service is the graph's
 * version-information service (binding 157, POSAppServicesApplicationService).
 */
typealias AppEnvironment = AppUtils

typealias ReleaseNotesDialog = ReleaseNotesDialogFragment.Companion

typealias PosAppServicesApplicationService = VersionInformationService
