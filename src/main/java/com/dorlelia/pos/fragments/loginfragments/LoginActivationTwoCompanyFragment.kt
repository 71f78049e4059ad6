/*
 * Offers the current user's parent entity as the company to choose during activation, and stores
 * the chosen company. onCreateView obtains the entity service. onViewCreated finds the back button
 * and list, then loads the entity in a coroutine and calls setupList. A selection updates the
 * shared company holder and the persisted company setting.
 */
package com.dorlelia.pos.fragments.loginfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.IEntityApplicationService
import com.dorlelia.pos.fragments.SelectListFragmentBase
import com.dorlelia.pos.models.entitymanager.EntityManagerCompany
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting
import unnamed.SalesServiceLocator as AppComponent
import unnamed.AppContext as AppContainer
import unnamed.ExecutorHolder2 as AppDispatchers
import unnamed.MessageDisplay
import unnamed.SettingsStore
import unnamed.UserSession
import kotlinx.coroutines.launch

class LoginActivationTwoCompanyFragment : SelectListFragmentBase<EntityManagerCompany>()
{
    lateinit var _entityUtility: IEntityApplicationService

    override fun SelectionChanged(obj: EntityManagerCompany?)
    {
        // A null selection is ignored; otherwise the company is kept in memory and persisted, so
        // the two stay in step.
        if (obj != null) {
            AppContainer.companyHolder.company = obj
            SettingsStore.setValue(SettingType.COMPANY, Setting.Company, obj)
        }
    }

//
// Android Life Cycle
//
override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
{
    val view = inflater.inflate(R.layout.loginview_activationtwo_company, container, false)

    // Fetched here so _entityUtility is set before the coroutine in onViewCreated reads it.
    _entityUtility = (POSApplication.getInstance().getAppGraph() as AppComponent).entityUtilityProvider.get()

    return view
}

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The views are looked up before the coroutine starts, so setupList finds backButton and
        // list already assigned.
        backButton = requireView().findViewById(R.id.backButton) as LinearLayout
        list = requireView().findViewById(R.id.CompanyList) as ListView
        lifecycleScope.launch(AppDispatchers.primaryExecutor) {
            try {
                // When set, the list holds exactly one element: the entity for the user's
                // ParentEntityId, which may be null. An entity of another type throws
                // ClassCastException, which is caught below and shown as an error.
                Items = listOf(_entityUtility.getEntity(UserSession.getInstance().currentUser.APIUser.ParentEntityId) as EntityManagerCompany?)
                setupList()
            } catch (ex: Exception) {
                MessageDisplay.displayErrorText(MessageDisplay.describeException(ex), current, null)
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
