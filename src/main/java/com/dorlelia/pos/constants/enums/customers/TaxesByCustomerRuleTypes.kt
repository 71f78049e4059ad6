/*
 * Maps each kind of customer tax rule to the rule object that applies it. Every constant overrides
 * the abstract getRule with its own ITaxesByCustomerRule implementation, so a caller holding a
 * constant asks it for the matching behaviour.
 */
package com.dorlelia.pos.constants.enums.customers

import com.dorlelia.pos.models.customer.ITaxesByCustomerRule
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.AdultUseTaxesByCustomerRule
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.AlwaysTaxesByCustomerRule
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.MedicalTaxesByCustomerRule
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.MedicalWithValidStateIdTaxesByCustomerRule

enum class TaxesByCustomerRuleTypes {
    Always{
        override fun getRule(): ITaxesByCustomerRule {
            return AlwaysTaxesByCustomerRule()
        }
    },
    AdultUse{
        override fun getRule(): ITaxesByCustomerRule {
            return AdultUseTaxesByCustomerRule()
        }
    },
    Medical{
        override fun getRule(): ITaxesByCustomerRule {
            return MedicalTaxesByCustomerRule()
        }
    },
    MedicalWithValidStateId{
        override fun getRule(): ITaxesByCustomerRule {
            return MedicalWithValidStateIdTaxesByCustomerRule()
        }
    };

    /**
     * Each call builds a new instance and nothing is cached, so two calls on the same constant
     * return distinct objects.
     */
    abstract fun getRule() : ITaxesByCustomerRule
}
