/*
 * Clears the carts through the service's clear-carts handler, wipes every USER-type setting, then
 * posts a LoggedOutState to the application's session state. run suspends, so it must be called
 * from a coroutine.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.utilities.settings.SettingType

import unnamed.AppContext as AppContainer
import unnamed.ClearCartsWhenChangingLocationCommand
import unnamed.DefaultLocationChangedEvent as LoggedOutState
import unnamed.SettingsStore

internal class ChangeDefaultLocationClearCarts(private val service: DeviceApplicationService) {
    suspend fun run() {
        service.iHandleClearCartsWhenChangingLocationCommand.clear(ClearCartsWhenChangingLocationCommand)

        //Reset the settings
        AppContainer.getInstance()
        val userEditor = SettingsStore.getPreferences(SettingType.USER).edit()
        userEditor.clear()
        userEditor.commit()

        // Posted last, after the carts and user settings are cleared.
        POSApplication.getInstance().sessionState.post(LoggedOutState())
    }
}
