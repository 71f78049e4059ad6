/*
 * Shows a searchable list of locations for changing the device's location, using the same loading
 * and suspended-location filtering as the login-time picker. On creation both services are
 * resolved from the service locator and the app context's current location is preselected. Picking
 * a different location logs an analytics event, shows a loading message about logging out, and
 * asks the device service to change the default location. It then re-enables printing. A failure
 * in those last steps is shown to the user in a message rather than propagated.
 */
package com.dorlelia.pos.fragments.loginfragments

import android.os.Bundle
import android.view.ViewGroup
import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.IEntityApplicationService
import com.dorlelia.pos.constants.enums.SettingsPanes
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.SelectListFragmentBase
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.models.entitymanager.EntityManagerExtensionsKt
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.settings.device.DeviceSettings
import kotlinx.coroutines.runBlocking
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.DevicePosService
import unnamed.MessageDisplay
import unnamed.SalesServiceLocator
import unnamed.AppContext

class SelectLocationListFragment: SelectListFragmentBase<EntityManagerLocation>()
{

    /**
     * Both services are resolved in onCreate; as lateinit fields they cannot be read before that.
     */
    lateinit var entityUtility : IEntityApplicationService
    lateinit var deviceUtility: DevicePosService

    init
    {
        searchable = true
        TitleID = R.string.auth_select_a_location
    }

    override fun getItems(): List<EntityManagerLocation> =
        runBlocking { getItemsAsync() }

    // Uses the cached locations when present, otherwise loads them for the current user
    private suspend fun getItemsAsync(): List<EntityManagerLocation>
    {
        // A non-null stored list is used even if empty; only a null one falls back to the service,
        // and a POSException there gives an empty list.
        val items = AppContext.deviceSettings.getLocationList()?.toList() ?: try
                    {
                        (entityUtility.getEntityCount(AppContext.companyHolder.getCompany().Id) as Array<EntityManagerLocation>).toList()
                    }
                    catch(e: POSException)
                    {
                        e.printStackTrace()
                        arrayListOf<EntityManagerLocation>()
                    }

        // Suspended locations are removed whichever source supplied the items.
        return items.filter { !EntityManagerExtensionsKt.isSuspended(it) }
    }
    fun getType(): SettingsPanes =
        SettingsPanes.General

    override fun onCreate(savedInstanceState: Bundle?)
    {
        val ni = POSApplication.getInstance().appGraph as SalesServiceLocator

        entityUtility = ni.entityApplicationServiceProvider.get() as IEntityApplicationService
        deviceUtility = ni.devicePosServiceProvider.get() as DevicePosService

        super.onCreate(savedInstanceState)
        // Set after super.onCreate and taken from the app context rather than saved state, so
        // recreation always reselects the current location.
        selectedItem = AppContext.instance.currentLocation
    }

    public override fun setupList()
    {
        rootView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        super.setupList()
    }


    /**
     * Handle state changes for when location has changed
     */
    override fun SelectionChanged(item: EntityManagerLocation?)
    {
        // The base handling runs first, then the item is compared with the current location.
        super.SelectionChanged(item)

        val currentLocation = AppContext.instance.currentLocation
        // Reselecting the current location does nothing more; only a different item triggers the
        // switch.
        if (item != currentLocation)
        {
            // Tracked before the change is attempted, so the event still sees the old location as
            // previous.
            trackLocationSwitching(item)
            onLoadingStart(getString(R.string.settings_logging_out_to_complete_location_change) + item?.Name)
            try
            {
                // A null item skips the location change but still re-enables the printer.
                if (item != null)
                {
                    deviceUtility.changeDefaultLocation(item, current)
                }
                DeviceSettings.InstanceHolder.INSTANCE.setPrinterEnabled(true)

            }
            catch(e: Exception) {MessageDisplay.displayOkMessage(R.string.all_change_location, current, e.message)}
        }
    }

    private fun trackLocationSwitching(location: EntityManagerLocation?)
    {
        val previous = AppContext.instance.currentLocation
        val analyt = Analytics.instance
        val event = AnalyticEvent(AnalyticEventName.LocationChanged)
        // For example, switching from idName Main to Annex records the field value "Main -->
        // Annex".
        event.addField("Locations", previous?.idName!! + " --> " + location?.idName)
        analyt.track(event)
    }
}
