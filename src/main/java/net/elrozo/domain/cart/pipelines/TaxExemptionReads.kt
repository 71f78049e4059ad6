package net.elrozo.domain.cart.pipelines

import com.dorlelia.pos.utilities.crm.TaxesByCustomerRuleHolder
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid
import kotlinx.datetime.LocalDate
import unnamed.AppContext
import unnamed.CustomerAccount4
import unnamed.CustomerProfile
import unnamed.CustomerTaxExemptionData
import unnamed.CustomerTaxRule
import unnamed.MedicalInformation3
import unnamed.SettingsStore
import unnamed.TaxCalculator
import unnamed.TaxId
import unnamed.UuidValue

/*
 * The cart, customer and settings reads of the tax exemption step (ApplyTaxExemptionsStep), on the
 * cart's own types.
 */

/** The cart customer's details. */
internal val CustomerAccount4.customer: CustomerProfile get() = profile

/** The cart customer with other details. */
internal fun CustomerAccount4.copy(customer: CustomerProfile): CustomerAccount4 = copy(profile = customer)

/** The customer's tax exemption group (the taxes-by-customer group id). */
internal val CustomerProfile.exemptionGroup: UuidValue? get() = taxExemptId

/** The customer's details with another tax exemption group. */
internal fun CustomerProfile.copy(exemptionGroup: UuidValue?): CustomerProfile = copy(taxExemptId = exemptionGroup)

/** The medical card's expiry date. */
internal val MedicalInformation3.date: LocalDate? get() = cardExpiryDate

/** The medical card's number. */
internal val MedicalInformation3.number: String? get() = medicalCardNumber

/**
 * The location's customer tax exemption data, as the taxes cache stored it in the location
 * settings: each taxes-by-customer group with the taxes it exempts, the group each rule picks and
 * the rules in the location's order (rules of an unknown kind are left out; a rule given twice keeps
 * its last group). No settings give no groups and no rules.
 */
@Suppress("UnusedReceiverParameter")
internal suspend fun TaxCalculator.loadTaxExemptionData(): CustomerTaxExemptionData {
    val settings = AppContext.locationSettings
    val groupsToTaxes = settings?.customerTaxGroupToTaxes.orEmpty()
        .map { (groupId, group) -> UuidValue(groupId.toKotlinUuid()) to group.taxIdsToExempt.map { TaxId(Uuid.parse(it)) } }
        .toMap()
    val holders = if (settings == null) emptyList() else SettingsStore.getObject(
        SettingType.LOCATION, Setting.TAXES_BY_CUSTOMER_RULES, Array<TaxesByCustomerRuleHolder>::class.java
    )?.asList().orEmpty()
    val rules = holders.mapNotNull { holder ->
        CustomerTaxRule.of(holder.rule)?.let { it to UuidValue(holder.data.taxesByCustomerId.toKotlinUuid()) }
    }
    return CustomerTaxExemptionData(groupsToTaxes, LinkedHashMap(rules.toMap()), ArrayList(rules.map { it.first }))
}
