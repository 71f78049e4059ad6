/*
 * Rolls back a failed default-location change. It restores the previous location in the app
 * container and writes that location's id back into the device settings, which are then saved.
 * Finally it shows the exception on the parent fragment and hands it to the optional error
 * callback.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

import unnamed.AppContainer
import unnamed.MessageDisplay

internal class ChangeDefaultLocationError(
    private val currentLocation: EntityManagerLocation,
    private val service: DeviceApplicationService,
    private val e: Exception,
    private val parent: POSFragmentBase,
    private val errorCallback: PlatformTaskWrapper?)
{
    fun run()
    {
        //Undo the change
        AppContainer.getInstance().setLocation(currentLocation)

        var device = service._deviceSettings.getDevice()
        // Id must be non-null, since !! throws otherwise; toInt narrows it to the Int field.
        device.LocationId = currentLocation.Id!!.toInt()
        service._deviceSettings.save(false)

        MessageDisplay.displayException(e, parent)

        errorCallback?.handleError(e)
    }
}
