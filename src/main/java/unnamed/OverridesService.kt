package unnamed

import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorityData
import com.dorlelia.pos.models.users.User

/**
 * Sales override authority: what discounts and overrides a user may authorize in a company
 * (OverridesApplicationService). SalesOverrideUsersRepository calls it AuthorityService and the
 * app module OverrideSettingsService.
 */
interface OverridesService {
    suspend fun getOverrideDataForUser(companyId: Int, user: User): SalesOverrideAuthorityData
}
