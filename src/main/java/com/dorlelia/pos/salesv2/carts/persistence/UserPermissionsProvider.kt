package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.utilities.ISecurityUtility
import unnamed.ExecutorHolder2
import unnamed.IUserPermissionsSource
import unnamed.UserPermissions
import unnamed.getUserPermissionsLambda
import unnamed.runBlockingWithContext

class UserPermissionsProvider(private val securityUtility: ISecurityUtility): IUserPermissionsSource {

    override suspend fun getUserPermissions(): UserPermissions {
        return runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            // Runs on the primary executor and hands this provider to the lambda, blocking until
            // permissions are built.
            getUserPermissionsLambda(this@UserPermissionsProvider)
        }
    }
}
