/*
 * Fills in the customer's tax-exemption group and rebuilds the cart's automatic tax exemptions
 * from the loaded exemption data. A customer without a group first gets the group of the first
 * rule in orderedRulesList that matches their medical info. The step then picks that group's
 * taxes, falling back to the Default rule's group. It drops codes listed in
 * autoTaxExemptionOverrides and replaces every existing TaxCodeExemption with the new set. Other
 * manual exemptions and the overrides are kept.
 */
package net.elrozo.domain.cart.pipelines

import unnamed.Cart
import unnamed.CartCalculationResult
import unnamed.CartTaxExemptions
import unnamed.CustomerTaxRule
import unnamed.TaxCodeExemption
import unnamed.UuidSource
import unnamed.UuidValue
import unnamed.medicalInfo

class ApplyTaxExemptionsStep(
    private val pipeline: CartCalculationPipeline,
) {
    suspend operator fun invoke(cart: Cart): CartCalculationResult {
        // fetches data required for a calculation
        val data = pipeline.taxCalculator.loadTaxExemptionData()
        pipeline.roundingStage
        val rulesToGroups = data.rulesToGroups
        // Each change is made on a copy, so the caller's cart is never modified.
        var updatedCart = cart
        // a customer without an exemption group gets the group of the first matching rule
        updatedCart.customer?.let { account ->
            val medicalInfo = account.customer.medicalInfo
            var exemptionGroup = account.customer.exemptionGroup ?: UuidValue.Empty
            if (exemptionGroup == UuidValue.Empty) {
                // The order of orderedRulesList decides precedence. With [WithMedicalInfo,
                // Default] and a customer who has medical info, the first rule wins.
                val customerTaxRule = data.orderedRulesList.firstOrNull { rule ->
                    when (rule) {
                        is CustomerTaxRule.Default -> true
                        CustomerTaxRule.WithoutMedicalInfo -> medicalInfo == null
                        CustomerTaxRule.WithMedicalInfo -> medicalInfo != null
                        CustomerTaxRule.WithCompleteMedicalInfo ->
                            medicalInfo != null
                                    && medicalInfo.date != null
                                    && !(medicalInfo.number ?: "").isBlank()
                    }
                }
                // A matching rule with no entry in rulesToGroups leaves the group Empty.
                exemptionGroup = customerTaxRule?.let { rulesToGroups[it] } ?: UuidValue.Empty
            }
            updatedCart = updatedCart.copy(
                customer = account.copy(
                    customer = account.customer.copy(
                        exemptionGroup = exemptionGroup
                    )
                )
            )
        }
        val manuallyExemptedTaxes = updatedCart.exemptTaxes
        val account = updatedCart.customer
        val customerGroup = account?.customer?.exemptionGroup
        val medicalInfo = account?.customer?.medicalInfo
        // an empty group is resolved again from the rules; it only decides whether the customer's group applies
        val resolvedGroup = when {
            customerGroup == null -> UuidValue.Empty
            customerGroup != UuidValue.Empty -> customerGroup
            else -> when {
                // This branch runs only when the first pass left the group Empty. The precedence
                // here is fixed: complete info, then any info, then none, then Default.
                rulesToGroups.containsKey(CustomerTaxRule.WithCompleteMedicalInfo)
                        && medicalInfo != null
                        && !(medicalInfo.date?.toString() ?: "").isBlank()
                        && !(medicalInfo.number ?: "").isBlank() ->
                    rulesToGroups[CustomerTaxRule.WithCompleteMedicalInfo]
                rulesToGroups.containsKey(CustomerTaxRule.WithMedicalInfo) && medicalInfo != null ->
                    rulesToGroups[CustomerTaxRule.WithMedicalInfo]
                rulesToGroups.containsKey(CustomerTaxRule.WithoutMedicalInfo) && medicalInfo == null ->
                    rulesToGroups[CustomerTaxRule.WithoutMedicalInfo]
                rulesToGroups.containsKey(CustomerTaxRule.Default) ->
                    rulesToGroups[CustomerTaxRule.Default]
                else -> null
            } ?: UuidValue.Empty
        }
        // taxes of the customer's group, else those of the default rule's group
        val codes = when {
            // Example: with customerGroup G1, groupsToTaxes[G1] is used. If G1 has no entry, the
            // taxes of the Default rule's group are used, and with no Default rule the list is
            // empty.
            resolvedGroup == UuidValue.Empty || customerGroup == null -> null
            else -> data.groupsToTaxes[customerGroup]
        }
            ?: rulesToGroups[CustomerTaxRule.Default]?.let { x ->
                data.groupsToTaxes[x]
            }
            ?: emptyList()
        // taxes whose automatic exemption was overridden are not exempted
        val applicableCodes = codes.filter { taxUuid ->
            !manuallyExemptedTaxes.autoTaxExemptionOverrides.contains(taxUuid.uuid)
        }
        // Every TaxCodeExemption is dropped here and rebuilt below, so automatic exemptions never
        // pile up across runs.
        val set = manuallyExemptedTaxes.exemptTaxes
            .filter {
                it !is TaxCodeExemption
            }
        // Example: the cart holds manual A on T1 and TaxCodeExemption(T2); codes are [T1, T2, T3]
        // and T3 is overridden. Then set is {A} and set2 is [TaxCodeExemption(T2)].
        val set2 = applicableCodes.filter { taxUuid ->
            set.none {
                (it as UuidSource).uuid == taxUuid.uuid
            }
        }.map {
            TaxCodeExemption(it.uuid)
        }
        // toSet removes duplicates, and the overrides are carried over unchanged.
        updatedCart = updatedCart.copy(
            exemptTaxes =
                CartTaxExemptions(
                    set.plus(set2).toSet(),
                    manuallyExemptedTaxes.autoTaxExemptionOverrides
                )
        )
        return CartCalculationResult(
            updatedCart
        )
    }
}
