package unnamed

import com.dorlelia.pos.models.customer.ITaxesByCustomerRule
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.AdultUseTaxesByCustomerRule
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.AlwaysTaxesByCustomerRule
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.MedicalTaxesByCustomerRule
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.MedicalWithValidStateIdTaxesByCustomerRule

/**
 * Which customers a location's taxes-by-customer rule picks a tax exemption group for (the
 * location's TAXES_BY_CUSTOMER_RULES, as the rule classes of utilities.crm.TaxesByCustomerRules
 * evaluate them): every customer (Always), a customer with no medical information (AdultUse), one
 * with medical information (Medical), and one whose medical card has a number and an expiry date
 * (MedicalWithValidStateId). ApplyTaxExemptionsStep tries them in the location's order.
 */
sealed class CustomerTaxRule {
    data object Default : CustomerTaxRule()
    data object WithoutMedicalInfo : CustomerTaxRule()
    data object WithMedicalInfo : CustomerTaxRule()
    data object WithCompleteMedicalInfo : CustomerTaxRule()

    companion object {
        /** The domain's rule for a stored rule; null for a rule of another kind. */
        @JvmStatic
        fun of(rule: ITaxesByCustomerRule?): CustomerTaxRule? = when (rule) {
            is AlwaysTaxesByCustomerRule -> Default
            is AdultUseTaxesByCustomerRule -> WithoutMedicalInfo
            is MedicalTaxesByCustomerRule -> WithMedicalInfo
            is MedicalWithValidStateIdTaxesByCustomerRule -> WithCompleteMedicalInfo
            else -> null
        }
    }
}
