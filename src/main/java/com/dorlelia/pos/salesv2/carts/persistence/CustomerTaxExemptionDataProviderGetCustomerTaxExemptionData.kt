/*
 * Builds customer tax exemption data from the current location settings. It maps each customer tax
 * group to the tax ids exempted for it. It then turns each recognised taxes-by-customer rule into
 * a TaxRule paired with its group id. Those pairs feed both a rule-to-group map and a priority
 * list in settings order. Missing settings give empty collections.
 */
package com.dorlelia.pos.salesv2.carts.persistence

import com.dorlelia.pos.utilities.crm.TaxesByCustomerRuleHolder
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.AdultUseTaxesByCustomerRule
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.AlwaysTaxesByCustomerRule
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.MedicalTaxesByCustomerRule
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.MedicalWithValidStateIdTaxesByCustomerRule
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid
import unnamed.AppContainer
import unnamed.CustomerTaxExemptionData
import unnamed.TaxGroupId
import unnamed.TaxId
import unnamed.TaxRule

class CustomerTaxExemptionDataProviderGetCustomerTaxExemptionData(
) {
    suspend operator fun invoke(): CustomerTaxExemptionData {
        // Group keys are converted from Java UUIDs and tax ids are parsed from strings; Uuid.parse
        // throws on a malformed id.
        val taxesToApply = AppContainer.locationSettings?.customerTaxGroupToTaxes?.mapValues { (_, localTaxesByCustomer) ->
            localTaxesByCustomer.taxIdsToExempt.map { taxId ->
                TaxId(Uuid.parse(taxId))
            }.toList()
        }?.mapKeys { (taxGroupId) ->
            TaxGroupId(taxGroupId.toKotlinUuid())
        } ?: emptyMap()

        val customerTaxRules = AppContainer.locationSettings?.getObject(SettingType.LOCATION, Setting.TAXES_BY_CUSTOMER_RULES,
            Array<TaxesByCustomerRuleHolder>::class.java)?.asList() ?: listOf()
        // Rule types outside the four handled ones are dropped, so they appear in neither the map
        // nor the priority list.
        val taxRuleToGroupIds = customerTaxRules.mapNotNull { taxByCustomer ->
            val rule = when (taxByCustomer.rule) {
                is AdultUseTaxesByCustomerRule -> TaxRule.AdultUse
                is AlwaysTaxesByCustomerRule -> TaxRule.Always
                is MedicalTaxesByCustomerRule -> TaxRule.Medical
                is MedicalWithValidStateIdTaxesByCustomerRule -> TaxRule.MedicalWithValidStateId
                else -> null
            } ?: return@mapNotNull null
            val groupId =
                TaxGroupId(taxByCustomer.data.taxesByCustomerId.toKotlinUuid())
            rule to groupId
        }
        // If two holders share a rule, toMap keeps the last group id, while priority still lists
        // that rule twice.
        val taxRuleToGroupIdsMap = taxRuleToGroupIds.toMap()

        return CustomerTaxExemptionData(
            taxGroupsToTaxes = taxesToApply,
            taxRuleToGroupIdsMap = taxRuleToGroupIdsMap,
            priority = taxRuleToGroupIds.map { it.first },
        )
    }
}
