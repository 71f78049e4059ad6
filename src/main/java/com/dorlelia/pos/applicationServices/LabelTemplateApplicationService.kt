/*
 * Fetches a location's active exit label templates from the web service and turns them into two
 * ranked lists, one for medical and one for recreational customers. The request URL is built from
 * the data service's base URL, so the injected service must be a LabelTemplateDataServiceImpl.
 * Each list takes at most one template per bucket, the first match found, in this order: custom
 * for that customer type, custom for All, standard for that type, standard for All.
 */
package com.dorlelia.pos.applicationServices

import com.zenlarix.zplgenerator.CustomerTypeEnum
import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.models.label.LabelTemplates
import com.dorlelia.pos.models.label.RankedLabelTemplates
import com.dorlelia.pos.models.label.TemplateType
import unnamed.ApiRequest
import unnamed.LabelTemplateDataService
import unnamed.LabelTemplateDataServiceImpl
import unnamed.LabelTemplateProvider

class LabelTemplateApplicationService(private val DataService: LabelTemplateDataService) : LabelTemplateProvider {
    
    override suspend fun getLabelTemplatesForLocation(companyId: Int, locationId: Int): RankedLabelTemplates {
        // This cast throws ClassCastException if the injected service is any other
        // LabelTemplateDataService.
        val dataService = DataService as LabelTemplateDataServiceImpl
        val url = dataService.get_baseURL() +
                "companies/${companyId}/locations/${locationId}/exit-templates?activeOnly=true"
        val ws = ApiRequest(url, 0, LabelTemplates::class.java)
        // Suspends until the request completes and returns the parsed LabelTemplates.
        val fetchedTemplates = awaitSuspending(ws, dataService)

        // Ranking: custom before standard, a specific customer type before "All"
        val medicalCustom = fetchedTemplates.customLabelTemplates
            .find { it.customerType == CustomerTypeEnum.Medical }?.let { listOf(Pair(it, TemplateType.Custom)) } ?: emptyList()

        // The same All custom template is looked up again further down so that it can also appear
        // in the recreational list.
        val allCustom = fetchedTemplates.customLabelTemplates
            .find { it.customerType == CustomerTypeEnum.All }?.let { listOf(Pair(it, TemplateType.Custom)) } ?: emptyList()

        val medicalStandard = fetchedTemplates.standardLabelTemplates
            .find { it.customerType == CustomerTypeEnum.Medical }?.let { listOf(Pair(it, TemplateType.Standard)) } ?: emptyList()

        val allStandard = fetchedTemplates.standardLabelTemplates
            .find { it.customerType == CustomerTypeEnum.All }?.let { listOf(Pair(it, TemplateType.Standard)) } ?: emptyList()

        val recreationalCustom = fetchedTemplates.customLabelTemplates
            .find{ it.customerType == CustomerTypeEnum.Recreational }?.let { listOf(Pair(it, TemplateType.Custom)) } ?: emptyList()

        val allCustom2 = fetchedTemplates.customLabelTemplates
            .find{ it.customerType == CustomerTypeEnum.All}?.let { listOf(Pair(it, TemplateType.Custom)) } ?: emptyList()

        val recreationalStandard = fetchedTemplates.standardLabelTemplates
            .find { it.customerType == CustomerTypeEnum.Recreational }?.let { listOf(Pair(it, TemplateType.Standard)) } ?: emptyList()

        val allStandard2 = fetchedTemplates.standardLabelTemplates
            .find { it.customerType == CustomerTypeEnum.All }?.let { listOf(Pair(it, TemplateType.Standard)) } ?: emptyList()

        // A bucket with no match adds an empty list, so either list may be empty. Example: if only
        // a Medical standard template and an All custom template exist, the medical list is [All
        // custom, Medical standard] and the recreational list is [All custom].
        return RankedLabelTemplates(
            medicalCustom + allCustom + medicalStandard + allStandard,
            recreationalCustom + allCustom2 + recreationalStandard + allStandard2)
    }
}
