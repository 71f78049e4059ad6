package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.utilities.ISecurityUtility
import unnamed.ExecutorHolder2
import unnamed.IUserPermissionsSource
import unnamed.UserPermissions
import unnamed.runBlockingWithContext

class UserPermissionsProvider(private val securityUtility: ISecurityUtility): IUserPermissionsSource {

    override suspend fun getUserPermissions(): UserPermissions {
        return runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            // Runs on the primary executor, blocking until permissions are built.
            // The tax override permission comes from canExemptTaxes; the other two use checks of the same
            // name.
            UserPermissions(
                securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.OVERRIDEPURCHASINGLIMITS),
                securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.OVERRIDEMINIMUMPRICE),
                securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.PERFORMTAXEXEMPTIONS),
            )
        }
    }
}
