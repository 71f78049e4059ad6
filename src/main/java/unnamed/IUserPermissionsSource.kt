package unnamed

/**
 * Gives the signed-in user's override permissions (purchase limits, floor pricing, tax), as
 * UserPermissionsProvider reads them from the security utility.
 */
interface IUserPermissionsSource {
    suspend fun getUserPermissions(): UserPermissions
}
