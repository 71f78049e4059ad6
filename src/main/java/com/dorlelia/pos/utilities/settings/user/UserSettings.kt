/*
 * Keeps per-user settings in one shared instance that lazyValue creates on first use. The location
 * is read from the user settings store on first get and then cached. Each set writes it back to
 * the store. When a location was already cached and the new one differs, each set first posts a
 * LocationChangedEvent on the session bus and notifies the login controller.
 */
package com.dorlelia.pos.utilities.settings.user

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.controllers.LoginController
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.utilities.ISecurityUtility.SecurityModules
import com.dorlelia.pos.utilities.settings.SettingType
import unnamed.LocationChangedEvent
import unnamed.SalesServiceLocator
import unnamed.SettingsStore

open class UserSettings : SettingsStore() {
    companion object {
        val lazyValue: Lazy<UserSettings> = lazy { UserSettings() }
    }

    var values: Map<SecurityModules, Boolean>? = null
    var location: EntityManagerLocation? = null
        get() {
            if (field == null) {
                field =
                    getObject(
                        SettingType.USER,
                        Setting.LOCATION,
                        (EntityManagerLocation::class.java)
                    )
            }
            return field
        }
        set(value) {
            // Only an actual change of an already known location is announced
            field?.let { current ->
                if (current != value) {
                    POSApplication.instance.sessionState.post(
                        LocationChangedEvent(0).apply {
                            location = value
                        }
                    )
                    ((POSApplication.instance.appGraph as SalesServiceLocator).loginController.get() as LoginController)
                        .handleCurrentLocationChanged()
                }
            }
            field = value
            setValue(SettingType.USER, Setting.LOCATION, value)
            // A null location is still cached and stored; it is only logged as an error.
            value ?: logger.error("current location set to null")
        }
    var clockStatus: ClockStatus = ClockStatus.NOT_SET
    var enabled = true

    enum class Setting {
        LANGUAGE {
            override fun toString(): String = "Language"
        },
        LOCATION {
            override fun toString(): String = "Location"
        },
        PERMISSIONSTABLE {
            override fun toString(): String = "PermissionsTable"
        };
    }

    enum class ClockStatus { IN, OUT, NOT_SET }
}
