/*
 * Fetches the label templates ranked for the current company and location and stores the list
 * under the location's ranked-label-templates setting. The service is taken from the backend
 * before the call. Any exception, including a failed null check when no company or location is
 * set, goes to handleError and does not leave initialize.
 */
package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import unnamed.AppContext
import unnamed.CacheItemBase
import unnamed.CommonUtils
import com.dorlelia.pos.applicationServices.LabelTemplateApplicationService
import unnamed.SalesServiceLocator

class LabelTemplatesCacheItem : CacheItemBase() {
        lateinit var labelTemplateApplicationService: LabelTemplateApplicationService

        /** The company the signed-in user works for, whose templates are ranked for the location. */
        private val currentStore get() = AppContext.companyHolder.company

        override suspend fun initialize() {

            val backend = CommonUtils.getBackend(this)
            labelTemplateApplicationService = backend.labelTemplateApplicationServiceProvider.get()
            try {
                val labelTemplates = labelTemplateApplicationService.getLabelTemplatesForLocation(
                    currentStore!!.Id,
                    AppContext.getInstance().location?.Id!!
                )
                AppContext.getLocationSettings().setSetting(
                            SettingType.LOCATION,
                            Setting.RANKED_LABEL_TEMPLATES,
                            labelTemplates
                        )
            } catch (e: Exception) {
                handleError(e)
            }
        }
}
