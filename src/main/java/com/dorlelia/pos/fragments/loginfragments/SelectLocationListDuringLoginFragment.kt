/*
 * Presents a searchable list of locations to pick from while signing in, built on the generic
 * selection list base. Items come from the device settings' stored location list. When that list
 * is null, they come from the entity application service for the current company instead, and
 * suspended locations are removed either way. The chosen location survives recreation: it is read
 * from saved state or, on first creation, from the arguments that newInstance fills, and it is
 * written back under the same key when state is saved.
 */
package com.dorlelia.pos.fragments.loginfragments

import android.os.Bundle
import android.view.ViewGroup
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.IEntityApplicationService
import com.dorlelia.pos.constants.enums.SettingsPanes
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.SelectListFragmentBase
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.models.entitymanager.EntityManagerExtensionsKt
import kotlinx.coroutines.runBlocking
import unnamed.SalesServiceLocator
import unnamed.AppContext

class SelectLocationListDuringLoginFragment: SelectListFragmentBase<EntityManagerLocation>()
{
    /**
     * Assigned in onCreate before the base class runs, so it is ready when items are loaded; being
     * lateinit, reading it earlier throws.
     */
    lateinit var entityUtility: IEntityApplicationService

    init
    {
        searchable = true
        TitleID = R.string.auth_select_a_location
    }

    /**
     * Blocks the calling thread until the suspend loader finishes, so the base class receives a
     * plain list.
     */
    override fun getItems(): List<EntityManagerLocation> =
        runBlocking { getItemsAsync() }

    // Uses the cached locations when present, otherwise loads them for the current user
    private suspend fun getItemsAsync(): List<EntityManagerLocation>
    {
        // A non-null stored list wins even when it is empty, and only a null one triggers the
        // service call; a POSException there yields an empty list instead of failing the screen.
        val items = AppContext.deviceSettings.getLocationList()?.toList() ?: try
                    {
                        (entityUtility.getEntityCount(AppContext.companyHolder.getCompany().Id) as Array<EntityManagerLocation>).toList()
                    }
                    catch(e: POSException)
                    {
                        e.printStackTrace()
                        arrayListOf<EntityManagerLocation>()
                    }

        // Suspended locations are dropped from either source, so a stored list of three with one
        // suspended shows two.
        return items.filter { !EntityManagerExtensionsKt.isSuspended(it) }
    }

    fun getType(): SettingsPanes =
        SettingsPanes.General

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Resolved before super.onCreate so the service is available if the base class loads items
        // during creation.
        entityUtility = (POSApplication.getInstance().appGraph as SalesServiceLocator).entityApplicationServiceProvider.get() as IEntityApplicationService
        super.onCreate(savedInstanceState)

        // Saved state takes precedence over arguments, so a selection made after launch is kept
        // across recreation rather than reset to the one passed to newInstance.
        val localBundle = savedInstanceState ?: this.arguments
        if(localBundle != null)
        {
            selectedItem = localBundle[ENTITY_MANAGER_LOCATION_ARG] as EntityManagerLocation?
        }
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        // Uses the same key that newInstance writes and onCreate reads, so all three must stay in
        // step.
        outState.putSerializable(ENTITY_MANAGER_LOCATION_ARG, selectedItem)
        super.onSaveInstanceState(outState)
    }

    public override fun setupList()
    {
        // Stretches the root view to its parent's full height before the base class builds the
        // list.
        rootView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        super.setupList()
    }

    companion object
    {

        private val ENTITY_MANAGER_LOCATION_ARG = "EntityManagerLocation"

        @JvmStatic
        fun newInstance(location: EntityManagerLocation): SelectLocationListDuringLoginFragment
        {
            // The initially selected location travels serialized in the arguments and is read back
            // in onCreate when there is no saved state.
            val args = Bundle()
            args.putSerializable(ENTITY_MANAGER_LOCATION_ARG, location)
            val fragment = SelectLocationListDuringLoginFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
