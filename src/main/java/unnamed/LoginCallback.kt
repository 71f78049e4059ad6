package unnamed

import com.dorlelia.pos.AppVersionManagementDataService.AppVersionManagementResponse
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.models.users.User

/**
 * What LoginController.startLogin hands the signed-in user and the app-version answer to: the
 * login fragment's appVersionManagementCheck, bound to the fragment.
 */
typealias LoginCallback = (POSFragmentBase?, User?, AppVersionManagementResponse?) -> Unit
