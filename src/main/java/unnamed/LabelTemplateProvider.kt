package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.models.label.RankedLabelTemplates

/** A location's exit label templates, ranked (LabelTemplateApplicationService). */
interface LabelTemplateProvider {
    suspend fun getLabelTemplatesForLocation(companyId: Int, locationId: Int): RankedLabelTemplates
}

/** The label template data service as the application service is given it. */
interface LabelTemplateDataService

/** The label template service's requests go out through the base service at [baseUrl]. */
class LabelTemplateDataServiceImpl(baseUrl: String, serviceConfig: ServiceConfig) :
    DataServiceBase(baseUrl, serviceConfig), LabelTemplateDataService
