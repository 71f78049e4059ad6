package com.dorlelia.pos.utilities.settings.company

import com.dorlelia.pos.models.customer.AddressType
import com.dorlelia.pos.models.customer.ContactMethodCategory
import com.dorlelia.pos.models.customer.ContactMethodType
import com.dorlelia.pos.models.customer.Country
import com.dorlelia.pos.models.customer.CustomerExtensionType
import com.dorlelia.pos.models.entitymanager.EntityManagerCompany
import com.dorlelia.pos.models.pricing.PricingGroup
import com.dorlelia.pos.models.sales.Reward
import com.dorlelia.pos.models.sales.discounts.Discount
import com.dorlelia.pos.models.sales.discounts.ReasonCode
import com.dorlelia.pos.utilities.settings.SettingType
import net.elrozo.domain.cart.models.TaxApplication
import unnamed.SettingsStore

/**
 * The signed-in company and the lists the company's caches hold in memory; the caches read the
 * stored copies (SettingType.COMPANY) themselves and put the results here. The company is read
 * back from storage when none is held.
 */
open class CompanySettings : SettingsStore() {

    var company: EntityManagerCompany? = null
        get() {
            if (field == null) {
                field = getObject(SettingType.COMPANY, Setting.Company, EntityManagerCompany::class.java)
            }
            return field
        }

    var pricingGroups: List<PricingGroup>? = null
    var rewards: List<Reward>? = null
    var discounts: List<Discount>? = null
    var discountReasonCodes: List<ReasonCode>? = null
    var customerExtensionTypes: List<CustomerExtensionType>? = null
    var contactMethodTypes: List<ContactMethodType>? = null
    var contactMethodCategories: List<ContactMethodCategory>? = null
    var addressTypes: List<AddressType>? = null
    var countries: List<Country>? = null

    var loyaltyTaxApplication: TaxApplication? = null
        get() {
            if (field == null) {
                field = getObject(SettingType.COMPANY, Setting.LoyaltyTaxApplication, TaxApplication::class.java)
            }
            return field
        }
}
