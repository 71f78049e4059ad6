/*
 * Checks grantsModule on a nullable permission list for the device-editing module: it grants only
 * for one matching, granted entry, and is false for an ungranted match, another permission, two
 * matching entries or a null list.
 */
package com.dorlelia.pos.utilities

import com.dorlelia.pos.models.UserPermission
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SecurityUtilityPermissionsTest {
    /**
     * Builds a permission through its settable properties.
     */
    private fun permission(name: String, granted: Boolean) = UserPermission().apply {
        Permission = name
        Granted = granted
    }

    @Test
    fun onlyASingleGrantedPermissionOfTheModuleGrantsIt() {
        val module = ISecurityUtility.SecurityModules.EDITDEVICE
        assertTrue(listOf(permission("EditPointOfSaleDevice", true)).grantsModule(module))
        assertFalse(listOf(permission("editpointofsaledevice", false)).grantsModule(module))
        assertFalse(listOf(permission("activatepointofsaledevice", true)).grantsModule(module))
        assertFalse(List(2) { permission("editpointofsaledevice", true) }.grantsModule(module))
        assertFalse((null as List<UserPermission>?).grantsModule(module))
    }
}
